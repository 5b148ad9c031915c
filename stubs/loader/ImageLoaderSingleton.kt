// Stands in for Coil's SingletonImageLoader state (coil, not on this machine): the shared loader and the lock it is created under.
package loader

object ImageLoaderSingleton {
    @JvmField var instance: ImageLoader? = null
    @JvmField val lock = Any()
}
