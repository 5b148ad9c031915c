// Stand-in for an R8-merged static holder (package O): its listOf(element) member hands on to the real one.
package O

object d_2 {
    @JvmStatic fun <T> S(element: T): List<T> = listOf(element)
}
