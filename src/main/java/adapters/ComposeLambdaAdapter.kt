package adapters

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import settings.LocationSettingsState

// Click handlers of the location settings cards, chosen by kind: 11 asks for background location
// access through the screen's launcher, 12 opens the app's system settings page (where a denied permission can be granted).
class ComposeLambdaAdapter(private val captured: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            11 -> (captured as LocationSettingsState).launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            else -> {
                val context = captured as Context
                context.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                )
            }
        }
    }
}
