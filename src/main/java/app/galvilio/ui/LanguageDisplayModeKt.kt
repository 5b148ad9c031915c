/*
 * Maps a stored key back to its display mode, and falls back to BILINGUAL when no entry matches.
 */
package app.galvilio.ui

import com.obberel.ilrtimer.ui.liuk.LanguageDisplayMode

internal fun fromStorageKey(key: String): LanguageDisplayMode =
    LanguageDisplayMode.entries.find { it.storageKey == key } ?: LanguageDisplayMode.BILINGUAL
