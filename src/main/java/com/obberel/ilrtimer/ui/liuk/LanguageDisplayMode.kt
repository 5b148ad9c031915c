package com.obberel.ilrtimer.ui.liuk

/**
 * Language display mode. [storageKey] is the value stored for each mode.
 */
enum class LanguageDisplayMode(val storageKey: String) {
    ENGLISH(storageKey = "en"),
    TRANSLATED(storageKey = "translated"),
    BILINGUAL(storageKey = "bilingual");

    companion object {
        /**
         * Returns null for a null or unknown key; matching is exact and case-sensitive.
         */
        fun fromStorageKey(storageKey: String?): LanguageDisplayMode? {
            return entries.find { it.storageKey == storageKey }
        }
    }
}
