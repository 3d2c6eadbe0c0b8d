/*
 * Room queries for the all_song table: read every row, insert one, and delete either by entity or
 * by uri.
 */
package com.cynevex.beatmaker.sound.data.api.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.cynevex.beatmaker.sound.data.model.SongModel

@androidx.room.Dao
interface Dao {

    @Query("SELECT * FROM all_song")
    fun getAllSong(): List<SongModel>

    /**
     * Matches the row by primary key and returns the number removed, 0 when absent.
     */
    @Delete
    fun deleteSong(song: SongModel): Int

    /**
     * Returns the new rowId; the default ABORT strategy throws on a duplicate key.
     */
    @Insert
    fun setSong(song: SongModel): Long

    @Query("DELETE FROM all_song WHERE uri = :uri")
    fun deleteSong(uri:String):Int

}
