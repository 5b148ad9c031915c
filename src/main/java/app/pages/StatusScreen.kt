package app.pages

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.compose.ComposeLambda
import app.state.MainViewModel
import app.state.AppUiState
import app.ui.compose.HeaderContent
import app.ui.lambdas.ScreenContentLambda3
import app.ui.lambdas.lazyItem
import com.obberel.ilrtimer.ui.auth.ScreenContentLambda
import com.obberel.ilrtimer.ui.lawyer.sectionScreen
import minified.body
import ui.profile.ActionCallback

/**
 * The location_settings route (LocationSettingsScreen), restarted by LawyerSectionDispatcher 3: the hero card
 * (HeaderContent 9), the two explanation cards and, signed in, the background location card, the denied-permission
 * card and the refresh button (ScreenContentLambda3 7, 8 and 9), the list app/ui/lambdas/CalculatorLazyColumnContent
 * mode 2 builds. Granting the location permission turns detection on and refreshes.
 */
@Suppress("UNCHECKED_CAST")
fun StatusScreen(changed: Int, viewModel: MainViewModel, composer: Composer, onBack: () -> Unit) =
    sectionScreen(3, changed, viewModel, composer, onBack) {
        val context = LocalContext.current
        val detector = viewModel.dataSource.countryDetector
        val uiState = viewModel.uiState.collectAsState()
        val hasPermission = remember { mutableStateOf(detector.hasLocationPermission()) }
        val hasBackground = remember { mutableStateOf(detector.hasBackgroundPermission()) }
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            hasPermission.value = detector.hasLocationPermission()
            if (result.values.any { it }) {
                viewModel.setLocationEnabled(true)
                viewModel.refreshLocation()
            }
        }
        val backgroundLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission(), ComposeLambda(18, detector, hasBackground) as (Boolean) -> Unit,
        )
        val topBar = remember(onBack) { ScreenContentLambda(18, onBack) }
        Scaffold(topBar = body(topBar)) { padding ->
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp),
                contentPadding = PaddingValues(vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                val state = uiState.value as AppUiState
                item(content = lazyItem(composableLambdaInstance(-67217228, true, HeaderContent(viewModel, launcher as c.l_2, uiState, hasPermission, 9, false))))
                if (!state.isAuthenticated) item(content = lazyItem(ActionCallback.locationSettingsHeader))
                item(content = lazyItem(ActionCallback.locationSettingsItem))
                if (state.isAuthenticated && hasPermission.value && !hasBackground.value && Build.VERSION.SDK_INT >= 29) {
                    item(content = lazyItem(ScreenContentLambda3(backgroundLauncher, 7)))
                }
                if (state.isAuthenticated && !hasPermission.value) item(content = lazyItem(ScreenContentLambda3(context, 8)))
                if (state.isAuthenticated) item(content = lazyItem(ScreenContentLambda3(viewModel, 9)))
            }
        }
    }
