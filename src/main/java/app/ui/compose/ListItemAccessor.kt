package app.ui.compose

/*
 * Content-type lookup for lazy list items: reads the item at the index and
 * reports no content type for it.
 */
class ListItemAccessor(
    private val list: List<*>,
    private val variant: Int,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The read throws for an index outside the list, though its value is discarded.
        list[index]
        return null
    }
}
