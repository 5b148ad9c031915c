package app.compose.support

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui.compose.ComposableLambdaWrapper
import app.ui.lambdas.RouteStepContent
import app.ui.lambdas.StyledTextLambda
import app.ui.lambdas.lazyItem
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
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            for ((group, routes) in routesByGroup) {
                // The group header is StyledTextLambda 1 (VisaSelectionScreen.kt:67).
                item(content = lazyItem(StyledTextLambda(group, 1)))
                items(routes, key = { it.name }) { route ->
                    Surface(
                        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).clickable { callback(route) },
                        color = MaterialTheme.colorScheme.surface,
                        shadowElevation = 1.dp,
                        content = RouteStepContent(route, 1) as @Composable () -> Unit,
                    )
                }
            }
            item { Spacer(Modifier.height(20.dp)) }
        }
    }
}
