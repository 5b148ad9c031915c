package theme

import androidx.compose.ui.graphics.Color

/**
 * Colour stops of the app's gradients, built from [AppColors]; callers hand them to a linear-gradient brush.
 */
object AppGradients {
    // Family home intro banner: icon box
    val bannerColors: List<Color> = listOf(AppColors.accent, AppColors.Brand)
    // Life in the UK home: wrong-answer book card
    val wrongBookGradient: List<Color> = listOf(AppColors.error, AppColors.error.copy(alpha = 0.8f))
}
