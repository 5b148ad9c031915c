package features

/** A list shown a page at a time: the [items] shown, how many are shown and how many there are. */
class PagedListState(
    val items: List<Any?>,
    val shownCount: Int,
    val totalCount: Int,
)
