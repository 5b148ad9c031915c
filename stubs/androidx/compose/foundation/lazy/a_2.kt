// Stands in for androidx.compose.foundation.lazy.LazyItemScope (minified a_2).
package androidx.compose.foundation.lazy

typealias a_2 = LazyItemScope
