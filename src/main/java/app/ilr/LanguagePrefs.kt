package app.ilr

import android.content.Context
import android.content.SharedPreferences

/**
 * Shared SharedPreferences helpers for language settings.
 */
object LanguagePrefs {

    private const val PREFS_NAME = "liuk_prefs"
    private const val KEY_CONTENT_LANG = "liuk_content_lang"
    private const val KEY_DISPLAY_MODE = "liuk_display_mode"

    /**
     * Application context makes any Context resolve to the same private preferences file.
     */
    fun getPrefs(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Unset values fall back to "zh-Hans". The elvis only satisfies the nullable return type.
     */
    fun getContentLanguage(context: Context): String =
        getPrefs(context).getString(KEY_CONTENT_LANG, "zh-Hans") ?: "zh-Hans"

    fun getDisplayMode(context: Context): String =
        getPrefs(context).getString(KEY_DISPLAY_MODE, "bilingual") ?: "bilingual"

    /**
     * "en" and any "en-" code such as "en-GB" count as English. Other codes cannot keep an
     * English-only display mode.
     */
    fun setContentLanguage(context: Context, code: String) {
        val prefs = getPrefs(context)
        prefs.edit().putString(KEY_CONTENT_LANG, code).apply()

        // If the content language isn't English but display mode is English-only, force back to bilingual
        if (code != "en" && !code.startsWith("en-") && getDisplayMode(context) == "en") {
            prefs.edit().putString(KEY_DISPLAY_MODE, "bilingual").apply()
        }
    }

    /** [mode] is a LanguageDisplayMode's storageKey. */
    fun setDisplayMode(context: Context, mode: String) {
        getPrefs(context).edit().putString(KEY_DISPLAY_MODE, mode).apply()
    }

}
