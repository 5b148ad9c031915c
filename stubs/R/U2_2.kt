// Stand-in for the minified name of androidx.compose.material3.OutlinedTextFieldKt.OutlinedTextField (String value): hands on to the real composable.
package R

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import minified.body
import minified.isDefault
import minified.runWith

/**
 * Hands this OutlinedTextField call on to the real composable, taking the library default wherever
 * the parameter's bit in default is set. The changed, changed1 and changed2 masks are ignored
 * here, while the library's compiled composable reads such masks to decide whether the call may be
 * skipped.
 */
object U2_2 {
    /**
     * OutlinedTextField with R8's trimmed parameter list: of prefix, suffix and supportingText one slot is left
     * ([supportingText], defaulted at every caller), colors is gone. [default] has one bit per parameter of the real
     * signature.
     */
    @JvmStatic
    fun b(
        value: String, onValueChange: (String) -> Any?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Function2<Composer, Int, Any?>?, placeholder: Function2<Composer, Int, Any?>?,
        leadingIcon: Function2<Composer, Int, Any?>?, trailingIcon: Function2<Composer, Int, Any?>?,
        supportingText: Function2<Composer, Int, Any?>?, isError: Boolean, visualTransformation: VisualTransformation?,
        keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int,
        minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape?,
        composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) {
        runWith(composer) {
            val single = if (default.isDefault(17)) false else singleLine
            OutlinedTextField(
                value = value,
                onValueChange = { onValueChange(it) },
                modifier = if (default.isDefault(2)) Modifier else modifier!!,
                enabled = if (default.isDefault(3)) true else enabled,
                readOnly = if (default.isDefault(4)) false else readOnly,
                textStyle = if (default.isDefault(5)) LocalTextStyle.current else textStyle!!,
                label = if (default.isDefault(6)) null else label?.let { body(it) },
                placeholder = if (default.isDefault(7)) null else placeholder?.let { body(it) },
                leadingIcon = if (default.isDefault(8)) null else leadingIcon?.let { body(it) },
                trailingIcon = if (default.isDefault(9)) null else trailingIcon?.let { body(it) },
                supportingText = if (default.isDefault(12)) null else supportingText?.let { body(it) },
                isError = if (default.isDefault(13)) false else isError,
                visualTransformation = if (default.isDefault(14)) VisualTransformation.None else visualTransformation!!,
                keyboardOptions = if (default.isDefault(15)) KeyboardOptions.Default else keyboardOptions!!,
                keyboardActions = if (default.isDefault(16)) KeyboardActions.Default else keyboardActions!!,
                singleLine = single,
                maxLines = if (default.isDefault(18)) (if (single) 1 else Int.MAX_VALUE) else maxLines,
                minLines = if (default.isDefault(19)) 1 else minLines,
                interactionSource = if (default.isDefault(20)) null else interactionSource,
                shape = if (default.isDefault(21)) OutlinedTextFieldDefaults.shape else shape!!,
            )
        }
    }
}
