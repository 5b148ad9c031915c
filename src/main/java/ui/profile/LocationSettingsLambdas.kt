package ui.profile

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

/**
 * The location settings screen's ComposableSingletons as its lowered body reads them: title and
 * navigation icon (lambda-1, -2), the enable button's row (ComposableLambdas 20) as button content,
 * and the "grant" and "open settings" button labels (lambda-10, -11).
 */
@Suppress("UNCHECKED_CAST")
object LocationSettingsLambdas {
    @JvmField val topBarTitle = ComposableLambdas(18) as Function2<Composer, Int, Any?>
    @JvmField val navigationIcon = ComposableLambdas(19) as Function2<Composer, Int, Any?>
    @JvmField val enableButtonContent: Function3<RowScope, Composer, Int, Any?> = { _, composer, changed ->
        (ComposableLambdas(20) as Function2<Composer, Int, Any?>).invoke(composer, changed)
    }
    @JvmField val upgradeButtonContent = ActionCallback.grantPermissionButton
    @JvmField val permissionButtonContent = ActionCallback.openSettingsButton
}
