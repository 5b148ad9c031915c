/*
 * Lists the languages the app can be shown in, each pairing a locale code tag with its name in its
 * own script, a flag emoji and a right-to-left flag that defaults to false. The companion's
 * fromCode turns a stored code string back into an entry, so the code values act as the lookup key
 * while the other fields are for display. Flags repeat across entries (several share 🇮🇳, and
 * English and EnglishGB share 🇬🇧), so only code tells entries apart.
 */
package com.obberel.ilrtimer.domain.model

/**
 * Entry order is declaration order, which is the order fromCode scans, so if two entries ever
 * shared a code the earlier one would win.
 */
enum class AppLanguage(
    val code: String,  // 语言代码（如"en", "zh-Hans"）
    val displayName: String,  // 显示名称
    val flag: String,  // 国旗 emoji
    val isRTL: Boolean = false  // 是否从右到左书写（如阿拉伯语、希伯来语）
) {
    // English
    English(code = "en", displayName = "English", flag = "🇬🇧"),

    // East Asian
    Chinese(code = "zh-Hans", displayName = "简体中文", flag = "🇨🇳"),
    Traditional(code = "zh-Hant", displayName = "繁體中文", flag = "🇹🇼"),
    ChineseHK(code = "zh-HK", displayName = "中文（香港）", flag = "🇭🇰"),
    Japanese(code = "ja", displayName = "日本語", flag = "🇯🇵"),
    Korean(code = "ko", displayName = "한국어", flag = "🇰🇷"),

    // Western European
    French(code = "fr", displayName = "Français", flag = "🇫🇷"),
    FrenchCanada(code = "fr-CA", displayName = "Français (Canada)", flag = "🇨🇦"),
    German(code = "de", displayName = "Deutsch", flag = "🇩🇪"),
    Spanish(code = "es", displayName = "Español", flag = "🇪🇸"),
    /**
     * es-419 is the region tag matching the Latin America display name, which is why this entry
     * uses a globe instead of one country's flag.
     */
    SpanishLatAm(code = "es-419", displayName = "Español (Latinoamérica)", flag = "🌎"),
    SpanishUS(code = "es-US", displayName = "Español (Estados Unidos)", flag = "🇺🇸"),
    Italian(code = "it", displayName = "Italiano", flag = "🇮🇹"),
    PortugueseBR(code = "pt-BR", displayName = "Português (Brasil)", flag = "🇧🇷"),
    PortuguesePT(code = "pt-PT", displayName = "Português (Portugal)", flag = "🇵🇹"),
    Dutch(code = "nl", displayName = "Nederlands", flag = "🇳🇱"),

    // Nordic
    Swedish(code = "sv", displayName = "Svenska", flag = "🇸🇪"),
    Danish(code = "da", displayName = "Dansk", flag = "🇩🇰"),
    Finnish(code = "fi", displayName = "Suomi", flag = "🇫🇮"),
    Norwegian(code = "nb", displayName = "Norsk bokmål", flag = "🇳🇴"),

    // Central/Eastern Europe
    Polish(code = "pl", displayName = "Polski", flag = "🇵🇱"),
    Czech(code = "cs", displayName = "Čeština", flag = "🇨🇿"),
    Slovak(code = "sk", displayName = "Slovenčina", flag = "🇸🇰"),
    Hungarian(code = "hu", displayName = "Magyar", flag = "🇭🇺"),
    Romanian(code = "ro", displayName = "Română", flag = "🇷🇴"),
    Bulgarian(code = "bg", displayName = "Български", flag = "🇧🇬"),
    Croatian(code = "hr", displayName = "Hrvatski", flag = "🇭🇷"),
    Slovenian(code = "sl", displayName = "Slovenščina", flag = "🇸🇮"),
    Lithuanian(code = "lt", displayName = "Lietuvių", flag = "🇱🇹"),

    // Greek
    Greek(code = "el", displayName = "Ελληνικά", flag = "🇬🇷"),

    // Catalan
    Catalan(code = "ca", displayName = "Català", flag = "🏴"),

    // Russian/Ukrainian
    Russian(code = "ru", displayName = "Русский", flag = "🇷🇺"),
    Ukrainian(code = "uk", displayName = "Українська", flag = "🇺🇦"),

    // Turkish
    Turkish(code = "tr", displayName = "Türkçe", flag = "🇹🇷"),

    // South Asian
    Hindi(code = "hi", displayName = "हिन्दी", flag = "🇮🇳"),
    Bangla(code = "bn", displayName = "বাংলা", flag = "🇧🇩"),
    Tamil(code = "ta", displayName = "தமிழ்", flag = "🇮🇳"),
    Telugu(code = "te", displayName = "తెలుగు", flag = "🇮🇳"),
    Kannada(code = "kn", displayName = "ಕನ್ನಡ", flag = "🇮🇳"),
    Malayalam(code = "ml", displayName = "മലയാളം", flag = "🇮🇳"),
    Marathi(code = "mr", displayName = "मराठी", flag = "🇮🇳"),
    Gujarati(code = "gu", displayName = "ગુજરાતી", flag = "🇮🇳"),
    Punjabi(code = "pa", displayName = "ਪੰਜਾਬੀ", flag = "🇮🇳"),
    Odia(code = "or", displayName = "ଓଡ଼ିଆ", flag = "🇮🇳"),
    /**
     * Urdu is one of only three entries with isRTL set, alongside Arabic and Hebrew at the end of
     * the list; all others take the false default.
     */
    Urdu(code = "ur", displayName = "اردو", flag = "🇵🇰", isRTL = true),

    // Southeast Asian 
    Thai(code = "th", displayName = "ไทย", flag = "🇹🇭"),
    Vietnamese(code = "vi", displayName = "Tiếng Việt", flag = "🇻🇳"),
    Indonesian(code = "id", displayName = "Bahasa Indonesia", flag = "🇮🇩"),
    Malay(code = "ms", displayName = "Bahasa Melayu", flag = "🇲🇾"),

    // Central Asian (Cyrillic-script or mixed)
    Kazakh(code = "kk", displayName = "Қазақ тілі", flag = "🇰🇿"),

    // English (regional)
    EnglishAU(code = "en-AU", displayName = "English (Australia)", flag = "🇦🇺"),
    EnglishIN(code = "en-IN", displayName = "English (India)", flag = "🇮🇳"),
    /**
     * EnglishGB is the entry fromCode returns for any unknown code, and it is separate from
     * English ("en") even though both use the same flag.
     */
    EnglishGB(code = "en-GB", displayName = "English (UK)", flag = "🇬🇧"),

    // RTL 
    Arabic(code = "ar", displayName = "العربية", flag = "🇸🇦", isRTL = true),
    /**
     * The semicolon ends the entry list and is required because the enum body goes on with a
     * companion object.
     */
    Hebrew(code = "he", displayName = "עברית", flag = "🇮🇱", isRTL = true);

    companion object {
        /**
         * Matching is exact and case-sensitive with no prefix fallback: fromCode("fr-CA") gives
         * FrenchCanada, but "fr-FR" or "zh-hans" give EnglishGB rather than French or Chinese.
         */
        fun fromCode(code: String): AppLanguage =
            entries.find { it.code == code } ?: EnglishGB
    }
}
