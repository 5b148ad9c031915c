package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import calculator.model.CalculationResult
import calculator.model.VisaRecord
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.foundation.layout.fillMaxSize
import app.ilr.DateFormats
import app.ui.lambdas.LazyColumnContentBuilder
import app.state.AppUiState
import app.state.MainViewModel
import calculator.TravelRecordDialog
import calculator.model.TravelRecord
import theme.AppColors
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.compose.support.UiSupportUtils
import ui.profile.ComposableLambdas3
import ui.profile.ProfileContentLambda
import minified.body
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.Color
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.filled.Calculate
import androidx.compose.material.icons.filled.Gavel
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Person
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.data.CountdownInfo
import app.ui.welcome.AchievedHeroCard
import app.ui.welcome.CitizenshipCountdownCardContent
import app.ui.welcome.CountdownCard
import app.ui.welcome.TwoYearAbsenceCardContent
import app.ui.welcome.rememberPdfExport
import app.ui.welcome.WelcomeCardLambda
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus
import kotlinx.datetime.until

private typealias CardContent = @Composable ColumnScope.() -> Unit

/** Cards, rows and titles the screens share, under the names their callers use. */
object BottomBarComposables {

    // One card, AppCard, under the seven names the screens call it by, each (modifier, padding, onClick, content).
    @JvmStatic @Composable
    fun section(modifier: Modifier = Modifier, contentPadding: PaddingValues = PaddingValues(16.dp), onClick: (() -> Unit)? = null, content: CardContent) =
        AppCard(modifier, contentPadding, onClick, content)
    @JvmStatic @Composable
    fun container(modifier: Modifier = Modifier, contentPadding: PaddingValues = PaddingValues(16.dp), onClick: (() -> Unit)? = null, content: CardContent) =
        AppCard(modifier, contentPadding, onClick, content)
    @JvmStatic @Composable
    fun sectionCard(modifier: Modifier = Modifier, contentPadding: PaddingValues = PaddingValues(16.dp), onClick: (() -> Unit)? = null, content: CardContent) =
        AppCard(modifier, contentPadding, onClick, content)
    @JvmStatic @Composable
    fun SectionCard(modifier: Modifier = Modifier, contentPadding: PaddingValues = PaddingValues(16.dp), onClick: (() -> Unit)? = null, content: CardContent) =
        AppCard(modifier, contentPadding, onClick, content)
    @JvmStatic @Composable
    fun contentCard(modifier: Modifier = Modifier, contentPadding: PaddingValues = PaddingValues(16.dp), onClick: (() -> Unit)? = null, content: CardContent) =
        AppCard(modifier, contentPadding, onClick, content)
    @JvmStatic @Composable
    fun ContentItem(modifier: Modifier = Modifier, contentPadding: PaddingValues = PaddingValues(16.dp), onClick: (() -> Unit)? = null, content: CardContent) =
        AppCard(modifier, contentPadding, onClick, content)
    @JvmStatic @Composable
    fun card(modifier: Modifier = Modifier, contentPadding: PaddingValues = PaddingValues(16.dp), onClick: (() -> Unit)? = null, content: CardContent) =
        AppCard(modifier, contentPadding, onClick, content)

    /** A tappable card around one list row. */
    @JvmStatic
    @Composable
    fun itemCard(onClick: () -> Unit, content: @Composable () -> Unit) {
        AppCard(onClick = onClick) {
            content()
        }
    }

