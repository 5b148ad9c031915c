package calculator.model

import com.obberel.ilrtimer.domain.model.AppLanguage

/**
 * App language matcher — resolves the device's system language tags to the correct
 * [AppLanguage] enum value.
 *
 * Matches tags (e.g. "en", "zh-CN") against the language codes, ignoring case.
 */
object AppLanguageMatcher {
    /**
     * Tags are tried in list order. The first tag that matches in any form wins, so a later exact
     * match never beats an earlier language-only match.
     */
    fun fromSystemTags(systemTags: List<String>): AppLanguage {
        for (tag in systemTags) {
            // Exact match, e.g. "zh-CN"
            fromCode(tag)?.let { return it }

            val parts = tag.split("-")
            if (parts.size >= 2) {
                // First two subtags only, e.g. "zh-CN-x" -> "zh-CN"
                val matched = fromCode("${parts[0]}-${parts[1]}")
                if (matched != null) return matched
            }

            // Fall back to the language alone, e.g. "ru-RU" -> "ru"
            fromCode(parts[0])?.let { return it }
        }
        // Default to Chinese when there is no match
        return AppLanguage.Chinese
    }

    /**
     * Returns null when no entry's code matches. Case is ignored, so "EN" equals "en".
     */
    fun fromCode(code: String): AppLanguage? =
        AppLanguage.entries.firstOrNull { it.code.equals(code, ignoreCase = true) }
}
