/*
 * Each call writes or reads the language code through a new preferences helper; all helpers see
 * the same stored value.
 */
package com.cynevex.beatmaker.sound.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * The app language: setPreLanguage stores the chosen code under "language", and setLocale applies
 * the stored code to a context's resources, so strings loaded afterwards are in that language.
 */
object SystemUtils {
    private const val LANGUAGE = "language"

    fun setPreLanguage(context: Context, language: String?) {
        SharedPreferenceUtils.getInstance(context).putStringValue(LANGUAGE, language)
    }

    @Suppress("DEPRECATION")
    fun setLocale(context: Context?) {
        if (context == null) return
        val language = SharedPreferenceUtils.getInstance(context).getStringValue(LANGUAGE)
        // An unset key reads as "", so nothing changes until a language has been stored.
        if (language.isNullOrEmpty()) return
        val locale = Locale(language)
        Locale.setDefault(locale)
        // The configuration is copied, given the locale, then applied, and the process default
        // locale is set too: a stored "fr" makes later resource lookups on this context use French
        // strings.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
    }
}
