// Stand-in for the minified name of kotlinx.coroutines.CoroutineScope: the real type.
package O5

typealias w_2 = kotlinx.coroutines.CoroutineScope
