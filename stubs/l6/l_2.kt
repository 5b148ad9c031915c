// Stands in for the R8-merged holder l6.l_2: stringResource (run with the caller's Composer), material icon getters, a cached icon field.
package l6

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource

object l_2 {
    @JvmField var m: ImageVector? = null

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun A(composer: Composer, id: Int): String {
        val content: @Composable () -> String = { stringResource(id) }
        // Calls the lambda in its compiled form, passing the caller's composer and a changed mask
        // of 0.
        return (content as (Composer, Int) -> String).invoke(composer, 0)
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun B(formatArgs: Array<Any>, composer: Composer, id: Int): String {
        val content: @Composable () -> String = { stringResource(id, *formatArgs) }
        return (content as (Composer, Int) -> String).invoke(composer, 0)
    }

    @JvmStatic fun o(): ImageVector = Icons.Filled.Delete
    @JvmStatic fun r(): ImageVector = Icons.Filled.Share
    @JvmStatic fun t(): ImageVector = Icons.Filled.School
}
