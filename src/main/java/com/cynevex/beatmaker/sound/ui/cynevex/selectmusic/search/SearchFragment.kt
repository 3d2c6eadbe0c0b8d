/*
 * Shows the songs held by the activity-scoped view model in a one-column list and filters them by
 * name as the user types. The fragment's data list is passed to SongAdapter by reference, so each
 * filter pass clears and refills that same list and then tells the adapter to redraw. Tapping a
 * row stores the song in the activity's first or second slot, chosen by checkSelectMusic. If the
 * song has a duration, it signals playback through the activity's view model, and it then pops the
 * back stack.
 */
package com.cynevex.beatmaker.sound.ui.cynevex.selectmusic.search

import android.content.ContentValues.TAG
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.cynevex.beatmaker.sound.R
import com.cynevex.beatmaker.sound.data.model.AllSongModel
import com.cynevex.beatmaker.sound.databinding.FragmentSearchBinding
import com.cynevex.beatmaker.sound.ui.cynevex.CyneVexActivity
import com.cynevex.beatmaker.sound.ui.cynevex.ViewModelCyneVex
import com.cynevex.beatmaker.sound.utils.showSystemUI
import com.cynevex.beatmaker.sound.utils.showToast
import dagger.hilt.android.AndroidEntryPoint
import com.cynevex.beatmaker.sound.ui.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class SearchFragment : Hilt_SearchFragment<FragmentSearchBinding, CyneVexActivity>() {


    /**
     * Scoped to the activity, so this is the same instance the activity and other fragments use,
     * which gives access to listSong.
     */
    val mViewModelHome: ViewModelCyneVex by viewModels(
        ownerProducer = { requireActivity() }
    )


    override fun getLayout(): Int = R.layout.fragment_search


    lateinit var adapter: SongAdapter
    /**
     * The adapter holds this same list, so filtering changes it in place and click positions index
     * into it.
     */
    var data = arrayListOf<AllSongModel>()
    override fun initView() {
        // Starts with every song, as if the query were empty.
        data.addAll(mViewModelHome.listSong)

        adapter = SongAdapter()
        adapter.getData(data)

    }

    override fun setView() {
        binding.rcv.adapter = adapter
        // A span count of 1 gives a single vertical column.
        binding.rcv.layoutManager = GridLayoutManager(requireContext(), 1, GridLayoutManager.VERTICAL, false)

    }

    override fun setClick() {
        binding.searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty query matches every named song because contains("") is true, and songs
                // with a null name never match. For example, the query "ro" keeps "Rock Beat" and
                // "Hero", ignoring case.
                data.clear()
                // Gọi fillter từ list
                Log.d(TAG, "onTextChanged: $s    " + mViewModelHome.listSong)
                for (i in mViewModelHome.listSong) {
                    Log.d(TAG, "onTextChanged: ${i.name}")
                    if (i.name?.contains(s.toString(), ignoreCase = true) == true) {
                        data.add(i)
                    }
                }
                adapter.getData(data)
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // Runs before every draw of the search field and returns true so the draw goes ahead,
        // which reapplies the system UI state each frame.
        binding.searchView.viewTreeObserver.addOnPreDrawListener {
            showSystemUI(mActivity, true)
            true
        }

        binding.imvBack.setOnClickListener {
            // Clearing the text triggers onTextChanged with an empty query, which restores the
            // full list.
            binding.searchView.setText("")

        }

        // it is a position in the filtered data list, not in listSong.
        adapter.onCLick = {

            if ((activity as CyneVexActivity).checkSelectMusic==1){
                (activity as CyneVexActivity).mSongModel1 = data[it]
                // A null duration shows an error toast instead of setting startMusic1, but the
                // song stays stored in mSongModel1 and the back stack is still popped.
                if ((activity as CyneVexActivity).mSongModel1.duration!=null){
                    (activity as CyneVexActivity).mViewModelHome.startMusic1.value=1

                }else{
                    showToast(requireContext(),R.string.file_error)
                }
            }else{
                (activity as CyneVexActivity).mSongModel2 = data[it]
                if ((activity as CyneVexActivity).mSongModel2.duration!=null){
                    (activity as CyneVexActivity).mViewModelHome.startMusic2.value=1
                }else{
                    showToast(requireContext(),R.string.file_error)
                }

            }

            parentFragmentManager.popBackStack()

        }
    }

}
