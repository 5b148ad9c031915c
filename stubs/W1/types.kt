// Stand-ins for minified androidx.navigation type names: NavGraphBuilder (A_2), Navigator (M_2), NavGraph (z_2).
package W1

typealias A_2 = androidx.navigation.NavGraphBuilder
typealias M_2 = androidx.navigation.Navigator<*>
typealias z_2 = androidx.navigation.NavGraph
