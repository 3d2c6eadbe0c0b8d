/*
 * Lets the user pick a song for one of two slots on the host CyneVexActivity, from a tabbed view
 * pager, a name search list or an opened artist's song list. Picking a song stores it in
 * mSongModel1 or mSongModel2, chosen by the activity's checkSelectMusic. If the song's duration is
 * non-null it also sets startMusic1 or startMusic2 to 1, and it then closes the screen through
 * backFragmnet. Activity-scoped view models hold the shared sort order, song list, playlist and
 * artist click callback. The artist list can also add or remove songs in a playlist, with the
 * result flipping the row's check mark. back() unwinds one layer at a time: search first, then the
 * artist list, then the fragment itself.
 */
package com.cynevex.beatmaker.sound.ui.cynevex.selectmusic

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.cynevex.beatmaker.sound.R
import com.cynevex.beatmaker.sound.data.model.AllSongModel
import com.cynevex.beatmaker.sound.data.model.ArtistModel
import com.cynevex.beatmaker.sound.data.model.SongModel
import com.cynevex.beatmaker.sound.databinding.FragmentSelectMusicBinding
import com.cynevex.beatmaker.sound.ui.cynevex.CyneVexActivity
import com.cynevex.beatmaker.sound.ui.cynevex.ViewModelCyneVex
import com.cynevex.beatmaker.sound.ui.cynevex.selectmusic.playlist.PlaylistViewModel
import com.cynevex.beatmaker.sound.ui.cynevex.selectmusic.search.SongAdapter
import com.cynevex.beatmaker.sound.utils.showSystemUI
import com.cynevex.beatmaker.sound.utils.showToast
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import com.cynevex.beatmaker.sound.ui.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class SelectMusicFragment :
    Hilt_SelectMusicFragment<FragmentSelectMusicBinding, CyneVexActivity>() {

    /**
     * Both view models come from the activity, so sort state, the song list and the playlist are
     * the same instances the activity and other screens hold.
     */
    val mViewModelHome: ViewModelCyneVex by viewModels(ownerProducer = { requireActivity() })
    val mPlaylistViewModel: PlaylistViewModel by viewModels(ownerProducer = {
        requireActivity()
    })
    /**
     * Created only when an artist is opened, so the sort and playlist observers that use it are
     * registered after it exists.
     */
    lateinit var adapterChild: ArtistIconAdapter
    lateinit var adapter1: VIewPagerSelectMusicAdapter
    lateinit var adapter: SongAdapter
    /**
     * The open artist's songs sorted by name ascending; the list shows it as is or reversed
     * according to sortValue, and adapter positions are mapped back onto it.
     */
    var data: ArrayList<AllSongModel> = arrayListOf()
    // The search list, kept apart from data so searching leaves an open artist's songs alone.
    var dataSearch: ArrayList<AllSongModel> = arrayListOf()
    /**
     * Index in data of the row whose playlist add or delete is awaiting a result; -1 means no
     * pending row, so a result leaves the list alone.
     */
    var pos = -1
    /**
     * Scratch flag for the playlist membership loop, cleared again after each song.
     */
    var check = false
    /**
     * checkOpenSearch and checkArtistOpen tell back() which layer to close first.
     */
    var checkOpenSearch = false
    var checkArtistOpen = false
    override fun getLayout(): Int {
        return R.layout.fragment_select_music
    }

    override fun initView() {
        // Uses childFragmentManager so the pager's pages are nested under this fragment.
        adapter1 = VIewPagerSelectMusicAdapter(childFragmentManager, lifecycle)
        binding.viewPager.adapter = adapter1
        // Besides the search adapter, this installs the activity's backFragmnet, which pops this
        // fragment, hides flSelectMusic and clears checkOpenFragment; every song pick ends by
        // calling it.
        adapter = SongAdapter()
        (activity as CyneVexActivity).backFragmnet = {
            parentFragmentManager.popBackStack()
            (activity as CyneVexActivity).binding.flSelectMusic.visibility = View.GONE
            (activity as CyneVexActivity).checkOpenFragment = false
        }
    }

    override fun setView() {
        // Shows ic_sort when sortValue is true, meaning data is shown in ascending name order, and
        // ic_sort_reverse otherwise.
        if (mViewModelHome.sortValue) {
            binding.imvSort.setImageResource(R.drawable.ic_sort)
        } else {
            binding.imvSort.setImageResource(R.drawable.ic_sort_reverse)
        }
    }

    override fun setClick() {
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                back()
            }
        }
        // Registered with this fragment as lifecycle owner and created enabled, so system back
        // goes to back() only while the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        binding.imvBack.setOnClickListener {
            back()
        }
        // Titles follow the pager positions 0 to 3.
        TabLayoutMediator(binding.tabLayoutSelectMusic, binding.viewPager) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = getText(R.string.all_song)
                }
                1 -> {
                    tab.text = getText(R.string.artist)
                }
                2 -> {
                    tab.text = getText(R.string.playist)
                }
                3 -> {
                    tab.text = getText(R.string.album)
                }
            }
        }.attach()

        binding.imvSort.setOnClickListener {
            // Updates both the plain flag and the sort LiveData, so observers such as the artist
            // list's redraw in the new order.
            if (!mViewModelHome.sortValue) {
                binding.imvSort.setImageResource(R.drawable.ic_sort)
                mViewModelHome.sortValue = true
                mViewModelHome.sort.value = true
            } else {
                binding.imvSort.setImageResource(R.drawable.ic_sort_reverse)
                mViewModelHome.sortValue = false
                mViewModelHome.sort.value = false
            }
        }
        binding.imvSearch.setOnClickListener {
            checkOpenSearch = true
            binding.ctlHome.visibility = View.GONE
            binding.ctlSearch.visibility = View.VISIBLE
            // Opening search starts from a copy of the full song list.
            dataSearch.clear()
            dataSearch.addAll(mViewModelHome.listSong)
            adapter.getData(dataSearch)
            binding.rcv.adapter = adapter
            // A span count of 1 makes the grid a single vertical column.
            val gridLayoutManager = GridLayoutManager(requireContext(), 1, GridLayoutManager.VERTICAL, false)
            binding.rcv.layoutManager = gridLayoutManager
        }
        binding.searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Each text change rebuilds dataSearch from the full listSong by case-insensitive
            // substring match on name, so "ab" matches "Abc"; songs with a null name never match.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                dataSearch.clear()
                for (i in mViewModelHome.listSong) {
                    if (i.name?.contains(s.toString(), true) == true) {
                        dataSearch.add(i)
                    }

                }
                adapter.getData(dataSearch)
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // Returning true lets drawing go ahead; the listener runs before each draw of the view
        // tree, reapplying showSystemUI each time.
        binding.searchView.viewTreeObserver.addOnPreDrawListener {
            showSystemUI(mActivity, true)
            true
        }
        binding.imvBack1.setOnClickListener {
            // Setting empty text fires onTextChanged, which refills dataSearch with all songs.
            binding.searchView.text = Editable.Factory.getInstance().newEditable("")
            binding.ctlSearch.visibility = View.GONE
            binding.ctlHome.visibility = View.VISIBLE

        }
        // The index refers to dataSearch, which holds exactly the filtered list passed to the
        // adapter.
        adapter.onCLick = {
            if ((activity as CyneVexActivity).checkSelectMusic == 1) {
                (activity as CyneVexActivity).mSongModel1 = dataSearch[it]
                // A song with a null duration shows a toast instead of the start signal, yet the
                // screen still closes below.
                if ((activity as CyneVexActivity).mSongModel1.duration != null) {
                    (activity as CyneVexActivity).mViewModelHome.startMusic1.value = 1
                } else {
                    showToast(requireContext(), R.string.file_error)
                }
            } else {
                (activity as CyneVexActivity).mSongModel2 = dataSearch[it]
                if ((activity as CyneVexActivity).mSongModel2.duration != null) {
                    (activity as CyneVexActivity).mViewModelHome.startMusic2.value = 1
                } else {
                    showToast(requireContext(), R.string.file_error)
                }
            }
            (activity as CyneVexActivity).backFragmnet!!.invoke()
        }
        // Runs when the shared view model's onCLick is invoked with an artist, replacing the tabs
        // and pager with that artist's song list.
        mViewModelHome.onCLick = { artist: ArtistModel ->
            checkArtistOpen = true
            binding.tvTitle.text = artist.name
            binding.tabLayoutSelectMusic.visibility = View.GONE
            binding.viewPager.visibility = View.GONE
            binding.rcvChild.visibility = View.VISIBLE
            adapterChild = ArtistIconAdapter()
            binding.rcvChild.adapter = adapterChild
            val gridLayoutManager = GridLayoutManager(requireContext(), 1, GridLayoutManager.VERTICAL, false)
            binding.rcvChild.layoutManager = gridLayoutManager
            artist.listAllSongModel.forEach {
                // A song is marked checked when its uri matches any playlist entry's uri; each
                // song scans the whole playlist.
                for (i in mViewModelHome.dataPlaylist) {
                    if (it.uri == i.uri) {
                        check = true
                        it.check = true
                        break
                    }
                }
                if (check) {
                    check = false
                } else {
                    it.check = false
                }
            }
            data = ArrayList(artist.listAllSongModel.sortedWith(compareBy {
                it.name
            }))
            if (mViewModelHome.sortValue) {
                adapterChild.getData(data)
            } else {
                // reversed() gives a new list, so positions reported by the adapter in this order
                // refer to it, not to data.
                adapterChild.getData(data.reversed())
            }
            // One result observer at a time, and the last result (still held by playlistResult)
            // must not flip a row of the newly opened list.
            mPlaylistViewModel.playlistResult.removeObservers(this@SelectMusicFragment)
            pos = -1
            mPlaylistViewModel.playlistResult.observe(this@SelectMusicFragment) {
                // Only a result of -1L counts as failure; any other value, null included, flips
                // the pending row.
                if (it != null && it == -1L) {
                    showToast(requireContext(), R.string.error)
                } else {
                    if (pos > -1) {
                        // Flips the local mark instead of rereading membership, then getAllSong
                        // refreshes the playlist data.
                        data[pos].check = !data[pos].check
                        if (mViewModelHome.sortValue) {
                            adapterChild.getData(data)
                        } else {
                            adapterChild.getData(data.reversed())
                        }
                        mPlaylistViewModel.getAllSong()


                    }
                }
            }
            mViewModelHome.sort.observe(this@SelectMusicFragment) {
                // If sort already holds a value, LiveData delivers it on observe, so this redraw
                // also runs once right away.
                mViewModelHome.sortValue = it
                if (mViewModelHome.sortValue) {
                    adapterChild.getData(data)
                } else {
                    adapterChild.getData(data.reversed())
                }

            }
            adapterChild.onCLick = { position, content ->
                if (content == "item") {
                    // With 5 songs in reverse order, position 0 maps to data.reversed()[0], which
                    // is data[4].
                    if ((activity as CyneVexActivity).checkSelectMusic == 1) {
                        if ((activity as CyneVexActivity).mViewModelHome.sortValue) {
                            (activity as CyneVexActivity).mSongModel1 = data[position]
                        } else {
                            (activity as CyneVexActivity).mSongModel1 = data.reversed()[position]
                        }
                        if ((activity as CyneVexActivity).mSongModel1.duration != null) {
                            (activity as CyneVexActivity).mViewModelHome.startMusic1.value = 1
                        } else {
                            showToast(requireContext(), R.string.file_error)
                        }
                    } else {
                        if ((activity as CyneVexActivity).mViewModelHome.sortValue) {
                            (activity as CyneVexActivity).mSongModel2 = data[position]
                        } else {
                            (activity as CyneVexActivity).mSongModel2 = data.reversed()[position]
                        }
                        if ((activity as CyneVexActivity).mSongModel2.duration != null) {
                            (activity as CyneVexActivity).mViewModelHome.startMusic2.value = 1
                        } else {
                            showToast(requireContext(), R.string.file_error)
                        }
                    }
                    (activity as CyneVexActivity).backFragmnet!!.invoke()
                } else if (content == "add") {
                    // An "add" click deletes the song from the playlist if it is checked and adds
                    // it otherwise, then records the row in pos for the result observer.
                    if (mViewModelHome.sortValue) {
                        if (data[position].check) {
                            mPlaylistViewModel.deleteSong(data[position].uri)
                        } else {
                           mPlaylistViewModel.addSong(SongModel(data[position].uri))

                        }
                        // In ascending order the adapter position is already the index in data.
                        pos = position

                    } else {
                        if (data.reversed()[position].check) {
                            mPlaylistViewModel.deleteSong(data.reversed()[position].uri)
                        } else {
                            mPlaylistViewModel.addSong(SongModel(data.reversed()[position].uri))
                        }
                        // map the index in the reversed list back to its index in data
                        pos = data.size - 1 - position
                    }


                }


            }
        }


    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun back() {
        // Closes search first, then the artist list, and only then leaves the screen.
        if (checkOpenSearch) {
            // Setting empty text fires onTextChanged, which refills dataSearch before the search
            // panel is hidden.
            binding.searchView.text = Editable.Factory.getInstance().newEditable("")
            binding.ctlSearch.visibility = View.GONE
            binding.ctlHome.visibility = View.VISIBLE
            checkOpenSearch = false
        } else if (checkArtistOpen) {
            binding.rcvChild.visibility = View.GONE
            binding.tabLayoutSelectMusic.visibility = View.VISIBLE
            binding.viewPager.visibility = View.VISIBLE
            // Restores the title that an opened artist replaced with its name.
            binding.tvTitle.text = getText(R.string.select_music)
            checkArtistOpen = false
        } else {
            // Does the same as backFragmnet: pops this fragment, hides its container and clears
            // checkOpenFragment.
            parentFragmentManager.popBackStack()
            (activity as CyneVexActivity).binding.flSelectMusic.visibility = View.GONE
            (activity as CyneVexActivity).checkOpenFragment = false
        }
    }

}
