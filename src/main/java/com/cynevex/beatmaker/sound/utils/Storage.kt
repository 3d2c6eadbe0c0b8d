/*
 * Gathers audio file helpers: sizes and durations formatted as text, queries of the device music
 * collection and of an app-private folder, metadata reads, and deletion through a MediaStore
 * delete request. Deletion runs from deleteFile, which maps a path to a media ID, through
 * requestDeletePermission to the launcher from deleteResultLauncher. On success, that launcher's
 * callback refreshes listPath with the Recordings folder. Failed metadata reads are reported
 * through checkPermission, which must be assigned before getMusicMetadata can fail.
 */
package com.cynevex.beatmaker.sound.utils

import android.app.Activity
import android.app.PendingIntent
import android.content.ContentUris
import android.content.ContentValues.TAG
import android.content.Context
import android.content.IntentSender
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.cynevex.beatmaker.sound.R
import com.cynevex.beatmaker.sound.data.model.AllSongModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Holds the recording paths and is posted from a background thread after a successful delete.
 */
var listPath: MutableLiveData<List<String>> = MutableLiveData()
var checkPermission: ((String) -> Unit)? = null
fun getSizeFileOrFolder(file: File): Long {
    return if (file.isFile) file.length() else getFolderSize(file)
}

/**
 * Sums file lengths recursively; a directory that cannot be listed adds 0, and a plain file
 * returns its own length.
 */
fun getFolderSize(folder: File): Long {
    var length: Long = 0
    if (folder.isDirectory) {
        folder.listFiles()?.forEach { file ->
            length += if (file.isDirectory) getFolderSize(file) else file.length()
        }
    } else {
        length = folder.length()
    }
    return length
}

fun getSizeFile(file: File): String {
    return formatBytes(file.length())
}

/**
 * Picks the largest 1024-based unit whose value is strictly over 1, formatted with the default
 * locale: 1536 gives 1.50 KB, 1024 gives 1024 B, and 1048576 gives 1024.00 KB.
 */
fun formatBytes(bytes: Long): String {
    val kilobytes = bytes / 1024.0
    val megabytes = kilobytes / 1024.0
    val gigabytes = megabytes / 1024.0
    val terabytes = gigabytes / 1024.0

    return when {
        terabytes > 1.0 -> String.format("%.2f TB", terabytes)
        gigabytes > 1.0 -> String.format("%.2f GB", gigabytes)
        megabytes > 1.0 -> String.format("%.2f MB", megabytes)
        kilobytes > 1.0 -> String.format("%.2f KB", kilobytes)
        else -> String.format("%d B", bytes)
    }
}
fun getDuration(file: File): String {
    val mmr = MediaMetadataRetriever()
    mmr.setDataSource(file.absolutePath)
    val durationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
    mmr.release()
    // The duration metadata is milliseconds as text; !! requires the file to report it.
    val milliseconds: Long = durationStr!!.toLong()
    return formateMilliSeccond(milliseconds)
}
/**
 * Splits the value into hours, minutes and seconds, zero-pads minutes and seconds, and omits hours
 * when zero: 3725000 gives 1:02:05, and 65000 gives 01:05.
 */
fun formateMilliSeccond(milliseconds: Long): String {
    val hours = (milliseconds / (3600 * 1000)).toInt()
    val minutes = ((milliseconds % (3600 * 1000)) / (60 * 1000)).toInt()
    val seconds = (((milliseconds % (3600 * 1000)) % (60 * 1000)) / 1000).toInt()

    return (if (hours > 0) "$hours:" else "") +
            (if (minutes < 10) "0$minutes" else "$minutes") + ":" +
            (if (seconds < 10) "0$seconds" else "$seconds")
}

fun getMusicFiles(context: Context): List<AllSongModel> {
    val musicList = mutableListOf<AllSongModel>()
    val projection = arrayOf(
        MediaStore.Audio.Media._ID,
        MediaStore.Audio.Media.DATA
    )

    // Keeps rows flagged as music, plus any path ending in .ogg whatever its flag; rows are sorted
    // by title key.
    val selection = MediaStore.Audio.Media.IS_MUSIC + " != 0 OR " +
            MediaStore.Audio.Media.DATA + " LIKE '%.ogg'"

    val sortOrder = MediaStore.Audio.Media.TITLE_KEY

    val queryUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
    val cursor = context.contentResolver.query(queryUri, projection, selection, null, sortOrder)

    // Only each row's DATA path is kept; use closes the cursor, and a null cursor yields an empty
    // list.
    cursor?.use {
        val pathColumn = it.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
        while (it.moveToNext()) {
            val path = it.getString(pathColumn)
            musicList.add(
                AllSongModel(
                    uri = path!!
                )
            )
        }
    }

    return musicList
}

