// The app's own members of the R8-merged holder O.c_2 (its library members are in stubs/O/c_2.kt): each hands on to
// the app's composable under its minified name.
@file:JvmMultifileClass
@file:JvmName("c_2")

package O.c_2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import app.compose.support.ValueDecoder
import app.ui.screens.BottomBarComposables
import minified.isDefault
import minified.runWith

/** A labelled date row ([ValueDecoder.DateRow]); a tap calls [onClick] (opens the picker). */
fun m(label: String, value: String, onClick: v4.a_2, composer: Composer, changed: Int) =
    runWith(composer) { ValueDecoder.DateRow(label, value) { onClick.invoke() } }

/** The screens' full-width button ([BottomBarComposables.SettingsItem]); bits 1 to 5 of [default] leave modifier and enabled at their defaults. */
fun z(
    text: String, modifier: Modifier?, enabled: Boolean, loading: Boolean, icon: ImageVector?, contentDescription: String?,
    onClick: v4.a_2, composer: Composer, changed: Int, default: Int,
) = runWith(composer) {
    BottomBarComposables.SettingsItem(
        text, modifier ?: Modifier, default.isDefault(2) || enabled, loading, icon, contentDescription,
    ) { onClick.invoke() }
}
