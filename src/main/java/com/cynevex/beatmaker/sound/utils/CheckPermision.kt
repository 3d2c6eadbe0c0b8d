/*
 * Checks and requests the storage, media and record-audio runtime permissions an Activity needs.
 * checkPermision picks the check set by SDK level (TIRAMISU and up checks the three READ_MEDIA
 * permissions, below that only READ_EXTERNAL_STORAGE), and checkUsePermision picks the matching
 * array to request. Both request functions follow one pattern: the first call asks the system and
 * sets a flag in SharedPreferenceUtils, and every later call shows a non-cancelable dialog whose
 * positive button opens this app's system settings page. Results of the system request arrive in
 * the caller's onRequestPermissionsResult under the Const request codes.
 */
package com.cynevex.beatmaker.sound.utils

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.core.app.ActivityCompat

import com.cynevex.beatmaker.sound.R
import com.cynevex.beatmaker.sound.ui.bestmusic.BestMusicActivity
import com.cynevex.beatmaker.sound.ui.cynevex.CyneVexActivity
import com.cynevex.beatmaker.sound.ui.permision.PermisionActivity
import com.lvt.ads.util.AppOpenManager

/**
 * Requested on API 33 and up, where media read access is split by media type.
 */
var storge_permissions_33 = arrayOf(
    Manifest.permission.READ_MEDIA_IMAGES,
    Manifest.permission.READ_MEDIA_AUDIO,
    Manifest.permission.READ_MEDIA_VIDEO
)

/**
 * Requested below API 33; hasReadStoragePermission checks only the read entry of this array.
 */
var storge_permissions_30 = arrayOf(
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
)

/**
 * Returns true only when every permission in the SDK-appropriate check is granted.
 */
fun checkPermision(context: Context): Boolean {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) return hasReadMediaPermissions(context)
    return hasReadStoragePermission(context)
}

/**
 * Keep each array in step with the checks in hasReadMediaPermissions and hasReadStoragePermission.
 */
fun checkUsePermision() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) storge_permissions_33 else storge_permissions_30

/**
 * All three must be granted; if any one type is denied, for example audio, the result is false.
 */
fun hasReadMediaPermissions(context: Context): Boolean {
    return ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED
}

fun hasReadStoragePermission(context: Context): Boolean {
    return ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
}

/**
 * The Const.RECORD flag decides the path. On the first call it is false, so the system prompt is
 * shown. Once it is set, each later call shows the settings dialog instead, whatever the earlier
 * answer was.
 */
fun Activity.requestPermissionRecordAudio() {
    if (SharedPreferenceUtils.getInstance(this).getBooleanValue(Const.RECORD)) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.permission)
            .setMessage(R.string.content_dialog_record)
            .setPositiveButton(R.string.setting) { dialog, _ ->
                AppOpenManager.getInstance()
                    .disableAppResumeWithActivity(PermisionActivity::class.java)
                AppOpenManager.getInstance()
                    .disableAppResumeWithActivity(CyneVexActivity::class.java)
                AppOpenManager.getInstance()
                    .disableAppResumeWithActivity(BestMusicActivity::class.java)
                // Uri.fromParts builds a package-scheme URI naming this app, which
                // ACTION_APPLICATION_DETAILS_SETTINGS needs to open this app's details page.
                val intent =
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts(
                    "package",
                    packageName, null
                )
                intent.data = uri
                startActivity(intent)
                dialog.dismiss()
            }
            .setNegativeButton(R.string.tv_cancel) { dialog, id ->
                dialog.dismiss()
                showSystemUI(this, true)
            }.setCancelable(false)
        // setCancelable(false) stops back presses and outside taps from closing the dialog, so the
        // user must choose settings or cancel.
        val dialog: AlertDialog = builder.create()
        dialog.show()
        // The buttons are read only after show(), because the dialog creates them when it is shown
        // and getButton returns null before that.
        val btnNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        val btnPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        btnPositive?.setTextColor(resources.getColor(R.color._00d9f6))
        btnNegative?.setTextColor(resources.getColor(R.color._00d9f6))
    } else {
        ActivityCompat.requestPermissions(
            this, arrayOf(Manifest.permission.RECORD_AUDIO),
            Const.RECORD_AUDIO_REQUEST_CODE
        )
        // The flag is set right after the request, not when the result arrives, so a denied or
        // dismissed prompt still sends the next call to the dialog.
        SharedPreferenceUtils.getInstance(this).putBooleanValue(Const.RECORD, true)
    }
}


/**
 * Uses the same two-step flow as requestPermissionRecordAudio, keyed on Const.STORAGE and
 * requesting the array that checkUsePermision returns.
 */
fun Activity.requestPermissionReadStorage() {
    if (SharedPreferenceUtils.getInstance(this).getBooleanValue(Const.STORAGE)) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.permission)
            .setMessage(R.string.content_dialog_storage)
            .setPositiveButton(R.string.setting) { dialog, _ ->
                AppOpenManager.getInstance()
                    .disableAppResumeWithActivity(PermisionActivity::class.java)
                AppOpenManager.getInstance()
                    .disableAppResumeWithActivity(CyneVexActivity::class.java)
                val intent =
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts(
                    "package",
                    packageName, null
                )
                intent.data = uri
                startActivity(intent)
                dialog.dismiss()
            }
            .setNegativeButton(R.string.tv_cancel) { dialog, id ->
                dialog.dismiss()
                showSystemUI(this, true)
            }.setCancelable(false)
        val dialog: AlertDialog = builder.create()
        dialog.show()
        val btnNegative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        val btnPositive = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        btnPositive?.setTextColor(resources.getColor(R.color._00d9f6))
        btnNegative?.setTextColor(resources.getColor(R.color._00d9f6))
    } else {
        // The requested array depends on the device's SDK level: the READ_MEDIA trio on API 33 and
        // up, otherwise read and write external storage.
        ActivityCompat.requestPermissions(
            this,
            checkUsePermision(),
            Const.READ_EXTERNAL_STORAGE_REQUEST_CODE
        )
        SharedPreferenceUtils.getInstance(this)
            .putBooleanValue(Const.STORAGE, true)
    }
}
