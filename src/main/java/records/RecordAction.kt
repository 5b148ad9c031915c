package records

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import features.PagedListState

/**
 * Last item of a paged list while fewer entries are shown than there are: a button that runs
 * [onMore]. [kind] names the list.
 */
class RecordAction(
    private val kind: Int,
    private val state: PagedListState,
    private val onMore: Function0<*>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (@Composable {
            TextButton(onClick = { onMore() }, modifier = Modifier.fillMaxWidth()) {
                Text("${state.shownCount}/${state.totalCount}")
                Icon(Icons.Default.ExpandMore, contentDescription = null)
            }
        } as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}
