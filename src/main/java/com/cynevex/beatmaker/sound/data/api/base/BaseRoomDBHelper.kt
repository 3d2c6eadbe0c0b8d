/*
 * Builds the app's only Room database, named "Dj_Music_Mixer", in the constructor; the companion
 * SingletonHolder is the intended route to a shared instance keyed by a Context.
 */
package com.cynevex.beatmaker.sound.data.api.base

import android.content.Context
import androidx.room.Room
import com.cynevex.beatmaker.sound.data.api.repository.AppDB
import com.cynevex.beatmaker.sound.utils.SingletonHolder

open class BaseRoomDBHelper constructor(context: Context) {
    val db: AppDB

    init {
        // Without allowMainThreadQueries, Room throws when a Dao method runs on the main thread.
        db =  Room.databaseBuilder(
            context,
            AppDB::class.java,
            "Dj_Music_Mixer"
        ).build()
    }
    companion object:
        SingletonHolder<BaseRoomDBHelper, Context>(::BaseRoomDBHelper)

}
