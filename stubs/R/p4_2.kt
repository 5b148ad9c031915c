// Stand-in for the minified name of androidx.compose.material3.TopAppBarDefaults: hands on the real height and colours.
package R

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import minified.color
import minified.isDefault
import minified.readWith

@OptIn(ExperimentalMaterial3Api::class)
object p4_2 {
    /** TopAppBarExpandedHeight, as its Dp value. */
    @JvmField val a: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value

    /** topAppBarColors(containerColor, scrolledContainerColor, ...); the colours not passed keep their defaults. */
    @JvmStatic
    fun b(containerColor: Long, scrolledContainerColor: Long, composer: Composer, default: Int): TopAppBarColors =
        readWith(composer) {
            TopAppBarDefaults.topAppBarColors(
                containerColor = if (default.isDefault(0)) Color.Unspecified else color(containerColor),
                scrolledContainerColor = if (default.isDefault(1)) Color.Unspecified else color(scrolledContainerColor),
            )
        }
}
