// Stand-in for the minified name of androidx.compose.material3.ExposedDropdownMenuDefaults: hands on to the real TrailingIcon.
package R

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class s1_2 private constructor() {
    /** ExposedDropdownMenuDefaults.TrailingIcon(expanded, modifier). */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun a(expanded: Boolean, modifier: Modifier?) {
        ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded, modifier = modifier ?: Modifier)
    }

    companion object {
        /** The instance (ExposedDropdownMenuDefaults itself). */
        @JvmField val a = s1_2()
    }
}
