package records

/**
 * Key of a lazy list row: [selector] applied to the item at the index (the records' ids). [kind]
 * names the list the key belongs to.
 */
class RecordKey(
    private val kind: Int,
    private val selector: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = selector(items[index])!!
}
