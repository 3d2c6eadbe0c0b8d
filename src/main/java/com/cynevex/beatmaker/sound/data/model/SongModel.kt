/*
 * Room row for one song; Room fills id on insert.
 */
package com.cynevex.beatmaker.sound.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A song of the playlist, stored by its file path in the all_song table.
 */
@Entity(tableName = "all_song")
class SongModel(var uri: String) {
    /**
     * Zero marks an unsaved row for autoGenerate.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
