/*
 * Lists the audio files found in the Const.CYNEVEX folder newest first, plays one at a time with a
 * single MediaPlayer and offers rename, delete and share from each row's menu. getData reads the
 * paths on an IO coroutine and posts them to listPath, whose observer rebuilds listFileModel and
 * hands it to the adapter. Row clicks from the adapter either toggle the loaded take or open a new
 * one, and a per-play Timer drives the row's ProgressBar until playback stops. itemPlaying,
 * checkMusicisPlaying and the check and checkShowProgress flags on each FileModel describe the
 * playing row, and every path here keeps them in step before calling submitList. The add button
 * opens CyneVexActivity after the interstitial, and onResume reloads the list once the user is
 * back.
 */
package com.cynevex.beatmaker.sound.ui.mycreation.cynevex

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import android.widget.ProgressBar
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.cynevex.beatmaker.sound.R
import com.cynevex.beatmaker.sound.data.model.FileModel
import com.cynevex.beatmaker.sound.databinding.FragmentCyneVexBinding
import com.cynevex.beatmaker.sound.dialog.DialogCreatName
import com.cynevex.beatmaker.sound.dialog.DialogDelete
import com.cynevex.beatmaker.sound.ui.cynevex.CyneVexActivity
import com.cynevex.beatmaker.sound.ui.mycreation.MyCreationActivity
import com.cynevex.beatmaker.sound.ui.mycreation.popupmenu.ActionAdapter
import com.cynevex.beatmaker.sound.ui.mycreation.popupmenu.ListActionPopup
import com.cynevex.beatmaker.sound.utils.Const
import com.cynevex.beatmaker.sound.utils.SystemUtils
import com.cynevex.beatmaker.sound.utils.getMusicFilesFromDirectory
import com.cynevex.beatmaker.sound.utils.pauseMusic
import com.cynevex.beatmaker.sound.utils.shareFile
import com.cynevex.beatmaker.sound.utils.showToast
import com.cynevex.beatmaker.sound.utils.startMusic
import com.cynevex.beatmaker.sound.utils.stopMusic
import com.lvt.ads.callback.InterCallback
import com.lvt.ads.util.Admob
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.cynevex.beatmaker.sound.ui.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class CyneVexFragment: Hilt_CyneVexFragment<FragmentCyneVexBinding, MyCreationActivity>() {
    /**
     * Created in initView, so setView and setClick must run after it.
     */
    lateinit var adapter: CyneVexAdapter
    /**
     * Built on first use, which needs the fragment to be attached.
     */
    private val listActionPopup by lazy { ListActionPopup(requireContext())}
    override fun getLayout(): Int {
        return R.layout.fragment_dj_mixer
    }
    /**
     * Set just before CyneVexActivity starts and consumed once in onResume to trigger a reload.
     */
    var checkAddMusic = false
    /**
     * True while the loaded take is running, so a reload can mark its row as playing again.
     */
    var checkMusicisPlaying = false
    /**
     * Index in listFileModel of the row whose take is loaded in mediaPlayer, or -1 when none is.
     */
    var itemPlaying = -1
    /**
     * Fed only by getData and observed in initView.
     */
    var listPath = MutableLiveData<List<String>>()
    /**
     * One player for the selected row, replaced each time a different row is clicked.
     */
    lateinit var mediaPlayer : MediaPlayer
    /**
     * Display list in newest-first order, changed in place and resubmitted to the adapter after
     * each change.
     */
    var listFileModel = ArrayList<FileModel>()
    /**
     * Replaced for each play because a cancelled Timer cannot schedule again.
     */
    lateinit var timer: Timer
    override fun initView() {
        getData()
        adapter = CyneVexAdapter()
        // The observer is bound to this fragment's lifecycle and rebuilds the list from scratch on
        // each posted value.
        listPath.observe(this){
            listFileModel.clear()
            it.forEach {
                listFileModel.add(FileModel(it))
            }
            // Sorting ascending by timeCreat and then reversing puts the newest first, so creation
            // times 1, 3, 2 end up as 3, 2, 1.
            listFileModel.sortWith(compareBy { it.timeCreat })
            listFileModel.reverse() // lấy mới nhất
            // The playing and progress flags are restored by display index after a reload, so
            // itemPlaying must still be within the new list.
            if(checkMusicisPlaying){
                listFileModel[itemPlaying].check = true
            }
            // The bar stays shown on a paused row as long as it is still selected, even when check
            // is false.
            if(itemPlaying > -1){
                listFileModel[itemPlaying].checkShowProgress = true
            }

            adapter.submitList(listFileModel)
            // The placeholder image is shown only for an empty folder.
            if(listFileModel.size == 0){
                binding.imvDefault.visibility = View.VISIBLE
            }else{
                binding.imvDefault.visibility = View.GONE
            }
        }
    }

    fun getData(){
        // The files are read off the main thread, and postValue hands the result to the observer
        // in initView. The context is taken here, while the fragment is attached.
        val context = requireContext()
        GlobalScope.launch(Dispatchers.IO) {
            listPath.postValue(getMusicFilesFromDirectory(context, Const.CYNEVEX))
        }
    }

    override fun setView() {
        binding.rcv.adapter = adapter
        // With no animator, rows redraw in place when the flags change instead of animating.
        binding.rcv.itemAnimator = null
        // A one-span vertical grid lays the rows out as a single column.
        val manager = GridLayoutManager(requireContext(), 1, GridLayoutManager.VERTICAL, false)
        binding.rcv.layoutManager = manager
    }

    override fun setClick() {
        // The adapter passes the row index, an action string, the menu anchor view and the row's
        // ProgressBar; only "ClickItem" and "Click3Dot" are handled.
        adapter.onCLick = onCLick@{
                positon, action, iv, progress ->
            if(action == "ClickItem"){
                if(positon == itemPlaying){ // nếu click vào item đang chạy
                    if(listFileModel[positon].check){ // nếu đang chạy
                        listFileModel[positon].check = false
                        pauseMusic(mediaPlayer) // Thì pause
                        // Near the end the timer may not have drawn the last step, so the bar is
                        // filled; for a 3000 ms take paused at 2600 ms, the bar jumps to 3000.
                        if((mediaPlayer.currentPosition > (mediaPlayer.duration - 500)) ){
                            progress!!.progress = mediaPlayer.duration
                        }
                        if(this::timer.isInitialized){
                            timer.cancel() // tắt progress
                        }
                        checkMusicisPlaying = false
                        adapter.submitList(listFileModel)
                    }else{
                        startMusic(mediaPlayer) // bắt đầu phát nhạc
                        listFileModel[positon].check = true
                        listFileModel[positon].checkShowProgress = true
                        checkMusicisPlaying = true
                        // Resuming reuses the max already set when this take was opened, so only a
                        // fresh timer is needed.
                        timer = Timer() // bắt đầu progress
                        playTimer(progress as ProgressBar,positon)
                        adapter.submitList(listFileModel)
                    }
                }else {
                    // A take the player cannot open (create gives null) is not played and the
                    // loaded one is left as it is.
                    val player = MediaPlayer.create(requireContext(),Uri.parse(listFileModel[positon].path)) ?: return@onCLick
                    // The old take is stopped before the reference is swapped, so two takes never
                    // play at once.
                    if(this::mediaPlayer.isInitialized){
                        stopMusic(mediaPlayer)
                    }
                    mediaPlayer = player
                    startMusic(mediaPlayer) // bắt đầu phát nhạc
                    (progress as ProgressBar).max = mediaPlayer.duration
                    if(this::timer.isInitialized){
                        timer.cancel() // tắt progress
                    }
                    timer = Timer() // bắt đầu progress
                    playTimer(progress,positon)
                    if(itemPlaying > -1){ // những lần đầu duyệt list nếu dĩ nhiên là mặc định sẽ = -1
                        listFileModel[itemPlaying].check = false
                        listFileModel[itemPlaying].checkShowProgress = false
                    }
                    listFileModel[positon].checkShowProgress = true
                    listFileModel[positon].check = true
                    checkMusicisPlaying = true
                    adapter.submitList(listFileModel)
                    itemPlaying = positon // này để xác định đang bấm vào phát bài nào để sau còn bài bài này đó
                }
                if(this::mediaPlayer.isInitialized){
                    // Reattached after every row click so that it always sits on the current
                    // player; on natural end it clears the selected row's flags. Any exception,
                    // such as an index past the list's end, is swallowed.
                    mediaPlayer.setOnCompletionListener {
                        try {
                            if(itemPlaying > -1 ){
                                listFileModel[itemPlaying].check = false
                                listFileModel[itemPlaying].checkShowProgress = false
                                adapter.submitList(listFileModel)
                            }
                        }catch (e:Exception){}
                    }}
            }else if(action == "Click3Dot"){
                listActionPopup.showPopup(iv, Const.actionmycredion,object : ActionAdapter.OnActionClickListener {
                    override fun onItemActionClick(title: Int) {
                        if(title == R.string.rename){
                            // Rename and delete are refused only while the selected row is
                            // actually sounding; a paused selected row may still be changed.
                            if(positon == itemPlaying && this@CyneVexFragment::mediaPlayer.isInitialized && mediaPlayer.isPlaying){
                                showToast(requireContext(),R.string.file_is_using)
                            }else{
                                val dialog = DialogCreatName(mActivity)
                                val presss = object : DialogCreatName.OnPresss{
                                    override fun ok(text: String) {
                                        // ok stops the player if it holds this row, then replaces
                                        // the model only when renameTo succeeds, so a failed
                                        // rename leaves the row as it was.
                                        if(positon == itemPlaying){ // nếu trùng nhau thì dừng bài hát lại
                                            stopMusic(mediaPlayer)
                                            itemPlaying = -1 // khởi tạo
                                        }
                                        if(listFileModel[positon].file.renameTo(File(text))){
                                            listFileModel[positon] = FileModel(File(text).path)
                                            adapter.submitList(listFileModel)
                                        }
                                    }
                                    override fun cancel() {    }
                                }
                                // The dialog is prefilled with the file name minus its last four
                                // characters, so "beat.mp3" shows as "beat".
                                dialog.init(presss, listFileModel[positon].file.name.substring(0,listFileModel[positon].file.name.length - 4), Const.CYNEVEX, true)
                                dialog.show()
                            }
                        }else if(title == R.string.delete){
                            if(positon == itemPlaying && this@CyneVexFragment::mediaPlayer.isInitialized && mediaPlayer.isPlaying){
                                showToast(requireContext(),R.string.file_is_using)
                            }else{
                                val dialog = DialogDelete(mActivity)
                                SystemUtils.setLocale(context)
                                val press = object :DialogDelete.OnPress{
                                    override fun ok() {
                                        // Deleting the loaded row drops the selection. Deleting a
                                        // row above it shifts itemPlaying down to follow the same
                                        // take: with index 3 playing, deleting index 1 leaves
                                        // itemPlaying at 2.
                                        if(positon == itemPlaying){ // nếu trùng nhau thì dừng bài hát lại
                                            stopMusic(mediaPlayer)
                                            itemPlaying = -1 // khởi tạo
                                        }
                                        if(positon < itemPlaying){
                                            itemPlaying -= 1
                                        }
                                        listFileModel[positon].file.delete()
                                        listFileModel.removeAt(positon)
                                        // Only the empty case is handled here, because a deletion
                                        // can only shrink the list.
                                        if(listFileModel.size == 0){
                                            binding.imvDefault.visibility = View.VISIBLE
                                        }
                                        adapter.submitList(listFileModel)
                                    }
                                    override fun cancel() {    }
                                }
                                dialog.init(press, requireContext().getString(R.string.are_you_sure_want_to_delete_this_record))
                                dialog.show()
                            }
                        }else if(title == R.string.share){
                            // Repeated share taps within Const.clickInterval are ignored, timed
                            // from a timestamp kept in Const rather than in this fragment.
                            if (System.currentTimeMillis() - Const.lastClickTime >= Const.clickInterval) {
                                shareFile(requireContext(),listFileModel[positon].file)
                                Const.lastClickTime = System.currentTimeMillis()
                            }
                        }
                    }
                })
            }
        }
        binding.imvAdd.setOnClickListener {
            // The activity is opened only from the interstitial's onNextAction callback.
            Admob.getInstance().showInterAll(activity, object : InterCallback() {
                override fun onNextAction() {
                    super.onNextAction()
                    val i = Intent(requireContext(), CyneVexActivity::class.java)
                    // This brings an existing CyneVexActivity instance to the front instead of
                    // stacking a new one.
                    i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    checkAddMusic = true
                    startActivity(i)
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // The reload can put a new take at index 0 and shift every row, so the selection is
        // cleared and the player released before fresh data arrives.
        if(checkAddMusic){
            itemPlaying = -1 // khởi tạo
            if(this::mediaPlayer.isInitialized){
                mediaPlayer.release()
            }
            getData()
            checkAddMusic = false
        }
    }
    fun playTimer(progress: ProgressBar,position:Int){
        // This polls every 10 ms with no initial delay. Once the player stops playing, it seeks
        // back to 0, clears the row's playing flag on the main thread, which owns the list and the
        // adapter, resets the bar and cancels its own timer. It holds the row's item, not its
        // index, which a deletion above it shifts. A tick that throws ends the task.
        val item = listFileModel[position]
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                try {
                // Progress is in milliseconds; 1500 ms into a 3000 ms take draws the bar half
                // full.
                if(this@CyneVexFragment::mediaPlayer.isInitialized && mediaPlayer.isPlaying){
                    progress.progress = mediaPlayer.currentPosition
                }else{
                    progress.progress = mediaPlayer.duration
                    mediaPlayer.seekTo(0)
                    mActivity.runOnUiThread {
                        item.check = false
                        checkMusicisPlaying = false
                        adapter.submitList(listFileModel)
                    }
                    progress.progress = 0
                    timer.cancel() // tắt progress
                }
                }catch (e:Exception){
                    cancel()
                }
            }

        },0,10)
    }

    override fun onPause() {
        super.onPause()
        // Only a selected row needs pausing. itemPlaying is kept, so tapping the same row later
        // resumes it through the toggle branch.
        if(itemPlaying > -1){
            listFileModel[itemPlaying].check = false
            pauseMusic(mediaPlayer)
            if(this::timer.isInitialized){
                timer.cancel() // tắt progress
            }
            // The row keeps checkShowProgress, so its bar stays visible while paused.
            checkMusicisPlaying = false
            adapter.submitList(listFileModel)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both the player and the timer are shut down here, so no take plays and no tick runs
        // after the fragment is destroyed.
        if(this::mediaPlayer.isInitialized){
            stopMusic(mediaPlayer)
        }
        if(this::timer.isInitialized){
            timer.cancel() // tắt progress
        }
    }
}
