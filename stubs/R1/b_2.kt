// Stand-in for the minified name of androidx.lifecycle.viewmodel.CreationExtras: the real type.
package R1

typealias b_2 = androidx.lifecycle.viewmodel.CreationExtras
