// Stands in for androidx.activity.compose.ManagedActivityResultLauncher (minified c.l_2).
package c

typealias l_2 = androidx.activity.compose.ManagedActivityResultLauncher<Any?, Any?>
