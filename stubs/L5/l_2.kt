// Stand-in for the minified name of the kotlin.text.StringsKt facade: hands on to the real isBlank and take.
package L5

object l_2 {
    @JvmStatic fun b0(text: CharSequence): Boolean = text.isBlank()

    /** take(text, n), with the count first as the callers pass it. */
    @JvmStatic fun w0(n: Int, text: String): String = text.take(n)
}
