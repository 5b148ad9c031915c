// Stand-ins for minified androidx.navigation type names: NavGraphBuilder (A_2), NavHostController (C_2), NamedNavArgument (e_2), NavType (K_2), NavBackStackEntry (k), NavGraph (z_2).
package W1

typealias A_2 = androidx.navigation.NavGraphBuilder
typealias C_2 = androidx.navigation.NavHostController
typealias e_2 = androidx.navigation.NamedNavArgument
typealias K_2 = androidx.navigation.NavType<*>
typealias k = androidx.navigation.NavBackStackEntry
typealias z_2 = androidx.navigation.NavGraph
