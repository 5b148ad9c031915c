// Stands in for kotlin.coroutines.Continuation (minified m4.d_2).
package m4

typealias d_2<T> = kotlin.coroutines.Continuation<T>
