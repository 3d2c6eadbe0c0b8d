/*
 * Runs the permission setup screen, where switch images show whether notifications (Android 13 and
 * later only), audio recording and storage access are granted. Tapping a switch asks for the
 * missing permission. onResume redraws every switch from the live grant state, while
 * onActivityResult turns a switch on directly after a successful result. All switch taps share the
 * debounce timestamp lastClickTime with clickInterval from Const. The continue button goes through
 * an Admob interstitial, and only its callback opens MainActivity, records the PERMISON flag and
 * closes this screen.
 */
package com.cynevex.beatmaker.sound.ui.permision

import android.Manifest
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.cynevex.beatmaker.sound.MainActivity
import com.cynevex.beatmaker.sound.R
import com.cynevex.beatmaker.sound.databinding.ActivityPermissionBinding
import com.cynevex.beatmaker.sound.utils.Const
import com.cynevex.beatmaker.sound.utils.Const.NOTIFICATIONS
import com.cynevex.beatmaker.sound.utils.Const.PERMISON
import com.cynevex.beatmaker.sound.utils.Const.RECORD
import com.cynevex.beatmaker.sound.utils.Const.STORAGE
import com.cynevex.beatmaker.sound.utils.Const.clickInterval
import com.cynevex.beatmaker.sound.utils.Const.lastClickTime
import com.cynevex.beatmaker.sound.utils.SharedPreferenceUtils
import com.cynevex.beatmaker.sound.utils.SystemUtils
import com.cynevex.beatmaker.sound.utils.changeColor
import com.cynevex.beatmaker.sound.utils.checkPermision
import com.cynevex.beatmaker.sound.utils.requestPermissionReadStorage
import com.cynevex.beatmaker.sound.utils.requestPermissionRecordAudio
import com.cynevex.beatmaker.sound.utils.showSystemUI
import com.lvt.ads.callback.InterCallback
import com.lvt.ads.util.Admob
import com.lvt.ads.util.AppOpenManager

