package ui.profile

/**
 * The location settings screen's ComposableSingletons as its lowered body reads them: title and
 * navigation icon (lambda-1, -2), the enable button's row (ComposableLambdas 20) as the button surface's content,
 * and the "grant" and "open settings" button labels (lambda-10, -11).
 */
@Suppress("UNCHECKED_CAST")
object LocationSettingsLambdas {
    @JvmField val topBarTitle = lowered(ComposableLambdas(18))
    @JvmField val navigationIcon = lowered(ComposableLambdas(19))
    @JvmField val enableButtonContent = lowered(ComposableLambdas(20))
    @JvmField val upgradeButtonContent = ActionCallback.grantPermissionButton
    @JvmField val permissionButtonContent = ActionCallback.openSettingsButton
}
