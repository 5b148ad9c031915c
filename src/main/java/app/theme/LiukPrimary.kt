package app.theme

import androidx.compose.ui.graphics.Color
import theme.AppColors

/** The Life in the UK screens' accent: the app's brand blue. */
val LiukPrimary: Color get() = AppColors.primary
