/*
 * Applies the held int and payload to whatever argument the caller passes in. For kind 0 the int
 * is the WebView background color, and for every other kind it is the insertion index.
 */
package app.ui.compose

import android.webkit.WebView

// Kind 0 loads HTML into a WebView; any other kind inserts the elements into the snapshot list's copy.
class WebContentUpdater(val intValue: Int, val kind: Int, val payload: Any?) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val html = payload as String
                val web = arg as WebView
                web.setBackgroundColor(intValue)
                web.loadDataWithBaseURL(
                    "https://blog.example",
                    html,
                    "text/html",
                    "UTF-8",
                    null,
                )
                return Unit
            }
            else -> {
                // Inserts the elements at index intValue and shifts later items; an index outside
                // 0..size throws. For example, [a, b] with index 1 and elements [x] gives [a, x,
                // b] and returns true.
                val elements = payload as Collection<*>
                @Suppress("UNCHECKED_CAST")
                val list = arg as MutableList<Any?>
                return list.addAll(intValue, elements)
            }
        }
    }
}
