/*
 * Gives the singleton Hilt graph its preferences helper and song repository, both built from the
 * application context. Neither method is scoped, so each injection gets a new object, yet every
 * preferences helper opens the same file.
 */
package com.cynevex.beatmaker.sound.module

import android.content.Context
import com.cynevex.beatmaker.sound.data.repository.SongRepository
import com.cynevex.beatmaker.sound.utils.SharedPreferenceUtils
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ApplicationModule {
    @Provides
    fun providerSharedPreference(@ApplicationContext appContext: Context): SharedPreferenceUtils {
        return SharedPreferenceUtils.getInstance(appContext)
    }

    @Provides
    fun providerRepository(@ApplicationContext context: Context): SongRepository {
        return SongRepository(context)
    }
}
