package X1

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Row content of a lazy list of combined items: the item at the index, the current time under
 * it, and an edit button that hands the item to [onEditItem]. [kind] names the list it serves.
 */
class s_2(
    private val items: List<*>,
    private val currentTime: String,
    private val onEditItem: Function1<*, *>,
    private val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = items[(index as Number).toInt()]
        val onEdit = onEditItem as (Any?) -> Any?
        (@Composable {
            ListItem(
                headlineContent = { Text(item.toString()) },
                supportingContent = { Text(currentTime) },
                trailingContent = {
                    IconButton(onClick = { onEdit(item) }) { Icon(Icons.Default.Edit, contentDescription = null) }
                },
            )
        } as (Composer, Int) -> Unit)(composer as Composer, 0)
        return Unit
    }
}
