/*
 * Wraps a song path and fills name, artist, album and duration once, when the object is built.
 */
package com.cynevex.beatmaker.sound.data.model

import com.cynevex.beatmaker.sound.utils.getMusicMetadata
import java.io.File

class AllSongModel(
    var uri:String,
    var check:Boolean = false
){
    var file:File
    var name:String?
    var artist:String? = null
    var album:String? = null
    var duration:String? = null
    init {
        // The uri string is treated as a filesystem path, so name is its last path segment.
        file = File(uri)
        name = file.name
        val metadata = getMusicMetadata(uri)
        // If getMusicMetadata returns null, artist, album and duration all stay null.
        metadata?.let {
            this.artist = it["artist"]
            this.album = it["album"]
            this.duration = it["duration"]
        }
    }
}
