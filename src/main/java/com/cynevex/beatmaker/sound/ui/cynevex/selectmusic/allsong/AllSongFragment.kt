/*
 * Lists every song from the home view model, marks the ones already in the playlist, and lets the
 * user pick a song for one of two players or toggle it into or out of the playlist. A playlist
 * change comes back through playlistResult, which reloads the playlist. Each new playlist is
 * copied into the home view model before all songs are reloaded. listAllSong then marks, sorts and
 * shows them. Both view models belong to the activity, so the sort flag and playlist data are
 * shared beyond this fragment.
 */
package com.cynevex.beatmaker.sound.ui.cynevex.selectmusic.allsong

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cynevex.beatmaker.sound.R
import com.cynevex.beatmaker.sound.data.model.AllSongModel
import com.cynevex.beatmaker.sound.data.model.SongModel
import com.cynevex.beatmaker.sound.databinding.FragmentAllSongBinding
import com.cynevex.beatmaker.sound.ui.cynevex.CyneVexActivity
import com.cynevex.beatmaker.sound.ui.cynevex.ViewModelCyneVex
import com.cynevex.beatmaker.sound.ui.cynevex.selectmusic.playlist.PlaylistViewModel
import com.cynevex.beatmaker.sound.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import com.cynevex.beatmaker.sound.ui.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class AllSongFragment :
    Hilt_AllSongFragment<FragmentAllSongBinding, CyneVexActivity>() {
    override fun getLayout(): Int {
        return R.layout.fragment_all_song
    }

    override fun initView() {
        adapter = AllSongAdapter()
        // The playlist is stored here and in the home view model before all songs are requested,
        // so the marking below compares against the newest playlist.
        mPlaylistViewModel.listSong.observe(this) { list ->
            dataPlaylist = list as ArrayList<SongModel>
            mViewModelHome.dataPlaylist = list
            mViewModelHome.getAllSong(requireContext())
        }
        mViewModelHome.listAllSong.observe(this) { list ->
            mViewModelHome.listSong = list as ArrayList<AllSongModel>
            // Mark every song that is already in the playlist
            list.forEach {
                // check is set when any playlist entry has the same uri and is reset for each
                // song. A matching song keeps check true, and a non-matching one is set false,
                // which clears a stale mark.
                run {
                    dataPlaylist.forEach { song ->
                        if (it.uri == song.uri) {
                            check = true
                            it.check = true
                        }
                    }
                    if (check) {
                        check = false
                    } else {
                        it.check = false
                    }
                }
            }

            // data is always sorted ascending by name. When sortValue is false, the adapter gets
            // the reversed list, so names run descending.
            data = list.sortedBy { item -> item.name }
            if (mViewModelHome.sortValue) {
                adapter.getData(data)

            } else {
                adapter.getData(data.reversed())
            }
        }
        // A result of -1L shows an error toast. Null or any other value reloads the playlist,
        // which in turn refreshes the marks.
        mPlaylistViewModel.playlistResult.observe(this) { l ->

            if (l != null) {
                if (l != -1L) mPlaylistViewModel.getAllSong()
                else {
                    showToast(requireContext(), R.string.error)
                }
            } else mPlaylistViewModel.getAllSong()
        }
        // Toggling the sort reuses the cached data without sorting it again.
        mViewModelHome.sort.observe(this) {
            mViewModelHome.sortValue = it

            if (it) {
                adapter.getData(data)
            } else adapter.getData(data.reversed())
        }
    }

    override fun onResume() {

        super.onResume()

    }

    override fun setView() {


        binding.rcv.adapter = adapter
        val layoutManager = GridLayoutManager(requireContext(), 1, RecyclerView.VERTICAL, false)
        binding.rcv.layoutManager = layoutManager

    }

    override fun setClick() {
        adapter.onCLick = { i, s ->
            if (s == "item") {

                val activity = activity as CyneVexActivity
                // A checkSelectMusic of 1 fills the first slot and starts player 1. Any other
                // value fills the second slot. The position maps onto the order that is shown:
                // with three songs and sortValue false, i = 0 picks data[2].
                if (activity.checkSelectMusic == 1) {
                    if (activity.mViewModelHome.sortValue) {
                        activity.mSongModel1 =
                            data[i]
                    } else activity.mSongModel1 = data.reversed()[i]
                    // A null duration counts as an unreadable file, so a toast is shown instead of
                    // starting playback.
                    if (activity.mSongModel1.duration != null) {

                        activity.mViewModelHome.startMusic1.value = 1
                    } else showToast(requireContext(), R.string.file_error)
                } else {
                    if (activity.mViewModelHome.sortValue) {
                        activity.mSongModel2 =
                            data[i]
                    } else activity.mSongModel2 = data.reversed()[i]
                    if (activity.mSongModel2.duration != null) {

                        activity.mViewModelHome.startMusic2.value = 1
                    } else showToast(requireContext(), R.string.file_error)
                }
                // This runs whether or not playback started, and the activity must have set
                // backFragmnet beforehand.
                activity.backFragmnet!!.invoke()
            } else if (s == "add") {
                // The song's check flag decides between adding and deleting, using the same index
                // mapping as item clicks.
                if (mViewModelHome.sortValue) {
                    if (!data[i].check) {
                        mPlaylistViewModel.addSong(SongModel(data[i].uri))

                    } else {
                        mPlaylistViewModel.deleteSong(data[i].uri)
                    }
                } else {
                    if (!data.reversed()[i].check) {
                        mPlaylistViewModel.addSong(SongModel(data.reversed()[i].uri))

                    } else {
                        mPlaylistViewModel.deleteSong(data.reversed()[i].uri)
                    }
                }
            }

        }
    }

    /**
     * Holds the name-sorted list that click positions index into.
     */
    var data = listOf<AllSongModel>()
    var dataPlaylist = ArrayList<SongModel>()
    var check = false
    val mViewModelHome by viewModels<ViewModelCyneVex>(
        ownerProducer = {
            requireActivity()
        }
    )
    val mPlaylistViewModel by viewModels<PlaylistViewModel>(
        ownerProducer = {
            requireActivity()
        }
    )


    lateinit var adapter: AllSongAdapter
}