class PermisionActivity : AppCompatActivity() {
    lateinit var binding: ActivityPermissionBinding
    /**
     * Native ad unit ids from string resources, passed in this order to loadNativeAd.
     */
    var listID: MutableList<String> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        SystemUtils.setLocale(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_permission)
        // The notification row exists only from Android 13 (TIRAMISU), where POST_NOTIFICATIONS is
        // a runtime permission; older versions hide it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            binding.rl2.visibility = View.VISIBLE
        } else {
            binding.rl2.visibility = View.GONE

        }
        setClick()
        // Joins three styled parts with spaces. The app name part gets roboto_bold and a factor of
        // 8 / 7f, and the other parts get 1f.
        binding.textView2.text = TextUtils.concat(
            changeColor(this, resources.getString(R.string.allow), R.color.white, R.font.roboto_regular, 1f),
            " ",
            changeColor(this, resources.getString(R.string.app_name), R.color.white, R.font.roboto_bold, 8 / 7f),
            " ",
            changeColor(
                this, resources.getString(R.string.to_access_video_on_your_device), R.color.white,
                R.font.inter_regular, 1f
            ),
        )

        // ad
        listID.add(getString(R.string.native_per_1))
        listID.add(getString(R.string.native_per_2))

        Admob.getInstance().loadNativeAd(
            applicationContext, listID, binding.nativeAds, R.layout.ads_native_avg
        )

    }

    /**
     * Re-reads each grant on every resume, so the switches reflect changes made in system dialogs
     * or the settings app. It also re-enables the app-resume handling that the settings button
     * disables before leaving.
     */
    override fun onResume() {
        super.onResume()
        showSystemUI(this, true)
        // Checked only on Android 13 and later, matching the row hidden in onCreate on older
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                binding.swiVibrate2.setImageResource(R.drawable.ic_switch_true)
            } else {
                binding.swiVibrate2.setImageResource(R.drawable.ic_swith_false)
            }
        }
        if (checkPermision(this)) {
            binding.swiVibrate4.setImageResource(R.drawable.ic_switch_true)
        } else {
            binding.swiVibrate4.setImageResource(R.drawable.ic_swith_false)
        }

        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            binding.swiVibrate3.setImageResource(R.drawable.ic_switch_true)
        } else {
            binding.swiVibrate3.setImageResource(R.drawable.ic_swith_false)
        }

        // AppOpenManager
        AppOpenManager.getInstance().enableAppResumeWithActivity(PermisionActivity::class.java)
    }

    /**
     * Calls finishAffinity after the default back handling, so the activities of this affinity in
     * the task close, not just this one.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishAffinity()
    }

    private fun setClick() {
        // Nothing navigates until the InterCallback reaches onNextAction, and the PERMISON flag is
        // written only on that path.
        binding.btnContinu.setOnClickListener {
            Admob.getInstance().showInterAll(this, object : InterCallback() {
                override fun onNextAction() {
                    super.onNextAction()
                    startActivity(
                        Intent(
                            applicationContext,
                            MainActivity::class.java
                        )
                    )
                    SharedPreferenceUtils.getInstance(this@PermisionActivity)
                        .putBooleanValue(PERMISON, true)
                    finish()
                }
            })
        }
        binding.swiVibrate2.setOnClickListener {
            // An already granted notification permission makes the tap do nothing, and it also
            // skips the debounce update.
            if (ActivityCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                return@setOnClickListener
            } else {
                // A tap counts only if clickInterval milliseconds have passed since the last
                // counted tap on any switch. For example, with an interval of 1000, a second tap
                // 400 ms later is ignored.
                if (System.currentTimeMillis() - lastClickTime >= clickInterval) {
                    // NOTIFICATIONS is set after the first in-app request below. A later tap while
                    // permission is still denied therefore opens a dialog pointing at the app's
                    // notification settings instead of requesting again.
                    if (SharedPreferenceUtils.getInstance(this).getBooleanValue(NOTIFICATIONS)) {
                        val builder = AlertDialog.Builder(this)
                        builder.setTitle(R.string.title_dialog_permission)
                            .setMessage(R.string.content_dialog_permission_notification)
                            .setPositiveButton(
                                R.string.setting
                            ) { dialog, which ->
                                AppOpenManager.getInstance()
                                    .disableAppResumeWithActivity(PermisionActivity::class.java)
                                // App-resume handling has just been disabled for this activity
                                // before it opens system settings; onResume enables it again on
                                // return.
                                val intent = Intent(
                                    Settings.ACTION_APP_NOTIFICATION_SETTINGS
                                )
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                intent.putExtra(
                                    Settings.EXTRA_APP_PACKAGE, this.packageName
                                )
                                // If no settings screen can handle the intent, a short toast
                                // appears instead of the exception escaping.
                                try {
                                    startActivityForResult(
                                        intent,
                                        Const.REQUEST_CODE_APP_NOTIFICATION_SETTINGS
                                    )
                                } catch (e: ActivityNotFoundException) {
                                    Toast.makeText(this, "Error!", Toast.LENGTH_SHORT).show()
                                }
                            }
                            .setNegativeButton(R.string.tv_cancel) { dialog, which ->
                                dialog.dismiss()
                                // Re-applies the system UI state after the dialog closes, as
                                // onResume does.
                                showSystemUI(this, true)
                            }.setCancelable(false)
                        // Create the AlertDialog
                        val dialog: AlertDialog = builder.create()

                        // Show the dialog and set the text colors
                        dialog.show()
                        // The buttons are read after show(), once the dialog's views exist; the ?.
                        // calls skip a null button.
                        val negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                        val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                        positiveButton?.setTextColor(resources.getColor(R.color._00d9f6))
                        negativeButton?.setTextColor(resources.getColor(R.color._00d9f6))
                    } else {
                        val permissions: Array<String> = arrayOf(
                            Manifest.permission.POST_NOTIFICATIONS
                        )
                        // The switch icon is refreshed from the grant state the next time onResume
                        // runs.
                        ActivityCompat.requestPermissions(
                            this, permissions, 1000
                        )
                        // Marks that the in-app request has been made, which routes later denied
                        // taps to the settings dialog.
                        SharedPreferenceUtils.getInstance(this)
                            .putBooleanValue(NOTIFICATIONS, true)
                    }
                    lastClickTime = System.currentTimeMillis()
                }
            }
        }

        // The audio and storage switches request only when access is not yet granted, but any tap
        // past the interval refreshes lastClickTime.
        binding.swiVibrate3.setOnClickListener {
            if (System.currentTimeMillis() - lastClickTime >= clickInterval) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.RECORD_AUDIO
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermissionRecordAudio()
                }
                lastClickTime = System.currentTimeMillis()
            }
        }
        // Storage state comes from checkPermision, the same check onResume uses for this switch.
        binding.swiVibrate4.setOnClickListener {
            if (System.currentTimeMillis() - lastClickTime >= clickInterval) {
                if (!checkPermision(this)) {
                    requestPermissionReadStorage()
                }
                lastClickTime = System.currentTimeMillis()
            }
        }
    }

    /**
     * Only RESULT_OK changes anything here: each listed request code stores its preference flag
     * and turns its switch on. Other codes and results are ignored, and onResume redraws the
     * switches from the live grants.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Storing the notification flag here as well means later denied taps go to the
                // settings dialog.
                Const.REQUEST_CODE_APP_NOTIFICATION_SETTINGS -> {
                    SharedPreferenceUtils.getInstance(this)
                        .putBooleanValue(NOTIFICATIONS, true)
                    binding.swiVibrate2.setImageResource(R.drawable.ic_switch_true)
                }
                Const.READ_EXTERNAL_STORAGE_REQUEST_CODE -> {
                    SharedPreferenceUtils.getInstance(this).putBooleanValue(STORAGE, true)
                    binding.swiVibrate4.setImageResource(R.drawable.ic_switch_true)
                }
                Const.RECORD_AUDIO_REQUEST_CODE -> {
                    SharedPreferenceUtils.getInstance(this).putBooleanValue(RECORD, true)
                    binding.swiVibrate3.setImageResource(R.drawable.ic_switch_true)
                }
            }
        }
    }

}
