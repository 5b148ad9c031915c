// Stands in for kotlin.collections.CollectionsKt (minified j4.s_2): single, plus, joinToString with no separator.
package j4

object s_2 {
    @JvmStatic fun <T> C0(list: List<T>): T = list.single()
    @JvmStatic fun <T> S0(collection: Collection<T>, element: T): List<T> = collection.plus(element)
    @JvmStatic fun j1(iterable: Iterable<*>): String = iterable.joinToString("")
}
