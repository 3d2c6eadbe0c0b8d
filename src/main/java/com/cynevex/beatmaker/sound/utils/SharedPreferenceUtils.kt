/*
 * Thin getters and setters over one SharedPreferences. Each setter writes with apply, so the new
 * value can be read at once and reaches disk later.
 */
package com.cynevex.beatmaker.sound.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings, all in one preferences file, so the injected instance and getInstance read
 * and write the same values. Unset keys read as false, "" and 0.
 */
class SharedPreferenceUtils(context: Context) {
    private val preferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    fun getBooleanValue(key: String): Boolean = preferences.getBoolean(key, false)

    fun putBooleanValue(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    fun getStringValue(key: String): String? = preferences.getString(key, "")

    fun putStringValue(key: String, value: String?) {
        // Passing null removes the key, so later reads return the default "".
        preferences.edit().putString(key, value).apply()
    }

    fun getNumber(key: String): Int = preferences.getInt(key, 0)

    fun putNumber(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    companion object {
        fun getInstance(context: Context): SharedPreferenceUtils = SharedPreferenceUtils(context)
    }
}
