// Points the theme names of app.ui.theme other than AppColors (AccentColor, Gold, SkipAccent, ColorUtils) at theme.AppColors.
package app.ui.theme

import androidx.compose.ui.graphics.Color
import theme.AppColors

val AccentColor: Color get() = AppColors.accent
val Gold: Color get() = AppColors.highlight
/** The quiet "skip" action beside the gold one: the muted grey. */
val SkipAccent: Color get() = AppColors.muted

object ColorUtils {
    /** Text on a filled accent button. */
    val buttonTextColor: Color get() = Color.White
}
