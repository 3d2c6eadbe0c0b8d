/*
 * Shows the songs from PlaylistViewModel in a one-column list, ordered by name either ascending or
 * reversed according to the sort flag kept in ViewModelCyneVex. initView creates the adapter,
 * which is lateinit, so setView and setClick depend on it having run first. It also observes the
 * song list and the sort flag and pushes the ordered list to the adapter. A tap is mapped from its
 * shown position back into data. It then either deletes that song or stores it as the activity's
 * first or second selected song, signals playback and goes back. The list is reloaded on every
 * resume.
 */
package com.cynevex.beatmaker.sound.ui.cynevex.selectmusic.playlist

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.cynevex.beatmaker.sound.R
import com.cynevex.beatmaker.sound.data.model.AllSongModel
import com.cynevex.beatmaker.sound.databinding.FragmnetPlaylistBinding
import com.cynevex.beatmaker.sound.ui.cynevex.CyneVexActivity
import com.cynevex.beatmaker.sound.ui.cynevex.ViewModelCyneVex
import com.cynevex.beatmaker.sound.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import com.cynevex.beatmaker.sound.ui.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class PlaylistFragment : Hilt_PlaylistFragment<FragmnetPlaylistBinding, CyneVexActivity>() {
    lateinit var adapter: PlaylistAdapter

    /**
     * Both view models are scoped to the activity, so their state is shared with other fragments
     * of that activity.
     */
    val mPlaylistViewModel: PlaylistViewModel by viewModels({ requireActivity() })

    val mViewModelHome: ViewModelCyneVex by viewModels({ requireActivity() })
    /**
     * Always kept in name-ascending order, and the adapter shows either this list or its reverse.
     */
    var data : ArrayList<AllSongModel> = ArrayList()
    override fun getLayout(): Int {
        return R.layout.fragmnet_playlist
    }

    override fun initView() {
        adapter = PlaylistAdapter()

        mPlaylistViewModel.listSong.observe(this){list->
            data.clear()
            list.forEach {
                data.add(
                    AllSongModel(
                        it.uri
                    ))
            }
            // For example, names C, A, B become A, B, C here, and are shown as C, B, A when
            // sortValue is false.
            data = ArrayList(data.sortedBy { it.name })

            // Reads the stored flag, so a reload keeps the order the user last chose.
            if(mViewModelHome.sortValue){
                adapter.getData(data)
            }else{
                adapter.getData(data.reversed())
            }
        }

        mViewModelHome.sort.observe(this){
            // The flag is stored before the list is redrawn, so click positions are mapped with
            // the same order the user now sees.
            mViewModelHome.sortValue = it
            if(it){
                adapter.getData(data)
            }else{
                adapter.getData(data.reversed())
            }
        }
    }

    override fun setView() {
        binding.rcv.adapter = adapter
        val layoutManager = GridLayoutManager(requireContext(), 1, GridLayoutManager.VERTICAL, false)
        binding.rcv.layoutManager = layoutManager
    }

    override fun setClick() {
        // Positions refer to the list as shown, which is reversed when sorting is off
        adapter.onCLick = { position, s ->
            if(s == "delete"){
                if(mViewModelHome.sortValue){
                    mPlaylistViewModel.deleteSong(data[position].uri)
                }else{
                    // With three songs and sorting off, position 0 maps to data[2].
                    mPlaylistViewModel.deleteSong(data.reversed()[position].uri)
                }
            }else if(s == "item"){
                (activity as CyneVexActivity).run {
                    // A value of 1 fills the first song slot, and any other value fills the
                    // second.
                    if((activity as CyneVexActivity).checkSelectMusic == 1){
                        if(mViewModelHome.sortValue){
                            mSongModel1 = data[position]
                        }else{
                            mSongModel1 = data.reversed()[position]
                        }
                        // A null duration is treated as an unreadable file, so the playback signal
                        // is not set.
                        if (mSongModel1.duration != null) {
                            mViewModelHome.startMusic1.value = 1
                        } else {
                            showToast(requireContext(), R.string.file_error)
                        }
                    }else{
                        if(mViewModelHome.sortValue){
                            mSongModel2 = data[position]
                        }else{
                            mSongModel2 = data.reversed()[position]
                        }
                        if (mSongModel2.duration != null) {
                            mViewModelHome.startMusic2.value = 1
                        } else {
                            showToast(requireContext(), R.string.file_error)
                        }
                    }
                    // Runs after both branches, including the error case.
                    backFragmnet!!.invoke()
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on each resume, and the listSong observer then rebuilds data and the shown
        // order.
        mPlaylistViewModel.getAllSong()
    }
}
