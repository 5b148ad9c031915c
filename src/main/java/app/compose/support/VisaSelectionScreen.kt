package app.compose.support

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.compose.ComposableLambdaWrapper
import app.ui.lambdas.ScreenLambda2
import com.obberel.ilrtimer.domain.model.ILRRoute
import minified.body

/**
 * Route pick (visa_selection): the ILR routes under a header per qualifying period, each a card
 * (years badge, name, description, arrow); tapping one hands the route to [callback]
 * (calculator/{route}). [onClick] is the top bar's back.
 */
@Composable
fun VisaSelectionScreen(onClick: () -> Unit, callback: (Any?) -> Unit) {
    val routesByGroup = remember {
        ILRRoute.entries.sortedBy { it.qualifyingPeriodYears }.groupBy { "${it.qualifyingPeriodYears}年路径" }
    }
    // The top bar (title and back arrow) is ComposableLambdaWrapper 8, the lowered VisaSelectionScreen.kt:55.
    Scaffold(topBar = body(ComposableLambdaWrapper(8, onClick))) { padding ->
        // The content is the first commit's, ScreenLambda2 kind 4 (its list is ComposeLambda 5).
        ScreenLambda2(4, routesByGroup, callback)(padding)
    }
}
