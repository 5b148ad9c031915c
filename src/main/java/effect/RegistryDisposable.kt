package effect

import androidx.compose.runtime.DisposableEffectResult
import callback.Callback
import callback.Listener
import registry.Registry

/**
 * What a registering effect returns: on dispose it takes [target] back off [registry]; [kind] 5
 * holds a [Callback], 6 a [Listener].
 */
class RegistryDisposable(
    private val kind: Int,
    private val registry: Registry,
    private val target: Any,
) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            5 -> registry.unregister(target as Callback)
            else -> registry.unregister(target as Listener)
        }
    }
}
