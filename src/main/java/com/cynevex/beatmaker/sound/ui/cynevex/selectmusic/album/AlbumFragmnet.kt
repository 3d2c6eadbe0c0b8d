/*
 * Groups the activity-wide song list by album into named entries, sorts them by name and shows
 * them in a one-column grid. The order flips whenever the shared sort flag is false. The song
 * observer rebuilds the groups, while the sort observer only re-sends them. Clicks turn an adapter
 * position back into an entry through the same ordering. initView must run before setView and
 * setClick, since both use the lateinit adapter.
 */
package com.cynevex.beatmaker.sound.ui.cynevex.selectmusic.album

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import com.cynevex.beatmaker.sound.R
import com.cynevex.beatmaker.sound.data.model.ArtistModel
import com.cynevex.beatmaker.sound.databinding.FragmentAlbumBinding
import com.cynevex.beatmaker.sound.ui.cynevex.CyneVexActivity
import com.cynevex.beatmaker.sound.ui.cynevex.ViewModelCyneVex

import dagger.hilt.android.AndroidEntryPoint
import com.cynevex.beatmaker.sound.ui.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class AlbumFragmnet : Hilt_AlbumFragmnet<FragmentAlbumBinding, CyneVexActivity>() {
    lateinit var adapter: AlbumAdapter
    /**
     * Scoped to the activity, so sortValue and onCLick are shared with other users of that view
     * model.
     */
    val mViewModelHome by viewModels<ViewModelCyneVex>(ownerProducer = { requireActivity() })
    var data = arrayListOf<ArtistModel>()

    override fun getLayout(): Int = R.layout.fragment_album

    override fun initView() {
        adapter = AlbumAdapter()
        mViewModelHome.listAllSong.observe(this) {
            data.clear()
            for (i in it) {
                // Null and empty album names all fall into one "<unknown>" group.
                val album = if (i.album != null && i.album != "") i.album!! else "<unknown>"
                // index ends at the position of the matching album when one is found
                var index = -1
                // none stops at the first match, so index then holds that match's position; a
                // match at the third entry leaves index at 2.
                if (data.none {
                        index += 1

                        it.name == album
                    }) {
                    data.add(
                        ArtistModel(
                            name = album,
                            listAllSongModel = arrayListOf(i)
                        )
                    )
                } else {
                    data[index].listAllSongModel.add(i)
                }
            }
            // Reassigning keeps the click handler reading the same sorted list the adapter
            // receives.
            data = ArrayList(data.sortedBy { it.name })
            if (mViewModelHome.sortValue) adapter.getData(data) else adapter.getData(
                data.reversed()
            )
        }
        mViewModelHome.sort.observe(this) {
            mViewModelHome.sortValue = it
            if (it) adapter.getData(data) else adapter.getData(data.reversed())
        }
    }

    override fun setView() {
        binding.rcv.adapter = adapter
        binding.rcv.layoutManager =
            GridLayoutManager(requireContext(), 1, GridLayoutManager.VERTICAL, false)
    }

    override fun setClick() {
        adapter.onCLick = {
            if (mViewModelHome.sortValue) {
                // Positions come from the list the adapter was given, so a false flag needs the
                // same reversal to pick the right album.
                mViewModelHome.onCLick?.invoke(data[it])
            } else {
                mViewModelHome.onCLick?.invoke(data.reversed()[it])
            }
        }
    }
}
