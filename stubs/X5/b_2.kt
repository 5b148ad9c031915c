// Stand-in for the minified name of kotlinx.serialization.KSerializer: the real type.
package X5

typealias b_2 = kotlinx.serialization.KSerializer<Any?>
