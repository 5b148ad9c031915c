package app.ui.callbacks

/**
 * Click handler of a list row: hands the row's [value] to [callback]. [kind] names the list it was
 * made for (2 article, 5 route, 7 language code, 8 practice set, 10 app language); [flag] is kept as
 * the callers pass it.
 */
class ActionCallback(
    @JvmField val kind: Int,
    @JvmField val callback: Function1<Nothing, Any?>,
    @JvmField val flag: Boolean,
    @JvmField val value: Any?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Any?)(value)
    }
}
