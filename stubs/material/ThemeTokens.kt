// Stands in for androidx.compose.material3.TopAppBarDefaults under a project-package name: hands on to R.p4_2.
package material

import androidx.compose.material3.TopAppBarColors
import androidx.compose.runtime.Composer

object ThemeTokens {
    /** TopAppBarExpandedHeight, as its Dp value. */
    @JvmField val spacing: Float = R.p4_2.a

    /** topAppBarColors(containerColor, scrolledContainerColor). */
    @JvmStatic
    fun buttonColors(containerColor: Long, scrolledContainerColor: Long, composer: Composer, default: Int): TopAppBarColors =
        R.p4_2.b(containerColor, scrolledContainerColor, composer, default)
}
