/*
 * Builds the location settings screen inside sectionScreen 3. It reads the view model's country
 * detector and UI state, and keeps two remembered permission flags and two permission launchers.
 * The list content gets the flags, the state and both launchers. Only the multiple-permission
 * launcher's callback changes the view model.
 */
package app.pages

import android.Manifest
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.compose.ComposeLambda
import app.state.MainViewModel
import app.ui.lambdas.CalculatorLazyColumnContent
import com.obberel.ilrtimer.ui.auth.ScreenContentLambda
import com.obberel.ilrtimer.ui.lawyer.sectionScreen
import minified.body

/**
 * The location_settings route (LocationSettingsScreen), restarted by LawyerSectionDispatcher 3: the hero card
 * (HeaderContent 9), the two explanation cards and, signed in, the background location card, the denied-permission
 * card and the refresh button (ScreenContentLambda3 7, 8 and 9): the list CalculatorLazyColumnContent mode 2 builds.
 * Granting the location permission turns detection on and refreshes.
 */
@Suppress("UNCHECKED_CAST")
fun StatusScreen(changed: Int, viewModel: MainViewModel, composer: Composer, onBack: () -> Unit) =
    sectionScreen(3, changed, viewModel, composer, onBack) {
        val context = LocalContext.current
        val detector = viewModel.dataSource.countryDetector
        val uiState = viewModel.uiState.collectAsState()
        // Read from the detector once and kept by remember across recompositions; after that only
        // the launcher callback reads it again.
        val hasPermission = remember { mutableStateOf(detector.hasLocationPermission()) }
        val hasBackground = remember { mutableStateOf(detector.hasBackgroundPermission()) }
        // hasPermission is read again whatever the result, so a denial still updates the flag.
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            hasPermission.value = detector.hasLocationPermission()
            // Any one granted entry is enough: for example, fine denied but coarse granted still
            // turns detection on.
            if (result.values.any { it }) {
                viewModel.setLocationEnabled(true)
                // This runs after setLocationEnabled(true), so the refresh happens with detection
                // already on.
                viewModel.refreshLocation()
            }
        }
        // The single-permission result goes to ComposeLambda 18 along with the detector and the
        // background flag.
        val backgroundLauncher = rememberLauncherForActivityResult(
            ActivityResultContracts.RequestPermission(), ComposeLambda(18, detector, hasBackground) as (Boolean) -> Unit,
        )
        // Keyed on onBack, so a new back callback builds a new top bar and an unchanged one keeps
        // the old.
        val topBar = remember(onBack) { ScreenContentLambda(18, onBack) }
        Scaffold(topBar = body(topBar)) { padding ->
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp),
                contentPadding = PaddingValues(vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                CalculatorLazyColumnContent(viewModel, context, hasPermission, hasBackground, uiState, launcher as c.l_2, backgroundLauncher as c.l_2)(this)
            }
        }
    }
