package app.ui.effect

/**
 * The item key of a lazy list built over [list]: the key [selector] gives for the item at an
 * index. [kind] names the list it serves (25: the article list).
 */
class ScopedViewEffect(
    val kind: Int,
    private val selector: (Any?) -> Any?,
    private val list: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = selector(list[index])!!
}
