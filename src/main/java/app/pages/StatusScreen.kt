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
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.compose.ComposeLambda
import app.compose.support.UiSupportUtils
import app.state.MainViewModel
import app.ui.compose.ActionLambda
import app.ui.lambdas.ScreenContentLambda3
import app.ui.lambdas.lazyItem
import com.obberel.ilrtimer.ui.auth.ScreenContentLambda
import com.obberel.ilrtimer.ui.lawyer.sectionScreen
import minified.body
import settings.LocationSettingsState
import ui.profile.ActionCallback

/**
 * The location_settings route (LocationSettingsScreen), restarted by LawyerSectionDispatcher 3: the hero card
 * (detection off: DisabledHeroCard, whose button asks for the location permission or turns detection on and
 * refreshes, ActionLambda 9; on: EnabledHeroCard), the two explanation cards and, signed in, the background
 * location card, the denied-permission card and the refresh button (ScreenContentLambda3 7, 8 and 9).
 */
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
        val upgrade = remember { LocationSettingsState { backgroundLauncher.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION) } }
        val topBar = remember(onBack) { ScreenContentLambda(18, onBack) }
        Scaffold(topBar = body(topBar)) { padding ->
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp),
                contentPadding = PaddingValues(vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                val state = uiState.value
                item {
                    if (state.locationDetectionEnabled) {
                        UiSupportUtils.EnabledHeroCard(0, currentComposer, "出行自动检测已开启" + (state.lastKnownCountryCode?.let { " · $it" } ?: ""),
                            { viewModel.setLocationEnabled(false) }, true)
                    } else {
                        val enable = remember(launcher) { ActionLambda(launcher, hasPermission, viewModel, 9) }
                        UiSupportUtils.DisabledHeroCard { enable() }
                    }
                }
                if (!state.isAuthenticated) item(content = lazyItem(ActionCallback.locationSettingsHeader))
                item(content = lazyItem(ActionCallback.locationSettingsItem))
                if (state.isAuthenticated && hasPermission.value && !hasBackground.value && Build.VERSION.SDK_INT >= 29) {
                    item(content = lazyItem(ScreenContentLambda3(upgrade, 7)))
                }
                if (state.isAuthenticated && !hasPermission.value) item(content = lazyItem(ScreenContentLambda3(context, 8)))
                if (state.isAuthenticated) item(content = lazyItem(ScreenContentLambda3(viewModel, 9)))
            }
        }
    }
