/*
 * Groups the shared song list by artist and shows the groups in a one-column list, ordered by name
 * ascending or descending. The fragment observes the song list and the sort flag on the activity's
 * view model. The flag is also stored in sortValue, so the displayed order and the click mapping
 * stay in step. A click turns an adapter position back into a group and passes it to the view
 * model's onCLick.
 */
package com.cynevex.beatmaker.sound.ui.cynevex.selectmusic.artist

import android.content.ContentValues.TAG
import android.util.Log
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.cynevex.beatmaker.sound.R
import com.cynevex.beatmaker.sound.data.model.ArtistModel
import com.cynevex.beatmaker.sound.databinding.FragmnetArtistBinding
import com.cynevex.beatmaker.sound.ui.cynevex.CyneVexActivity
import com.cynevex.beatmaker.sound.ui.cynevex.ViewModelCyneVex
import dagger.hilt.android.AndroidEntryPoint
import com.cynevex.beatmaker.sound.ui.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class ArtistFragment : Hilt_ArtistFragment<FragmnetArtistBinding, CyneVexActivity>() {
    lateinit var adapter: ArtistAdapter
    /**
     * Scoped to the activity, so other fragments see the same song list, sort flag and click
     * callback.
     */
    val mViewModelHome: ViewModelCyneVex by viewModels({requireActivity()})
    /**
     * Always kept in ascending name order; descending views are built with reversed() when needed.
     */
    var data= arrayListOf<ArtistModel>()

    override fun getLayout(): Int {
        return R.layout.fragmnet_artist
    }

    override fun initView() {
        adapter = ArtistAdapter()
        // Example: songs with artists "B", null and "B" give the groups "B" (two songs) and
        // "<unknown>" (one song). Null and empty artists both fall under "<unknown>".
        mViewModelHome.listAllSong.observe(this){
            data.clear()
            it.forEach { model->
                val status = data.any {
                    it.name == (if (model.artist == null || model.artist == "")  "<unknown>" else model.artist)
                }
                if (!status){
                    if (model.artist==null||model.artist=="") {
                        data.add(ArtistModel("<unknown>", arrayListOf(model)))
                    }else{
                        data.add(ArtistModel(model.artist!!, arrayListOf(model)))
                    }
                }else{
                    Log.d(TAG, "initView9999:   3      "+model.artist)
                    data.find { it.name == (if (model.artist == null || model.artist == "")  "<unknown>" else model.artist) }!!.listAllSongModel.add(model)
                }
            }

            // Plain string order, which is case-sensitive.
            data= ArrayList(data.sortedBy { artist -> artist.name })
            if (mViewModelHome.sortValue)
            {
                adapter.getData(data)
            }else{
                adapter.getData(data.reversed())

            }
        }
        mViewModelHome.sort.observe(this){
            // Kept so that later song updates and clicks use the same order.
            mViewModelHome.sortValue=it
            if (it)
            {
                adapter.getData(data)
            }else{
                adapter.getData(data.reversed())

            }
        }

    }

    override fun setView() {
        // adapter is lateinit and is created in initView, so this throws if initView has not run
        // yet.
        binding.rcv.adapter=adapter
        val gridLayoutManager = GridLayoutManager(requireContext(), 1, GridLayoutManager.VERTICAL, false)
        binding.rcv.layoutManager=gridLayoutManager

    }

    override fun setClick() {
        // Example: in descending mode, position 0 is the last group in ascending order.
        adapter.onCLick={
            if (mViewModelHome.sortValue) {
                mViewModelHome.onCLick?.invoke(data[it])
            }else{
                mViewModelHome.onCLick?.invoke(data.reversed()[it])
            }

        }
    }


}
