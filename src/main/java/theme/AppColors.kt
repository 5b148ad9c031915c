/*
 * One object holds the app's fixed colours, and many names share the same value. Each alias is its
 * own property, so changing a colour means editing every line that repeats it. Pairs whose names
 * differ only in their first letter would both compile to the same JVM getter, so one of each pair
 * is renamed with a leading underscore. The @JvmStatic getters give Java callers static access
 * under the plain name.
 */
package theme

import androidx.compose.ui.graphics.Color

/**
 * The app's fixed colours, one object for every file that imports AppColors. Several names stand for one
 * colour. The getters that Java files read are static and keep their plain names.
 */
object AppColors {
    // Brand navy
    val Navy = Color(0xFF1B2A4A)
    /**
     * Equal in value to Navy, but a separate property: changing Navy does not change it.
     */
    val title = Color(0xFF1B2A4A)
    /**
     * Without the rename, Title and title would both compile to getTitle and clash.
     */
    @get:JvmName("get_Title") val Title = Color(0xFF1B2A4A)
    val header = Color(0xFF1B2A4A)
    val headerTextColor = Color(0xFF1B2A4A)
    /**
     * Renamed because it would clash with textColor's getter.
     */
    @get:JvmName("get_TextColor") val TextColor = Color(0xFF1B2A4A)
    val textColor = Color(0xFF1B2A4A)
    /**
     * Static, so Java code can call AppColors.getInk600() without the instance.
     */
    @JvmStatic @get:JvmName("getInk600") val ink600 = Color(0xFF1B2A4A)
    // Brand blue
    val Brand = Color(0xFF1F4E9D)
    val primary = Color(0xFF1F4E9D)
    /**
     * Renamed away from primary's getter.
     */
    @get:JvmName("get_Primary") val Primary = Color(0xFF1F4E9D)
    /**
     * This is a static getColor for Java callers.
     */
    @JvmStatic @get:JvmName("getColor") val color = Color(0xFF1F4E9D)
    val sectionColor = Color(0xFF1F4E9D)
    // Accent blue
    @JvmStatic @get:JvmName("getAccent") val accent = Color(0xFF2563EB)
    /**
     * The lowercase accent holds the plain static getAccent, so this one gets the underscore name.
     */
    @get:JvmName("get_Accent") val Accent = Color(0xFF2563EB)
    val accentColor = Color(0xFF2563EB)
    val regularAccent = Color(0xFF2563EB)
    val actionColor = Color(0xFF2563EB)
    val iconTint = Color(0xFF2563EB)
    val linkedTint = Color(0xFF2563EB)
    val gradientStart = Color(0xFF2563EB)
    // Second accent
    val secondaryAccentColor = Color(0xFF0891B2)
    val tripAccent = Color(0xFF0891B2)
    val entryTint = Color(0xFF0891B2)
    val incomingBadge = Color(0xFF0891B2)
    val secondary = Color(0xFF0891B2)
    // Success green
    @JvmStatic @get:JvmName("getSuccess") val success = Color(0xFF15803D)
    /**
     * The same split as accent: success keeps the static getSuccess.
     */
    @get:JvmName("get_Success") val Success = Color(0xFF15803D)
    val safe = Color(0xFF15803D)
    /**
     * Safe and safe would clash, so this one is renamed.
     */
    @get:JvmName("get_Safe") val Safe = Color(0xFF15803D)
    val eligible = Color(0xFF15803D)
    val withinLimit = Color(0xFF15803D)
    val correctColor = Color(0xFF15803D)
    // Error red
    @JvmStatic @get:JvmName("getError") val error = Color(0xFFDC2626)
    /**
     * error owns the static getError, so Error is renamed.
     */
    @get:JvmName("get_Error") val Error = Color(0xFFDC2626)
    val danger = Color(0xFFDC2626)
    /**
     * Renamed away from danger's getter.
     */
    @get:JvmName("get_Danger") val Danger = Color(0xFFDC2626)
    val overLimit = Color(0xFFDC2626)
    val incorrectColor = Color(0xFFDC2626)
    val alert = Color(0xFFDC2626)
    val alertColor = Color(0xFFDC2626)
    // Warning amber
    val warning = Color(0xFFB45309)
    /**
     * Renamed away from warning's getter.
     */
    @get:JvmName("get_Warning") val Warning = Color(0xFFB45309)
    val Caution = Color(0xFFB45309)
    val Pending = Color(0xFFB45309)
    val pendingBadge = Color(0xFFB45309)
    val priceText = Color(0xFFB45309)
    // Highlight gold
    @JvmStatic @get:JvmName("getHighlight") val highlight = Color(0xFFF59E0B)
    /**
     * highlight owns the static getHighlight.
     */
    @get:JvmName("get_Highlight") val Highlight = Color(0xFFF59E0B)
    val highlightAccent = Color(0xFFF59E0B)
    // Favourite rose
    val favoriteTint = Color(0xFFE11D48)
    val favoriteAccent = Color(0xFFE11D48)
    // Muted grey
    @JvmStatic @get:JvmName("getMuted") val muted = Color(0xFF6B7280)
    val tagText = Color(0xFF6B7280)
    val reviewTagText = Color(0xFF6B7280)
}
