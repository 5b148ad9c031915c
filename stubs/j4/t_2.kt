// Stands in for kotlin.collections.ArraysKt (minified j4.t_2): d0 = asList.
package j4

object t_2 {
    @JvmStatic fun <T> d0(array: Array<out T>): List<T> = array.asList()
}
