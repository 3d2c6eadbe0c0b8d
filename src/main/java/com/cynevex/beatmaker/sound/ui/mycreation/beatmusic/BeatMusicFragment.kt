/*
 * Lists the saved beat recordings, plays one at a time with a moving progress bar, and offers
 * rename, delete and share through a popup. getData reads the file paths on an IO thread into
 * listPath, and the observer set up in initView rebuilds listFileModel, sorts it, restores the
 * playing marks and hands it to the adapter. The click handler, playTimer and the lifecycle
 * callbacks share itemPlaying, mediaPlayer, timer and checkMusicisPlaying to keep one player and
 * the row marks in step. The adapter is created in initView, so setView and setClick need initView
 * to have run first.
 */
package com.cynevex.beatmaker.sound.ui.mycreation.beatmusic

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.cynevex.beatmaker.sound.R
import com.cynevex.beatmaker.sound.ui.base.BaseFragment
import com.cynevex.beatmaker.sound.data.model.FileModel
import com.cynevex.beatmaker.sound.databinding.FragmentBeatMusicBinding
import com.cynevex.beatmaker.sound.ui.bestmusic.BestMusicActivity
import com.cynevex.beatmaker.sound.ui.mycreation.MyCreationActivity
import com.cynevex.beatmaker.sound.ui.mycreation.popupmenu.ActionAdapter
import com.cynevex.beatmaker.sound.ui.mycreation.popupmenu.ListActionPopup
import com.cynevex.beatmaker.sound.utils.Const
import com.cynevex.beatmaker.sound.utils.getMusicFilesFromDirectory
import com.cynevex.beatmaker.sound.utils.pauseMusic
import com.cynevex.beatmaker.sound.utils.startMusic
import com.cynevex.beatmaker.sound.utils.stopMusic
import com.cynevex.beatmaker.sound.utils.shareFile
import com.cynevex.beatmaker.sound.utils.showToast
import com.cynevex.beatmaker.sound.utils.SystemUtils
import com.cynevex.beatmaker.sound.dialog.DialogCreatName
import com.cynevex.beatmaker.sound.dialog.DialogDelete
import com.lvt.ads.callback.InterCallback
import com.lvt.ads.util.Admob
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class BeatMusicFragment : Hilt_BeatMusicFragment<FragmentBeatMusicBinding, MyCreationActivity>() {

    /**
     * Fed by getData. Each new value replaces the whole list in the observer.
     */
    var listPath = MutableLiveData<List<String>>()
    /**
     * The list the adapter shows. Click indices point into it, so every change to it is followed
     * by submitList.
     */
    var listFileModel = ArrayList<FileModel>()
    lateinit var adapter: BeatMusicAdapter
    lateinit var mediaPlayer: MediaPlayer
    /**
     * Index of the row whose take is loaded in mediaPlayer, or -1 when none is. It is reset after
     * that row is renamed or deleted, and on return from adding music.
     */
    var itemPlaying = -1
    /**
     * A java.util.Timer cannot be scheduled again after cancel(), so a new one is made for each
     * stretch of playback.
     */
    lateinit var timer: Timer
    /**
     * True while a take is playing. The observer reads it to mark the playing row again after a
     * reload.
     */
    var checkMusicisPlaying = false
    /**
     * Lazy, so requireContext is first called when a popup is opened, while the fragment is
     * attached.
     */
    private val listActionPopup by lazy {
        ListActionPopup(requireContext())
    }
    /**
     * Set just before BestMusicActivity is opened, so that onResume reloads the list on return.
     */
    var checkAddMusic = false
    override fun getLayout() = R.layout.fragment_beat_music


    override fun initView() {
        getData()
        adapter = BeatMusicAdapter()

        listPath.observe(this) {
            listFileModel.clear()
            for (path in it) {
                listFileModel.add(FileModel(path))
            }
            // Rows are shown newest first, as on the mixer tab.
            listFileModel.sortWith(compareBy { it.timeCreat })
            listFileModel.reverse()
            if (checkMusicisPlaying) {
                listFileModel[itemPlaying].check = true
            }
            // A row that is loaded but paused keeps its progress bar shown.
            if (itemPlaying > -1) {
                listFileModel[itemPlaying].checkShowProgress = true
            }
            adapter.submitList(listFileModel)
            // The placeholder image shows only when there are no recordings.
            if (listFileModel.size == 0) binding.imvDefault.visibility = View.VISIBLE
            else binding.imvDefault.visibility = View.GONE
        }
    }

    fun getData() {
        // postValue hands the list from the IO thread to the main-thread observer. The context is
        // taken here, while the fragment is attached.
        val context = requireContext()
        GlobalScope.launch(Dispatchers.IO){
            listPath.postValue(getMusicFilesFromDirectory(context, Const.BEATMUSIC))

        }
    }


    override fun setView() {
        binding.rcv.adapter = adapter
        // With no item animator, rows redraw without change animations on each submitList.
        binding.rcv.itemAnimator = null
        // A grid with one span, laid out vertically, acts as a single-column list.
        binding.rcv.layoutManager =
            GridLayoutManager(requireContext(), 1, GridLayoutManager.VERTICAL, false)
    }

    override fun setClick() {
        // Receives the row index, an action string, the anchor view and the row's progress bar.
        adapter.onCLick = onCLick@{ index, action, view,progress ->
            when (action) {
                "ClickItem" -> {
                    // Tapping the loaded row toggles between pause and resume on the same player.
                    if (index == itemPlaying) {
                        if (listFileModel[index].check) {
                            listFileModel[index].check = false
                            pauseMusic(mediaPlayer)
                            // Near the end the bar is drawn full. For example, with duration 30000
                            // and position 29700, 29700 > 29500, so the bar is set to 30000.
                            if (mediaPlayer.currentPosition > mediaPlayer.duration - 500) {
                                progress!!.progress = mediaPlayer.duration
                            }
                            // Stops polling while paused. Resuming makes a new Timer.
                            if (::timer.isInitialized) timer.cancel()
                            checkMusicisPlaying = false
                            adapter.submitList(listFileModel)
                        } else {
                            startMusic(mediaPlayer)
                            listFileModel[index].check = true
                            listFileModel[index].checkShowProgress = true
                            checkMusicisPlaying = true
                            timer = Timer()
                            playTimer(progress as ProgressBar, index)
                            adapter.submitList(listFileModel)
                        }
                    } else {
                        // A take the player cannot open (create gives null) is not played and the
                        // loaded one is left as it is. Otherwise the previous player is stopped
                        // before the reference is replaced, so two tracks never play at once.
                        val player =
                            MediaPlayer.create(requireContext(), Uri.parse(listFileModel[index].path)) ?: return@onCLick
                        if (::mediaPlayer.isInitialized) stopMusic(mediaPlayer)
                        mediaPlayer = player
                        startMusic(mediaPlayer)
                        (progress as ProgressBar).max = mediaPlayer.duration
                        if (::timer.isInitialized) timer.cancel()
                        timer = Timer()
                        playTimer(progress, index)
                        // Clears the marks on the previously loaded row, using the old index
                        // before it is replaced.
                        if (itemPlaying > -1) {
                            listFileModel[itemPlaying].check = false
                            listFileModel[itemPlaying].checkShowProgress = false
                        }
                        listFileModel[index].checkShowProgress = true
                        listFileModel[index].check = true
                        checkMusicisPlaying = true
                        adapter.submitList(listFileModel)
                         itemPlaying = index
                    }
                    // Set on each tap, on whichever player is current. When the track ends, the
                    // loaded row loses its marks.
                    if (::mediaPlayer.isInitialized) {
                        mediaPlayer.setOnCompletionListener {
                            try {
                                if (itemPlaying > -1) {
                                    listFileModel[itemPlaying].check = false
                                    listFileModel[itemPlaying].checkShowProgress = false
                                    adapter.submitList(listFileModel)
                                }

                            }catch (_:Exception){}
                        }
                    }
                }
                "Click3Dot" -> {
                    // Each action is passed back as a string resource id.
                    listActionPopup.showPopup(view, Const.actionmycredion,
                        object : ActionAdapter.OnActionClickListener {
                            override fun onItemActionClick(title: Int) {

                               when(title){
                                   R.string.rename -> {
                                       // Renaming is refused while this take is playing. A paused
                                       // one may be renamed.
                                       if (index == itemPlaying && ::mediaPlayer.isInitialized && mediaPlayer.isPlaying) {
                                           showToast(requireContext(),R.string.file_is_using)
                                       } else {
                                           val dialog = DialogCreatName(mActivity)
                                           dialog.init(
                                               object : DialogCreatName.OnPresss {
                                                   override fun ok(path: String) {
                                                       // A take that is loaded but paused is stopped and
                                                       // forgotten before its file is renamed.
                                                       if (index == itemPlaying) {
                                                           stopMusic(mediaPlayer)
                                                           itemPlaying = -1
                                                       }
                                                       // The list entry is replaced only when renameTo
                                                       // reports success. The new FileModel is built from
                                                       // the new path.
                                                       if (listFileModel[index].file.renameTo(File(path))) {
                                                           listFileModel[index] = FileModel(File(path).path)
                                                           adapter.submitList(listFileModel)
                                                       }

                                                   }

                                                   override fun cancel() {

                                                   }
                                               },
                                               listFileModel[index].file.name.substring(
                                                   0,
                                                   listFileModel[index].file.name.length - 4
                                               ),Const.BEATMUSIC,true
                                           )
                                           dialog.show()
                                       }

                                   }
                                   R.string.delete -> {
                                       if (index == itemPlaying && ::mediaPlayer.isInitialized && mediaPlayer.isPlaying) {
                                           showToast(requireContext(),R.string.file_is_using)

                                       } else {
                                           SystemUtils.setLocale(context)
                                           val dialog = DialogDelete(mActivity)
                                           dialog.init(object : DialogDelete.OnPress {
                                               override fun ok() {
                                               if (index == itemPlaying) {
                                                   stopMusic(mediaPlayer)
                                                   itemPlaying = -1
                                               }
                                               // Keeps itemPlaying on the same item after removal.
                                               // For example, with the take at 3 playing, deleting
                                               // 1 makes it 2.
                                               if (index < itemPlaying) itemPlaying -= 1
                                               listFileModel[index].file.delete()
                                               listFileModel.removeAt(index)
                                               if (listFileModel.size == 0) binding.imvDefault.visibility =
                                                   View.VISIBLE
                                               adapter.submitList(listFileModel)
                                           }

                                               override fun cancel() {}
                                           }, requireContext().getString(R.string.are_you_sure_want_to_delete_this_record))
                                           dialog.show()
                                       }
                                   }
                                   R.string.share -> {
                                       // Shares only when Const.clickInterval has passed since the
                                       // last share anywhere that uses Const.lastClickTime.
                                       if (System.currentTimeMillis() - Const.lastClickTime >= Const.clickInterval)  {

                                           shareFile(requireContext(), listFileModel[index].file)
                                           Const.lastClickTime = System.currentTimeMillis()
                                       }
                                   }
                               }
                            }

                        })
                }

            }
        }
        binding.imvAdd.setOnClickListener {
           // Navigation happens in onNextAction, which runs after the interstitial step.
           Admob.getInstance().showInterAll(activity,object :InterCallback(){
               override fun onNextAction() {
                   super.onNextAction()
                   val intent = Intent(requireContext(),BestMusicActivity::class.java)
                   // An existing BestMusicActivity is brought to the front instead of a new one
                   // being started.
                   intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                   checkAddMusic = true
                   startActivity(intent)
               }
           })
        }
    }

    override fun onResume() {
        super.onResume()
        // Indices may change after new music is added, so the player is released, no row counts as
        // loaded, and the list is read again.
        if (checkAddMusic) {
            itemPlaying = -1
            if (::mediaPlayer.isInitialized) mediaPlayer.release()
            getData()
            checkAddMusic = false
        }

    }

    // Polls the player every 10 ms to move the progress bar; resets the item when playback stops
    fun playTimer(progress: ProgressBar, position: Int) {
        // The task starts at once and repeats every 10 ms on the Timer's own thread. It holds the
        // item, not its index, which a deletion above it shifts. A tick that throws ends the task.
        val item = listFileModel[position]
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                try {
                    if (::mediaPlayer.isInitialized && mediaPlayer.isPlaying) {
                        progress.progress = mediaPlayer.currentPosition
                    } else {
                        // When playback has stopped, the bar is shown full, then the player
                        // rewinds, the item is unmarked on the main thread, which owns the list and
                        // the adapter, the bar is reset to 0 and polling ends.
                        progress.progress = mediaPlayer.duration
                        mediaPlayer.seekTo(0)
                        mActivity.runOnUiThread {
                            item.check = false
                            checkMusicisPlaying = false
                            adapter.submitList(listFileModel)
                        }
                        progress.progress = 0
                        timer.cancel()
                    }
                } catch (e: Exception) {
                    cancel()
                }

            }
        }, 0, 10)
    }

    /**
     * Pauses playback and unmarks the row but keeps itemPlaying, so the next tap on that row
     * resumes it.
     */
    override fun onPause() {
        super.onPause()
        if (itemPlaying > -1) {
            listFileModel[itemPlaying].check = false
            pauseMusic(mediaPlayer)
            if (::timer.isInitialized) timer.cancel()
            checkMusicisPlaying = false
            adapter.submitList(listFileModel)
        }
    }

    /**
     * Stops the player and the polling task when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::mediaPlayer.isInitialized) stopMusic(mediaPlayer)
        if (::timer.isInitialized) timer.cancel()
    }
}
