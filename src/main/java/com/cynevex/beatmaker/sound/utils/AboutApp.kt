/*
 * Activity and context helpers for rating, sharing, leaving the app, window setup, styled text,
 * unit conversion and fragment swaps. Rating state lives in SharedPreferenceUtils: the boolean
 * "rate" records that the user chose to rate, and the number "rate2" counts back presses. rate and
 * backPress read these keys to decide whether to offer the dialog built by rateUs, which writes
 * "rate" once the user picks rating. shareApp and policy call
 * AppOpenManager.disableAppResumeWithActivity for MainActivity before leaving the app.
 */
package com.cynevex.beatmaker.sound.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.ContentValues.TAG
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment

import com.cynevex.beatmaker.sound.MainActivity
import com.cynevex.beatmaker.sound.R
import com.cynevex.beatmaker.sound.dialog.DialogRate
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.lvt.ads.util.AppOpenManager

import java.io.File

/**
 * Names the same preference key as the literal "rate" used elsewhere in this file.
 */
var RATE = "rate"
/**
 * view is handed on to rateUs, which hides it after a successful review request.
 */
fun Activity.rate(view: View?){
    if (!SharedPreferenceUtils.getInstance(this.applicationContext).getBooleanValue("rate")) {
        rateUs(0, view)
    } else Toast.makeText(this, resources.getText(R.string.rate_us_ed), Toast.LENGTH_SHORT).show()
}


fun Activity.shareApp(){
    AppOpenManager.getInstance().disableAppResumeWithActivity(MainActivity::class.java)
    // Shares the store link for this package as plain text through the system chooser.
    ShareCompat.IntentBuilder.from(this)
        .setType("text/plain")
        .setChooserTitle("Chooser title")
        .setText("http://play.google.com/store/apps/details?id=" + this.packageName)
        .startChooser();
}

fun Activity.policy(){
    AppOpenManager.getInstance().disableAppResumeWithActivity(MainActivity::class.java)
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse("https://privacy-policy.example/")
    startActivity(intent)

}
/**
 * With closeMode == 1, the rating and cancel choices close the whole task through
 * finishAffinity; "later" always leaves it open. The dialog is only shown while "rate" is unset.
 */
fun Activity.rateUs(closeMode: Int,view: View?){
    val dialog = DialogRate(this)
    dialog.init(object : DialogRate.OnPress {
        override fun rating() {
            // The flag is written before the review request, so the dialog stays hidden later even
            // if the request fails.
            SharedPreferenceUtils.getInstance(this@rateUs).putBooleanValue("rate", true)
            val activity: Activity = this@rateUs
            val manager = ReviewManagerFactory.create(activity)
            val request = manager.requestReviewFlow()
            // Only a successful request dismisses the dialog and launches the review flow; on
            // failure with closeMode other than 1 the dialog stays open.
            request.addOnCompleteListener { task: Task<ReviewInfo> ->
                if (task.isSuccessful) {
                    val reviewInfo = task.result
                    val flow = manager.launchReviewFlow(activity, reviewInfo)
                    dialog.dismiss()
                    if (view!=null) view.visibility = View.GONE
                    SharedPreferenceUtils.getInstance(activity).putBooleanValue(RATE, true)
                    // With closeMode == 1, the task is closed only after the review flow completes,
                    // so the flow is not interrupted.
                    flow.addOnCompleteListener { _ -> if (closeMode == 1) activity.finishAffinity() }
                } else {
                    if (closeMode == 1) activity.finishAffinity()
                }
            }
        }

        override fun cancel() {
            if (closeMode == 1) this@rateUs.finishAffinity()
        }

        // later and send leave both the task and the preferences untouched.
        override fun later() {}
        override fun send(rate: Float) {
        }
    })
    // Listeners are attached before the check, and the dialog is shown only while "rate" is unset.
    if (!SharedPreferenceUtils.getInstance(this).getBooleanValue("rate")) dialog.show()
}

