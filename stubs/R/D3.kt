// Stand-in for the minified name of androidx.compose.material3.SnackbarHostState: the real type.
package R

typealias D3 = androidx.compose.material3.SnackbarHostState
