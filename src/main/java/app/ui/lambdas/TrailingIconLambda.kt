@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.lambdas

import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import minified.runWith

/** The trailing icon of a dropdown field (kind 1, the add-visa sheet's visa type): the menu's arrow, up while [expanded]. */
class TrailingIconLambda(
    @JvmField val expanded: MutableState<Boolean>,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        runWith(composer) { Content() }
    }

    @Composable
    private fun Content() {
        ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
    }
}
