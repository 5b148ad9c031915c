// Stand-in for the minified name of androidx.compose.material3.ExposedDropdownMenuBoxScope: the real type.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package R

typealias u1_2 = androidx.compose.material3.ExposedDropdownMenuBoxScope
