/*
 * Fixed-capacity LIFO pool of arbitrary objects backed by an array and a size counter: release
 * pushes onto the top and acquire pops the most recent item. Capacity is 256 by default or the
 * given maximum; a release into a full pool is dropped, silently in release and as false in
 * releaseSafely.
 */
package app.pool

class ObjectPool {

    private val pool: Array<Any?>

    private var size = 0

    // 0 for the default-sized pool, 1 for a pool created with an explicit maximum size
    private val variant: Int

    constructor() {
        this.variant = 0
        this.pool = arrayOfNulls(256)
    }

    constructor(maxPoolSize: Int) {
        this.variant = 1
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        this.pool = arrayOfNulls(maxPoolSize)
    }

    /**
     * Returns null on an empty pool, otherwise takes slot size-1 and nulls it so the pool holds no
     * reference to an item it handed out; releasing a then b yields b, then a, then null.
     */
    fun acquire(): Any? = when (variant) {
        0 -> {
            val s = size
            if (s <= 0) {
                null
            } else {
                val index = s - 1
                val p = pool
                val item = p[index]
                p[index] = null
                size = s - 1
                item
            }
        }
        else -> {
            if (size > 0) {
                val index = size - 1
                val p = pool
                val item = p[index]
                p[index] = null
                size--
                item
            } else null
        }
    }

    fun release(instance: Any?) {
        if (size < pool.size) {
            pool[size] = instance
            size++
        }
    }

    /**
     * Scans the occupied slots by identity and throws if instance is already pooled, so one object
     * cannot be handed out twice; otherwise it pushes like release.
     */
    fun releaseSafely(instance: Any): Boolean {
        var we_inside = false
        val poolSize = size
        val p = pool
        for (i in 0 until poolSize) {
            if (p[i] === instance) {
                we_inside = true
                break
            }
        }
        if (we_inside) {
            throw IllegalStateException("Already in the pool!")
        }
        return if (size < pool.size) {
            pool[size] = instance
            size++
            true
        } else false
    }
}