/**
 * When white is true, the light status bar flag is left out, so status bar icons stay light; false
 * asks for dark icons. Both modes hide navigation in sticky immersive mode.
 */
fun showSystemUI(activity: Activity, white: Boolean) {
    if (white) activity.window.decorView.systemUiVisibility =View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    else activity.window.decorView.systemUiVisibility =View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    // From API 30 the window is drawn edge to edge through WindowCompat; older versions use
    // FLAG_LAYOUT_NO_LIMITS.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
    } else {
        activity.window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }
}

fun backPress(activity: Activity, providerSharedPreference: SharedPreferenceUtils){
    // Every call adds one to "rate2". Odd counts offer the dialog with closeMode 1 to a user who
    // has not rated, while even counts, or a user who has rated, close the task at once. Example:
    // stored 2 becomes 3, which is odd, so the dialog shows.
    val position = providerSharedPreference.getNumber("rate2") + 1
    providerSharedPreference.putNumber("rate2", position)
    Log.d(TAG, "backPress: $position")
    if (position % 2 == 1) {
        if (!providerSharedPreference.getBooleanValue("rate")) {
            activity.rateUs(1, null)
        } else activity.finishAffinity()
    } else activity.finishAffinity()
}

fun showToast(context: Context, id:Int){
    SystemUtils.setLocale(context)
    Toast.makeText(context, context.resources.getText(id),Toast.LENGTH_SHORT).show()
}

/**
 * color and fontfamily are resource ids, and textSize is a multiplier of the surrounding size, so
 * 1.5f draws text 1.5 times as large. Every span covers the whole text.
 */
fun changeColor(context: Context, text: String, color: Int, fontfamily: Int, textSize: Float):SpannableString{
    val str = SpannableString(text)
    str.setSpan(ForegroundColorSpan(context.getColor(color)),0,text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    val font = ResourcesCompat.getFont(context, fontfamily)
    str.setSpan(CustomTypefaceSpan("", font),0,text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    str.setSpan(RelativeSizeSpan(textSize),0,text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return str
}

@Suppress("DEPRECATION")
fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
        if (serviceClass.name == service.service.className) {
            return true
        }
    }
    return false
}

/**
 * The result is not rounded. Example: 4 dp at density 2.75 gives 11.0 px.
 */
fun dpToPx(dp: Int, context: Context): Float {
    val displayMetrics = context.resources.displayMetrics
    return dp * displayMetrics.density
}

fun spToPx(sp: Float, context: Context): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_SP, sp, context.resources.displayMetrics
)

fun Activity.setupWindow() {
    // requestWindowFeature must run before the content view is set.
    this.requestWindowFeature(Window.FEATURE_NO_TITLE)
    window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN)
}

/**
 * An existing fragment with this tag is put back into container id without a new back stack entry.
 * Otherwise the given fragment is added under tag and the swap is pushed onto the back stack.
 */
fun changeFragment(activity: AppCompatActivity, fragment: Fragment, tag: String?, id: Int){
    val fragmentReplaceTransaction = activity.supportFragmentManager.beginTransaction()
    val fragmentBack = activity.supportFragmentManager.findFragmentByTag(tag)
    if (fragmentBack!=null) fragmentReplaceTransaction.replace(id, fragmentBack)
    else {
        fragmentReplaceTransaction.replace(id, fragment, tag)
        fragmentReplaceTransaction.addToBackStack(tag)
    }
    fragmentReplaceTransaction.commit()
}

fun shareFile(context: Context, file: File) {
    // The authority is the package name plus ".fileprovider", and the read grant lets the chosen
    // app open the URI.
    val fileUri = FileProvider.getUriForFile(
        context,
        "${context.packageName}.fileprovider",
        file
    )
    Log.d(TAG, "shareFile: $fileUri")
    val shareIntent = Intent(Intent.ACTION_SEND)
    shareIntent.type = "audio/*" // Set the type of content to be shared
    shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    context.startActivity(Intent.createChooser(shareIntent, "Share Audio File"))
}

fun Context.hideKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}
