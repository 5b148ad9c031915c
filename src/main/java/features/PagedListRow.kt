package features

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Row content of a paged list: the entry at the index, handed to [onItemClick] when tapped. [kind] names the list. */
class PagedListRow(
    private val kind: Int,
    private val state: PagedListState,
    private val onItemClick: Function1<*, *>,
) : (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = state.items[(index as Number).toInt()]
        val onClick = onItemClick as (Any?) -> Any?
        (@Composable {
            ListItem(
                headlineContent = { Text(item.toString()) },
                modifier = Modifier.clickable { onClick(item) },
            )
        } as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}
