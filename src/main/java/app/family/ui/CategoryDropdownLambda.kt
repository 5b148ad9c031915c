package app.family.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.family.ui.ComposableLambdaCache.lambda5 as CategoryLabel
import com.obberel.ilrtimer.domain.model.VisitorVisaCategory
import minified.body
import minified.runWith
import minified.scopedBody

/**
 * The add-profile form's visitor visa category field and its menu: variant 3 draws the read-only
 * field with the menu, variant 2 the menu items. (Variants 2 and 3 of ScreenSlotLambda before.)
 */
@OptIn(ExperimentalMaterial3Api::class)
class CategoryDropdownLambda(
    primaryState: MutableState<*>,
    secondaryState: MutableState<*>,
    val variant: Int
) : Function3<Any?, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST") val primaryState = primaryState as MutableState<Any?>
    @Suppress("UNCHECKED_CAST") val secondaryState = secondaryState as MutableState<Any?>

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = runWith(composer) { Content(scope) }

    /** primaryState holds the selected VisitorVisaCategory, secondaryState the menu's expanded flag. */
    @Composable
    fun Content(scope: Any?) {
        when (variant) {
            2 -> {
                // Visitor visa category menu items; each shows the category's title.
                VisitorVisaCategory.entries.forEach { category ->
                    val onClick = remember(category) {
                        SelectItemAction(category, primaryState, secondaryState, 5)
                    }
                    DropdownMenuItem(
                        text = { Text(category.titleZh) },
                        onClick = onClick,
                    )
                }
            }

            else -> {
                // Read-only category field with its dropdown menu.
                val selectedCategory = (primaryState.value as VisitorVisaCategory).titleZh
                OutlinedTextField(
                    value = selectedCategory,
                    onValueChange = {},
                    modifier = with(scope as ExposedDropdownMenuBoxScope) {
                        // menuAnchor is only available inside ExposedDropdownMenuBoxScope. The
                        // cast throws if this variant is invoked with any other scope.
                        Modifier.fillMaxWidth().menuAnchor()
                    },
                    readOnly = true,
                    label = body(CategoryLabel),
                    trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(secondaryState.value as Boolean) },
                )

                // The items get the selected category first and the expanded flag second.
                DropdownMenu(
                    expanded = secondaryState.value as Boolean,
                    onDismissRequest = { secondaryState.value = false },
                    content = scopedBody(CategoryDropdownLambda(primaryState, secondaryState, 2))
                )
            }

        }
    }
}
