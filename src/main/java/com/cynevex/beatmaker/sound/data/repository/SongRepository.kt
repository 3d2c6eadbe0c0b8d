/*
 * Wraps three Room DAO calls on db, which comes from BaseRoomDBHelper, so callers never see an
 * exception: each call is caught, logged under the tag "TAG", and replaced by a fallback value.
 */
package com.cynevex.beatmaker.sound.data.repository

import android.content.Context
import android.util.Log

import com.cynevex.beatmaker.sound.data.api.base.BaseRoomDBHelper
import com.cynevex.beatmaker.sound.data.model.SongModel

class SongRepository(context: Context) : BaseRoomDBHelper(context) {

    fun getAllSong(): List<SongModel> {
        var list: List<SongModel> = mutableListOf()
        try {
            list = db.dbDao().getAllSong()
        } catch (e: java.lang.Exception) {
            Log.d("TAG", "exception_of_app getAllCallPhone from roomDB: $e ")
        }
        return list
    }

    fun setSong(song: SongModel): Long {
        // On failure the result stays -1, and delete does the same; an empty list from getAllSong
        // likewise covers both a failed query and a table with no rows.
        var id: Long = -1
        try {
            id = db.dbDao().setSong(song)
        } catch (e: java.lang.Exception) {
            Log.d("TAG", "exception_of_app setCallPhone from roomDB: $e ")
        }
        return id
    }

    fun delete(uri: String): Int {
        var id: Int = -1
        try {
            id = db.dbDao().deleteSong(uri)
        } catch (e: java.lang.Exception) {
            Log.d("TAG", "exception_of_app setCallPhone from roomDB: $e ")
        }
        return id
    }
}
