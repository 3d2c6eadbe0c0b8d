/*
 * Room database with SongModel as its single table at schema version 1; exportSchema false skips
 * writing schema files.
 */
package com.cynevex.beatmaker.sound.data.api.repository

import androidx.room.Database
import androidx.room.RoomDatabase
import com.cynevex.beatmaker.sound.data.api.dao.Dao
import com.cynevex.beatmaker.sound.data.model.SongModel
import javax.inject.Singleton

@Database(
    entities = [
        SongModel::class,
    ], version = 1, exportSchema = false
)
/**
 * Changing SongModel's columns needs a version bump and migration, or Room fails when opening.
 */
@Singleton
abstract class AppDB : RoomDatabase()  {
    abstract fun dbDao(): Dao
}
