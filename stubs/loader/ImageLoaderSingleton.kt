// Stands in for Coil's singleton loader state (coil.Coil): the shared loader, handed on to Coil, and the lock it is created under.
package loader

import coil.Coil

object ImageLoaderSingleton {
    @JvmStatic var instance: ImageLoader? = null
        set(value) {
            field = value
            if (value != null) Coil.setImageLoader(value)
        }

    /** Coil's own monitor, which Coil.setImageLoader also takes. */
    @JvmField val lock: Any = Coil
}
