package registry

import callback.Callback
import callback.Listener

/** Holds the callbacks and listeners registered by effects (ComposeLambda kinds 15 and 16). */
interface Registry {
    fun register(callback: Callback)

    fun register(listener: Listener)

    fun unregister(callback: Callback)

    fun unregister(listener: Listener)
}
