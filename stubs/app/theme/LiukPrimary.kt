// Points the theme name app.theme.LiukPrimary at theme.AppColors (the brand blue).
package app.theme

import androidx.compose.ui.graphics.Color
import theme.AppColors

val LiukPrimary: Color get() = AppColors.primary