/**
 * Returns duration, album and artist, with a missing album or artist stored as an empty string.
 * Any exception, including a missing duration, passes the URI to checkPermission and returns null.
 * The retriever is released in every case.
 */
fun getMusicMetadata(uri: String): HashMap<String, String>? {
    val retriever = MediaMetadataRetriever()
    try {

        retriever.setDataSource(uri)
        val metadata = HashMap<String, String>()
        val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        metadata["duration"] = formatDuration(duration!!.toInt())
        val album = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ALBUM)
        metadata["album"] = album ?: ""
        val artist = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST)
        metadata["artist"] = artist ?: ""
        return metadata
    } catch (e: Exception) {
        checkPermission!!.invoke(uri)
        return null
    } finally {
        retriever.release()
    }
}

/**
 * Uses the same layout as formateMilliSeccond but takes an Int, padding with %02d.
 */
fun formatDuration(durationInMillis: Int): String {
    val hours = durationInMillis / (60 * 60 * 1000)
    val minutes = (durationInMillis % (60 * 60 * 1000)) / (60 * 1000)
    val seconds = ((durationInMillis % (60 * 60 * 1000)) % (60 * 1000)) / 1000

    return buildString {
        if (hours > 0) {
            append(hours).append(":")
        }
        append(String.format("%02d", minutes)).append(":")
        append(String.format("%02d", seconds))
    }
}

fun getMusicFilesFromDirectory(context: Context, directoryName: String): List<String> {
    val musicList = ArrayList<String>()
    // Resolves to filesDir/directoryName and lists every entry, subfolders included, unfiltered
    // and in no guaranteed order.
    val directory = File(context.filesDir.toString() + "/" + directoryName)
    Log.d(TAG, "getMusicFilesFromDirectory: ${directory.path}")

    if (directory.exists()) {
        val files = directory.listFiles()
        for (file in files) {
            musicList.add(file.path)
        }
    }
    return musicList
}
/**
 * Registers for the delete request's result. A fragment calls it while it is created, e.g. as a
 * property initializer, since registering once it has started throws.
 */
fun Fragment.deleteResultLauncher(): ActivityResultLauncher<IntentSenderRequest> {
    val requestDeleteResult =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The rescan runs on the IO dispatcher; postValue delivers the list to observers
                // on the main thread.
                GlobalScope.launch(Dispatchers.IO) {
                    listPath.postValue(
                        getMusicFilesFromDirectory(
                            context = requireContext(),
                            "Recordings"
                        )
                    )
                }
            } else {
                // A cancelled or refused request shows this toast.
                showToast(requireContext(), R.string.file_deletion_failed)
            }
        }
    return requestDeleteResult
}

fun Activity.requestDeletePermission(
    uris: List<Uri>,
    deleteLauncher: ActivityResultLauncher<IntentSenderRequest>
) {
    // Below Android 11 (API 30) nothing is launched, so the launcher callback never runs.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
        val pi: PendingIntent =
            MediaStore.createDeleteRequest(contentResolver, uris)
        try {
            deleteLauncher.launch(
                IntentSenderRequest.Builder(pi.intentSender)
                    .build()
            )
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }
}

fun Activity.deleteFile(
    path: String,
    deleteLauncher: ActivityResultLauncher<IntentSenderRequest>
) {
    // getFilePathToMediaID returns 0 when no row matches the path.
    val id: Long = getFilePathToMediaID(path, this)
    // The ID comes from the Files table but is appended to the external audio URI.
    val uri = ContentUris.withAppendedId(
        MediaStore.Audio.Media.getContentUri("external"), id
    )
    requestDeletePermission(listOf(uri), deleteLauncher)
}


/**
 * Matches the exact DATA path. When several rows match, the last row's ID wins; with no match or a
 * null cursor, the result is 0.
 */
fun getFilePathToMediaID(songPath: String, context: Context): Long {
    var id: Long = 0
    val cr = context.contentResolver
    val uri = MediaStore.Files.getContentUri("external")
    val selection = MediaStore.Audio.Media.DATA + "=?"
    val selectionArgs = arrayOf(songPath)
    val cursor = cr.query(
        uri, arrayOf(MediaStore.Audio.Media._ID), selection, selectionArgs,
        null
    )
    if (cursor != null) {
        while (cursor.moveToNext()) {
            id = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media._ID)).toLong()
        }
        cursor.close()
    }
    return id
}
