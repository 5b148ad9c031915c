package effect

import callback.Callback
import callback.Listener
import org.junit.Assert.assertEquals
import org.junit.Test
import registry.Registry

class RegistryDisposableTest {
    private class RecordingRegistry : Registry {
        val events = mutableListOf<String>()
        override fun register(callback: Callback) { events += "+callback" }
        override fun register(listener: Listener) { events += "+listener" }
        override fun unregister(callback: Callback) { events += "-callback" }
        override fun unregister(listener: Listener) { events += "-listener" }
    }

    @Test
    fun disposingTakesTheRegisteredCallbackOrListenerBackOff() {
        val registry = RecordingRegistry()
        RegistryDisposable(5, registry, object : Callback {}).dispose()
        RegistryDisposable(6, registry, object : Listener {}).dispose()
        assertEquals(listOf("-callback", "-listener"), registry.events)
    }
}
