package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.filled.PersonAdd
import theme.AppColors
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.ui.unit.dp
import app.ui.ComposableLambdaContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.state.AppUiState
import app.state.MainViewModel
import calculator.model.TravelRecord
import calculator.model.VisaRecord
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.runtime.rememberCoroutineScope
import app.ui.lambdas.EditCountdownLambdaGroup
import app.ui.lambdas.EditCountdownContent
import app.ui.lambdas.RouteTextContent
import app.ui.lambdas.ScreenContentLambda2
import app.ui.lambdas.ScreenContentLambda4
import app.ui.lambdas.VisaTextLambda
import app.ui.compose.ComposableLambdaWrapper
import calculator.TravelRecordDialog
import dialogs.VisaEditorDialog
import androidx.compose.material3.Button
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.viewModel
import app.family.ui.FamilyViewModel
import com.obberel.ilrtimer.domain.model.FamilySummary

/** Helpers the screens call through Continuations. */
object Continuations {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** The set_ilr_date route as its restart lambda calls it: [app.screens.ItemOverviewScreen]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun continuationScreen(changed: Int, viewModel: MainViewModel, composer: Composer, onBack: () -> Any?) =
        app.screens.ItemOverviewScreen(changed, viewModel, composer, onBack as () -> Unit)

    @JvmStatic
    fun withShape(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** A figure in [valueColor] over its title, one of the stats on a family profile card. */
    @JvmStatic
    @Composable
    fun StatItem(title: String, value: String, valueColor: Color, modifier: Modifier = Modifier) {
        Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = value, fontSize = 16.sp, fontWeight = FontWeight.Bold, color = valueColor)
            Text(text = title, fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }

    /** The set-ILR-date screen's spouse card: [ComposableLambdaContent] kind 2 (the toggle and the rules) on a surface. */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun SwitchRow(isEnabled: Boolean, onChange: (Boolean) -> Unit) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.colorScheme.surface,
            shadowElevation = 1.dp,
            content = ComposableLambdaContent(2, isEnabled, onChange) as @Composable () -> Unit
        )
    }

    /** A family card's corner figure: the days used in the rolling window, over its limit. */
    @JvmStatic
    @Composable
    fun FamilySummaryIndicator(summary: FamilySummary, color: Color) {
        Column(horizontalAlignment = Alignment.End) {
            Text(text = summary.rollingDaysUsed.toString(), color = color, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Text(
                text = "/ ${summary.rollingLimitDays} 天",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 11.sp
            )
        }
    }

    /**
     * The saved_records route (SavedRecordsScreen): the top bar of the auth ScreenContentLambda 23 (title, back) over
     * SavedRecordsContent (the counted visa and trip tabs, each listed by RecordSectionsBuilder mode 0 or 1).
     */
    @JvmStatic
    @Composable
    fun visaHistoryScreen(preferences: AppUiState, container: MainViewModel, onBackClick: () -> Unit) {
        val topBar = remember(onBackClick) { com.obberel.ilrtimer.ui.auth.ScreenContentLambda(23, onBackClick) }
        val selectedTab = remember { mutableStateOf(0) }
        Scaffold(topBar = minified.body(topBar)) { innerPadding ->
            app.family.ui.SavedRecordsContent(innerPadding, preferences, container, selectedTab)
        }
    }

    /** The card that adds a family member: a person-add icon, tappable. */
    @JvmStatic
    @Composable
    fun FamilyActionCard(onClick: () -> Unit) {
        AppCard(onClick = onClick) { Icon(imageVector = Icons.Filled.PersonAdd, contentDescription = null, tint = AppColors.primary) }
    }

    /** The signed-out prompt: a line saying sign-in is needed and the button that opens sign-in. */
    @JvmStatic
    fun signInPrompt(modifier: Modifier, onSignIn: () -> Unit, composer: Composer, changed: Int) {
        (@Composable {
            Column(
                modifier = modifier,
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                Text(text = "登录后可使用此功能", color = MaterialTheme.colorScheme.onSurfaceVariant)
                Button(onClick = onSignIn, modifier = Modifier.padding(top = 16.dp)) {
                    Text(text = "登录")
                }
            }
        } as (Composer, Int) -> Unit)(composer, changed)
    }

    /**
     * The Family tab's home: when signed in, the family profiles (tap opens one) with the add and
     * share-request entries; else [signInPrompt]. Called in its lowered form by the tab host.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun dictionaryScreen(
        state: AppUiState,
        padding: PaddingValues,
        onAddProfile: () -> Unit,
        onOpenRequests: () -> Unit,
        onOpenProfile: (Any?) -> Unit,
        onSignIn: () -> Unit,
        familyViewModel: FamilyViewModel?,
        composer: Composer,
        changed: Int
    ) {
        (@Composable {
            val viewModel = familyViewModel ?: viewModel(factory = FamilyViewModel.Factory)
            val uiState = viewModel.uiState.collectAsState()
            if (state.isAuthenticated) LaunchedEffect(viewModel) { viewModel.load() }
            // The family home (FamilyHomeScreen): title and the requests / add actions, and its list in FamilyScreenLambda kind 1.
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = minified.body(app.family.ui.FamilyComposableCache.lambda1),
                        actions = {
                            // Signed out, the bar holds the title alone (the content is the sign-in prompt).
                            if (state.isAuthenticated) {
                                // While requests wait, the requests action carries their count (ScreenContentLambda kind 1).
                                BadgedBox(badge = {
                                    if (uiState.value.incoming.isNotEmpty()) Badge { app.ui.compose.ScreenContentLambda(uiState, 1)(currentComposer, 0) }
                                }) {
                                    IconButton(onClick = onOpenRequests, content = minified.body(app.family.ui.FamilyComposableCache.lambda2))
                                }
                                IconButton(onClick = onAddProfile, content = minified.body(app.family.ui.FamilyComposableCache.lambda3))
                            }
                        }
                    )
                }
            ) { inner ->
                app.family.ui.FamilyScreenLambda(
                    state, padding, onSignIn, uiState, onOpenRequests,
                    { profile: com.obberel.ilrtimer.domain.model.FamilyProfile -> onOpenProfile(profile.id) }, viewModel, onAddProfile
                )(inner, currentComposer, 0)
            }
        } as (Composer, Int) -> Unit)(composer, changed)
    }

    /**
     * The edit_countdown/{id} route (EditCountdownScreen): while no saved calculation has the id, the bare top bar
     * (ComposableLambdaWrapper 5) over its message; else the top bar [EditCountdownContent] (title, back, save) over
     * [ScreenContentLambda2] kind 0 (name, route, visas, trips, error), with the add sheets and the remove
     * confirmations its rows open.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun retryAction(calculationId: String, appViewModel: MainViewModel, onBack: () -> Unit, composer: Composer, changed: Int) {
        (@Composable {
            val appState by appViewModel.uiState.collectAsState()
            val record = appState.calculationHistory.find { it.id == calculationId }
            if (record == null) {
                val topBar = remember(onBack) { ComposableLambdaWrapper(5, onBack) }
                Scaffold(topBar = minified.body(topBar)) { padding -> EditCountdownLambdaGroup.editLambdaC.invoke(padding, currentComposer, 0) }
            } else {
                val name = remember(record.id) { mutableStateOf(record.calculationName ?: "") }
                val visas = remember(record.id) { mutableStateOf(record.visaRecords) }
                val travels = remember(record.id) { mutableStateOf(record.travelRecords) }
                val addingVisa = remember { mutableStateOf(false) }
                val visaToRemove = remember { mutableStateOf<VisaRecord?>(null) }
                val addingTravel = remember { mutableStateOf(false) }
                val travelToRemove = remember { mutableStateOf<TravelRecord?>(null) }
                val saving = remember { mutableStateOf(false) }
                val error = remember { mutableStateOf<String?>(null) }
                val scope = rememberCoroutineScope()
                val topBar = EditCountdownContent(scope, appViewModel.ilrRepo, record, appViewModel, saving, error, visas, travels, name, onBack)
                val content = ScreenContentLambda2(name, record, visas, travels, addingVisa, visaToRemove, addingTravel, travelToRemove, error)
                Scaffold(topBar = minified.body(topBar)) { padding -> content(padding, currentComposer, 0) }
                if (addingVisa.value) {
                    VisaEditorDialog(record.route, { addingVisa.value = false }) { visa ->
                        visas.value = visas.value + visa
                        addingVisa.value = false
                    }
                }
                if (addingTravel.value) {
                    TravelRecordDialog(false, null, null, { addingTravel.value = false }) { travel, _ ->
                        travels.value = travels.value + travel
                        addingTravel.value = false
                    }
                }
                val visa = visaToRemove.value
                if (visa != null) {
                    AlertDialog(
                        onDismissRequest = { visaToRemove.value = null },
                        confirmButton = minified.body(ScreenContentLambda4(visas, visa, visaToRemove, 1)),
                        dismissButton = { TextButton(onClick = { visaToRemove.value = null }, content = minified.scopedBody(EditCountdownLambdaGroup.editLambdaP)) },
                        title = minified.body(EditCountdownLambdaGroup.editLambdaQ),
                        text = minified.body(VisaTextLambda(visa, 0))
                    )
                }
                val travel = travelToRemove.value
                if (travel != null) {
                    AlertDialog(
                        onDismissRequest = { travelToRemove.value = null },
                        confirmButton = minified.body(ScreenContentLambda4(travels, travel, travelToRemove, 2)),
                        dismissButton = { TextButton(onClick = { travelToRemove.value = null }, content = minified.scopedBody(EditCountdownLambdaGroup.editLambdaS)) },
                        title = minified.body(EditCountdownLambdaGroup.editLambdaT),
                        text = minified.body(RouteTextContent(travel, 0))
                    )
                }
            }
        } as (Composer, Int) -> Unit)(composer, changed)
    }
    // The family profile row app.ui.lambdas.LazyItemContent draws (the family home's card)
    @JvmStatic
    @Composable
    fun familyProfileItem(profile: com.obberel.ilrtimer.domain.model.FamilyProfile, selected: Boolean, expanded: Boolean, onClick: () -> Unit) =
        app.family.ui.FamilyProfileCard(profile, isMe = false, isClaimable = false, onClick = onClick)

    // The names the family restart lambdas call (FamilyProfileLambda, SummaryContentLambda, TextArgComposeLambda).
    @JvmStatic
    @Composable
    fun familyProfileCard(profile: com.obberel.ilrtimer.domain.model.FamilyProfile, isMe: Boolean, isClaimable: Boolean, onClick: Function0<*>) =
        app.family.ui.FamilyProfileCard(profile, isMe, isClaimable) { onClick() }

    @JvmStatic
    @Composable
    @JvmName("familySummaryCard")
    fun familySummaryCard(summary: FamilySummary, color: Color) = FamilySummaryIndicator(summary, color)

    /** A section's title in [color]. */
    @JvmStatic
    @Composable
    @JvmName("sectionTitle")
    fun sectionTitle(title: String, color: Color) = Text(text = title, color = color, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)

    /** A section's header, reached in its lowered argument order (composer, changed, text): [BottomBarComposables.SectionTitle]. */
    @JvmStatic
    fun sectionHeader(composer: Composer, changed: Int, text: String) {
        (@Composable { BottomBarComposables.SectionTitle(text) } as (Composer, Int) -> Unit)(composer, changed)
    }

    /** The tab host, as the route graph's "main" destination calls it. */
    @Composable
    fun historyScreen(navController: androidx.navigation.NavHostController, preferences: AppUiState, container: MainViewModel) =
        com.obberel.ilrtimer.ui.main.MainTabHost(navController, preferences, container)
}
