package theme

import androidx.compose.ui.graphics.Color

// The theme's colour names that files import from the package itself, each one of AppColors' colours.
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
val WarningColor: Color get() = AppColors.warning