    /** A label on the left and its value on the right. */
    @JvmStatic
    @Composable
    fun infoRow(label: String, value: String) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = label,
                fontSize = 13.sp,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier.weight(1f)
            )
            Text(text = value, fontSize = 13.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.End)
        }
    }

    @JvmStatic
    @Composable
    fun SectionTitle(text: String, modifier: Modifier = Modifier) {
        Text(text = text, modifier = modifier, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    }

    @JvmStatic
    @Composable
    fun sectionTitle(text: String, modifier: Modifier = Modifier) = SectionTitle(text, modifier)

    @JvmStatic
    @Composable
    fun divider(modifier: Modifier = Modifier) {
        HorizontalDivider(modifier = modifier, color = MaterialTheme.colorScheme.outlineVariant)
    }

    @JvmStatic
    @Composable
    fun SecondaryButton(text: String, onClick: () -> Unit) {
        OutlinedButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
            Text(text = text)
        }
    }

    /**
     * The full-width outlined button with an optional leading icon (the add-record and add-visa
     * buttons, the explanation toggle); while [isLoading] a spinner replaces the icon and the
     * button takes no clicks.
     */
    @JvmStatic
    @Composable
    fun SettingsItem(
        text: String,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        isLoading: Boolean = false,
        icon: ImageVector? = null,
        contentDescription: String? = null,
        onClick: () -> Unit
    ) {
        OutlinedButton(onClick = onClick, modifier = modifier.fillMaxWidth(), enabled = enabled && !isLoading) {
            if (isLoading) {
                CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                Spacer(modifier = Modifier.width(8.dp))
            } else if (icon != null) {
                Icon(imageVector = icon, contentDescription = contentDescription, modifier = Modifier.size(18.dp))
                Spacer(modifier = Modifier.width(8.dp))
            }
            Text(text = text, fontSize = 16.sp, fontWeight = FontWeight.Medium)
        }
    }

    @JvmStatic
    @Composable
    fun actionButton(
        text: String,
        modifier: Modifier = Modifier,
        enabled: Boolean = true,
        isLoading: Boolean = false,
        icon: ImageVector? = null,
        contentDescription: String? = null,
        onClick: () -> Unit
    ) = SettingsItem(text, modifier, enabled, isLoading, icon, contentDescription, onClick)

    @JvmStatic
    @Composable
    fun ActionButton(text: String, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit) =
        SettingsItem(text, modifier, enabled, onClick = onClick)

    /** Sets a dialog's open flag (the dismiss actions close with false). */
    @JvmStatic
    fun setDialogOpen(dialogOpen: MutableState<Boolean>, open: Boolean) {
        dialogOpen.value = open
    }

    /** The countdown_picker route as its restart lambda calls it: [app.screens.EntryListScreen]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun bottomBarScreen(changed: Int, viewModel: MainViewModel, composer: Composer, onBack: () -> Any?) =
        app.screens.EntryListScreen(changed, viewModel, composer, onBack as () -> Unit)

    /** A spinner over [text], for a screen that is loading. */
    @JvmStatic
    @Composable
    fun Loading(text: String, modifier: Modifier = Modifier) {
        Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            CircularProgressIndicator()
            Spacer(modifier = Modifier.height(12.dp))
            Text(text = text, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 14.sp)
        }
    }

    /** The way back from an empty or failed screen. */
    @JvmStatic
    @Composable
    fun Back(text: String, modifier: Modifier = Modifier, onBack: () -> Unit) {
        TextButton(onClick = onBack, modifier = modifier) {
            Text(text = text)
        }
    }

    /** A saved trip: the travel card (CardContent mode 0, [ui.profile.TripRecordCard]); its button calls [onDelete]. */
    @JvmStatic
    @Composable
    fun travelCard(travel: TravelRecord, onDelete: () -> Unit) = ui.profile.TripRecordCard(travel, onDelete)

    /**
     * The travel_history route: the saved trips, latest first. The back arrow calls
     * [onNavigateCurioSettings], the flight icon [onNavigateProScreen] (the graph sends it to
     * location_settings); the content is HistoryListContent's travel kind (the empty state, or the
     * trip cards); "+" opens the travel dialog, whose trip the view model saves and adds to the pinned
     * countdown while auto-add is on, and a trip's delete button asks before it is deleted.
     */
    @JvmStatic
    @Composable
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    fun bottomBar(
        preferences: AppUiState,
        container: MainViewModel,
        onNavigateCurioSettings: () -> Unit,
        onNavigateProScreen: () -> Unit
    ) {
        val travels = preferences.savedTravelRecords
        val sortedTravels = remember(travels) { travels.sortedByDescending { it.exitDate } }
        var showAddDialog by remember { mutableStateOf(false) }
        // A trip's delete button (HistoryListContent's card click) puts the trip here.
        val selected = remember { mutableStateOf<Any?>(null) }
        var pendingDelete by selected
        Scaffold(
            // The top bar is ProfileContentLambda's travel history kind (title, back, the flight icon).
            topBar = body(ProfileContentLambda(v4.a_2 { onNavigateCurioSettings() }, v4.a_2 { onNavigateProScreen() }, 1)),
            floatingActionButton = {
                FloatingActionButton(
                    onClick = { showAddDialog = true },
                    containerColor = AppColors.accent,
                    content = ComposableLambdas3.travelHistoryAddButton as @Composable () -> Unit
                )
            }
        ) { innerPadding ->
            ui.profile.HistoryListContent(sortedTravels, selected, 0)(innerPadding)
        }
        if (showAddDialog) {
            TravelRecordDialog(true, null, null, { showAddDialog = false }) { record, keepOpen ->
                // As the quick-add sheet: saved, and added to the pinned countdown while auto-add is on.
                container.saveTravelRecords(listOf(record))
                if (!keepOpen) {
                    showAddDialog = false
                }
            }
        }
        val travel = pendingDelete as TravelRecord?
        if (travel != null) {
            AlertDialog(
                onDismissRequest = { pendingDelete = null },
                confirmButton = { app.ui.lambdas.ScreenContentLambda4(container, travel, selected, 11)(currentComposer, 0) },
                dismissButton = {
                    TextButton(onClick = { pendingDelete = null }) { Text(text = "取消") }
                },
                title = ComposableLambdas3.travelHistoryDeleteQuestion as @Composable () -> Unit,
                text = { Text(text = "${DateFormats.format(travel.exitDate)} → ${DateFormats.format(travel.entryDate)} · ${travel.absenceDays()} 天") }
            )
        }
    }

    /** The overlap warning's icon. */
    @JvmStatic
    fun warningIcon(): ImageVector = Icons.Filled.Warning

    /**
     * The calculator's result step: the list of LazyColumnContentBuilder (the hero, the result cards, the name field
     * with "保存", which hands the name to [onSave], and "重新计算").
     */
    @JvmStatic
    @Composable
    fun calculationResultContent(
        result: CalculationResult,
        visaRecords: List<VisaRecord>,
        travelRecords: List<TravelRecord>,
        saving: Boolean,
        onSave: (String) -> Unit,
        onRecalculate: () -> Unit
    ) {
        val name = remember { mutableStateOf("") }
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            contentPadding = PaddingValues(vertical = 8.dp),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(12.dp)
        ) {
            LazyColumnContentBuilder(result, DateFormats.today(), saving, { onSave(it as String) }, name, onRecalculate)(this)
        }
    }

    @JvmStatic
    @Composable
    fun resultsContent(
        result: CalculationResult,
        visaRecords: List<VisaRecord>,
        travelRecords: List<TravelRecord>,
        saving: Boolean,
        onSave: (String) -> Unit,
        onRecalculate: () -> Unit
    ) = calculationResultContent(result, visaRecords, travelRecords, saving, onSave, onRecalculate)

    /** The thin line between two list rows. */
    @JvmStatic
    @Composable
    fun rowDivider() = divider()

    /** The full-width button at the foot of a picker ("开始练习"); [enabled] false greys it out. */
    @JvmStatic
    @Composable
    fun entryRow(label: String, onClick: () -> Unit, enabled: Boolean = true) {
        Button(onClick = onClick, enabled = enabled, modifier = Modifier.fillMaxWidth()) {
            Text(text = label, fontSize = 16.sp, fontWeight = FontWeight.Medium)
        }
    }

    /**
     * The Calculator tab's home: the pinned calculation's hero (tap to edit its countdown) and the
     * entries to the calculator, history, absence checker, ILR date, lawyer and profile. Called in
     * its lowered form by the tab host.
     */
    @JvmStatic
    fun learnScreen(
        state: AppUiState,
        appViewModel: MainViewModel,
        padding: PaddingValues,
        onStartCalculation: () -> Unit,
        onOpenHistory: () -> Unit,
        onSignIn: () -> Unit,
        onOpenProfile: () -> Unit,
        onLawyerContact: () -> Unit,
        onEditCountdown: (Any?) -> Unit,
        onSetIlrDate: () -> Unit,
        onAbsenceChecker: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        (@Composable {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = padding,
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                val pinned = state.getPinnedCalculation()
                val today = DateFormats.today()
                val grant = state.ilrGrantDate
                if (grant != null && grant <= today) {
                    item { ilrAchievedView(grant, today, state.isSpouseOfBritish, state.savedTravelRecords, onSetIlrDate) }
                } else if (pinned != null) {
                    item {
                        Surface(modifier = Modifier.padding(horizontal = 16.dp), shape = RoundedCornerShape(16.dp), shadowElevation = 1.dp) {
                            val result = pinned.result
                            val start = pinned.visaRecords.minOfOrNull { it.validFrom } ?: result.calculationDate
                            val total = result.getWindowStart().toEpochDays() - start.toEpochDays()
                            val progress = if (total <= 0) 1f else ((today.toEpochDays() - start.toEpochDays()).toFloat() / total).coerceIn(0f, 1f)
                            val generating = remember { mutableStateOf(false) }
                            val onGenerate = rememberPdfExport(appViewModel, pinned, state.language.code, generating)
                            CountdownCard(listOf(AppColors.gradientStart, AppColors.Brand), progress, result.daysUntilWindowStart(today),
                                onSetIlrDate, CountdownInfo(start, result.usedOptimalEndDate, state.calculationHistory.size),
                                { onEditCountdown(pinned.id) }, generating.value, onGenerate)
                        }
                    }
                } else {
                    item { WelcomeCardLambda(0, onStartCalculation)(currentComposer, 0) }
                }
                item { app.ui.welcome.LocationCandidateCard(appViewModel) }
                if (!state.isAuthenticated) item { WelcomeCardLambda(1, onSignIn)(currentComposer, 0) }
                item {
                    Row(Modifier.padding(horizontal = 16.dp)) {
                        homeTile("开始计算", Icons.Filled.Calculate, onStartCalculation)
                        homeTile("计算历史", Icons.Filled.History, onOpenHistory)
                        homeTile("离境天数检查", app.ui.icons.ComposeIcons.travelIcon(), onAbsenceChecker)
                    }
                }
                item {
                    Row(Modifier.padding(horizontal = 16.dp)) {
                        homeTile("设置永居获批日期", UiUtils.calendarTodayIcon(), onSetIlrDate)
                        homeTile("联系律师", Icons.Filled.Gavel, onLawyerContact)
                        if (state.isAuthenticated) homeTile("我的", Icons.Filled.Person, onOpenProfile) else homeTile("登录", Icons.Filled.Person, onSignIn)
                    }
                }
            }
        } as (Composer, Int) -> Unit)(composer, changed)
    }

    // A quick action of the home: CardContent's QuickActionTile (the icon in a tinted circle over its label); a tap calls [onClick].
    @Composable
    private fun RowScope.homeTile(text: String, icon: ImageVector, onClick: () -> Unit) {
        Box(Modifier.weight(1f).clickable(onClick = onClick).padding(vertical = 8.dp)) {
            ui.profile.CardContent(AppColors.accent.value.toLong(), text, icon, 1)(currentComposer, 0)
        }
    }

    // A titled action row (ActionRowLambda's other mode is its restart lambda)
    /** [title] over [subtitle]; a tap on the row calls [onClick]. */
    @JvmStatic
    @Composable
    fun actionContent(title: String, subtitle: String, onClick: () -> Unit) {
        Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
            Text(title, fontWeight = FontWeight.SemiBold)
            Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
        }
    }

    // The Calculator tab home once the ILR date has passed (IlrAchievedView: hero, the citizenship countdown, then the two-year absence card)
    @Composable
    private fun ilrAchievedView(grant: LocalDate, today: LocalDate, spouse: Boolean, trips: List<TravelRecord>, onEdit: () -> Unit) {
        val citizenship = if (spouse) grant else grant.plus(12, DateTimeUnit.MONTH)
        val days = today.toEpochDays() - grant.toEpochDays()
        val years = today.year - grant.year
        val anniversary = if (years > 0 && today.month == grant.month && today.dayOfMonth == grant.dayOfMonth) years else null
        Column(modifier = Modifier.padding(horizontal = 16.dp)) {
            Surface(shape = RoundedCornerShape(16.dp), color = AppColors.Brand) {
                AchievedHeroCard({}, anniversary, days, grant, "最早可申请入籍 " + DateFormats.format(citizenship), null, onEdit)()
            }
            Surface(modifier = Modifier.padding(top = 8.dp), shape = RoundedCornerShape(16.dp), shadowElevation = 1.dp) {
                CitizenshipCountdownCardContent(citizenship <= today, spouse, citizenship, maxOf(0, citizenship.toEpochDays() - today.toEpochDays()))
            }
            // Back in the UK within two years of the latest return since the grant (of the grant before any).
            val back = trips.filter { it.returnDate >= grant }.maxOfOrNull { it.returnDate }
            val deadline = (back ?: grant).plus(2, DateTimeUnit.YEAR)
            Surface(modifier = Modifier.padding(top = 8.dp), shape = RoundedCornerShape(16.dp), shadowElevation = 1.dp) {
                TwoYearAbsenceCardContent(AppColors.Brand.value.toLong(), back != null, spouse, deadline,
                    maxOf(0, today.until(deadline, DateTimeUnit.YEAR)), trips, back ?: grant, grant)(currentComposer, 0)
            }
        }
    }

    // A family profile's card on its detail page (the family list's card, not tappable).
    @JvmStatic
    @Composable
    fun FamilyProfileDetailCard(profile: com.obberel.ilrtimer.domain.model.FamilyProfile) =
        app.family.ui.FamilyProfileCard(profile, false, false) {}

    // An icon over its label in [color], tappable (DualModeLambda 1 restarts it)
    @JvmStatic
    @JvmName("labeledIconButton")
    @Composable
    fun labeledIconButton(icon: ImageVector, text: String, color: Color, modifier: Modifier, onClick: () -> Unit) {
        Column(modifier = modifier.clickable(onClick = onClick).padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(22.dp), tint = color)
            Text(text = text, fontSize = 12.sp, color = color)
        }
    }
}
