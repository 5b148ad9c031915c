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
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.lambdas.ComposableLambdas
import app.ui.lambdas.RouteStepContent
import com.obberel.ilrtimer.domain.model.ILRRoute
import theme.AppColors

/**
 * Route pick (visa_selection): the ILR routes under a header per qualifying period, each a card
 * (years badge, name, description, arrow); tapping one hands the route to [callback]
 * (calculator/{route}). [onClick] is the top bar's back.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VisaSelectionScreen(onClick: () -> Unit, callback: (Any?) -> Unit) {
    val routesByGroup = remember {
        ILRRoute.entries.sortedBy { it.qualifyingPeriodYears }.groupBy { "${it.qualifyingPeriodYears}年路径" }
    }
    Scaffold(
        topBar = {
            // Title and back arrow are the lowered singletons of VisaSelectionScreen.kt:56/57.
            TopAppBar(
                title = ComposableLambdas.lambda24 as @Composable () -> Unit,
                navigationIcon = { IconButton(onClick = onClick, content = ComposableLambdas.lambda25 as @Composable () -> Unit) },
            )
        },
    ) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            for ((group, routes) in routesByGroup) {
                item {
                    Text(
                        group,
                        modifier = Modifier.padding(top = 12.dp, bottom = 4.dp),
                        color = AppColors.headerTextColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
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
