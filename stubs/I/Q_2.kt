// Stand-in for the minified KeyboardOptions(keyboardType, imeAction, default mask) constructor: hands on to the real one.
package I

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/** Bit 2 of [mask] set: default keyboard type; bit 3 set: default IME action (the library's numbering otherwise). */
fun Q_2(keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions = KeyboardOptions(
    keyboardType = if (mask and 4 != 0) KeyboardType.Unspecified else keyboardTypes.getValue(keyboardType),
    imeAction = if (mask and 8 != 0) ImeAction.Unspecified else imeActions.getValue(imeAction),
)

private val keyboardTypes = mapOf(
    0 to KeyboardType.Unspecified, 1 to KeyboardType.Text, 2 to KeyboardType.Ascii, 3 to KeyboardType.Number,
    4 to KeyboardType.Phone, 5 to KeyboardType.Uri, 6 to KeyboardType.Email, 7 to KeyboardType.Password,
    8 to KeyboardType.NumberPassword, 9 to KeyboardType.Decimal,
)

private val imeActions = mapOf(
    -1 to ImeAction.Unspecified, 0 to ImeAction.None, 1 to ImeAction.Default, 2 to ImeAction.Go, 3 to ImeAction.Search,
    4 to ImeAction.Send, 5 to ImeAction.Previous, 6 to ImeAction.Next, 7 to ImeAction.Done,
)
