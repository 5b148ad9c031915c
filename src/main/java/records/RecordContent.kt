package records

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import features.PagedListState

/** Header item of a paged list: how many entries are shown of how many. [kind] names the list. */
class RecordContent(
    private val state: PagedListState,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (@Composable {
            Text(
                "${state.shownCount}/${state.totalCount}",
                modifier = Modifier.padding(16.dp),
                style = MaterialTheme.typography.titleMedium,
            )
        } as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}
