// Stand-in for the minified name of androidx.compose.foundation.lazy.LazyListScope: the real type.
package B

typealias h_2 = androidx.compose.foundation.lazy.LazyListScope
