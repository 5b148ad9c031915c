// Stand-in for the minified name of androidx.compose.material3.AppBarKt.TopAppBar: hands on to the real composable.
package R

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import minified.body
import minified.isDefault
import minified.runWith
import minified.scopedBody

/**
 * Hands TopAppBar on with the library default for each set bit of default. The changed mask is
 * ignored, while the library's compiled composable reads it to decide whether the call may be
 * skipped.
 */
object z_2 {
    /** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors); scrollBehavior is R8-trimmed (null). */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun b(
        title: Function2<Composer, Int, Any?>, modifier: Modifier?, navigationIcon: Function2<Composer, Int, Any?>?,
        actions: Function3<RowScope, Composer, Int, Any?>?, expandedHeight: Float, windowInsets: WindowInsets?,
        colors: TopAppBarColors?, composer: Composer, changed: Int, default: Int,
    ) {
        runWith(composer) {
            TopAppBar(
                title = body(title),
                modifier = if (default.isDefault(1)) Modifier else modifier!!,
                navigationIcon = if (default.isDefault(2)) ({}) else body(navigationIcon!!),
                actions = if (default.isDefault(3)) ({}) else scopedBody(actions!!),
                expandedHeight = if (default.isDefault(4)) TopAppBarDefaults.TopAppBarExpandedHeight else expandedHeight.dp,
                windowInsets = if (default.isDefault(5)) TopAppBarDefaults.windowInsets else windowInsets!!,
                colors = if (default.isDefault(6)) TopAppBarDefaults.topAppBarColors() else colors!!,
            )
        }
    }
}
