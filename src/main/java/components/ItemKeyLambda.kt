package components

/**
 * The key of a lazy-list row: [selector] applied to the row's element of [items]. [kind] names the
 * list it serves (4 route sections, 7 and 8 the record lists of ComposeLambda).
 */
class ItemKeyLambda(
    val kind: Int,
    private val selector: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = selector(items[index]) as Any
}
