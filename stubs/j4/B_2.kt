// Stands in for kotlin.collections.EmptyMap (minified j4.B_2): f = the empty map.
package j4

object B_2 {
    @JvmField val f: Map<Any?, Any?> = emptyMap()
}
