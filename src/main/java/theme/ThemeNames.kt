package theme

import androidx.compose.ui.graphics.Color

// The theme's colour names that files import from the package itself, each one of AppColors' colours.
val Accent: Color get() = AppColors.accent
val AccentColor: Color get() = AppColors.accent
val BrandHighlight: Color get() = AppColors.highlightAccent
val BrandPrimary: Color get() = AppColors.Brand
val ChipTextColor: Color get() = AppColors.Brand
val DangerColor: Color get() = AppColors.danger
val ErrorColor: Color get() = AppColors.error
val GradientStart: Color get() = AppColors.gradientStart
val HighlightColor: Color get() = AppColors.highlight
val NegativeColor: Color get() = AppColors.error
val PositiveColor: Color get() = AppColors.success
val PrimaryColor: Color get() = AppColors.primary
val Success: Color get() = AppColors.success
val WarningColor: Color get() = AppColors.warning

/** AppColors under the name the Life in the UK entry rows read it by. */
typealias ColorTokens = AppColors

// Gradients of the sign-in hub: page background (also the welcome page's), logo disc and the phone button's end colour.
object BackgroundGradient : List<Color> by listOf(Color(0xFFEFF4FF), Color.White) {
    val colors: List<Color> get() = this
}
val LogoGradient: List<Color> = listOf(AppColors.Brand, AppColors.accent)
val GradientEnd: Color get() = AppColors.Brand
