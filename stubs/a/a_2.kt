// Stands in for the R8-merged holder a.a_2: material icon getters, cached hand-built icon fields and LazyColumn.
package a

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import minified.isDefault
import minified.runWith
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.automirrored.filled.Help
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    @JvmField var g: ImageVector? = null
    @JvmField var m: ImageVector? = null

    @JvmStatic fun m(): ImageVector = Icons.AutoMirrored.Filled.ArrowForward
    @JvmStatic fun n(): ImageVector = Icons.Filled.ContentCopy
    @JvmStatic fun p(): ImageVector = Icons.Filled.Lock
    @JvmStatic fun q(): ImageVector = Icons.AutoMirrored.Filled.Help
    @JvmStatic fun r(): ImageVector = Icons.Filled.PlayArrow
    @JvmStatic fun t(): ImageVector = Icons.Filled.Star

    /**
     * LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
     * userScrollEnabled, content); reverseLayout is R8-trimmed (false) but keeps its bit (3) in [default].
     */
    @JvmStatic
    fun a(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?, userScrollEnabled: Boolean,
        content: Function1<LazyListScope, Any?>, composer: Composer, changed: Int, default: Int,
    ) {
        // The changed argument is never read here, whereas the library's compiled LazyColumn uses
        // those flags to skip work when its arguments are unchanged.
        runWith(composer) {
            LazyColumn(
                modifier = if (default.isDefault(0)) Modifier else modifier ?: Modifier,
                state = if (default.isDefault(1)) rememberLazyListState() else state!!,
                contentPadding = if (default.isDefault(2)) PaddingValues(0.dp) else contentPadding!!,
                verticalArrangement = if (default.isDefault(4)) Arrangement.Top else verticalArrangement!!,
                horizontalAlignment = if (default.isDefault(5)) Alignment.Start else horizontalAlignment!!,
                flingBehavior = if (default.isDefault(6)) ScrollableDefaults.flingBehavior() else flingBehavior!!,
                userScrollEnabled = if (default.isDefault(7)) true else userScrollEnabled,
                content = { content.invoke(this) },
            )
        }
    }
}
