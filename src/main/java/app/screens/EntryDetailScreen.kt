package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.family.ui.FamilyProfileDetailContent
import app.family.ui.FamilyProfileDetailPanels
import app.family.ui.FamilyTripRequestLambda
import app.family.ui.FamilyViewModel
import app.family.ui.ProfileComposableCache
import app.ilr.DateFormats
import app.ui.DatePickerDialog
import app.ui.compose.ComposableLambdaWrapper
import app.ui.compose.ScreenLambda2
import app.ui.lambdas.ComposeLambda
import app.ui.lambdas.ScreenLambda4
import app.ui.lambdas.lazyItem
import app.ui.nav.ListItemContent
import app.ui.screens.MiscHelpers
import com.obberel.ilrtimer.data.network.FamilyShareInviteRequest
import com.obberel.ilrtimer.domain.model.FamilyProfile
import kotlinx.datetime.LocalDate
import minified.body
import minified.scopedBody
import theme.AppColors

/**
 * The family_profile/{id} route (FamilyProfileDetailScreen): the profile [id]'s card (ScreenLambda4 kind 2) and trips
 * (ListItemContent kind 1, each with its delete), drawn from the screen's pieces (ProfileComposableCache), with its
 * controls: a tap on a claimable card asks to claim it (FamilyProfileDetailPanels) or, when the user has a profile of
 * their own already, says so (its dismiss is app.ui.compose.ScreenLambda2 kind 1); "not mine" and delete (ComposeLambda
 * kind 4) ask before they act (FamilyProfileDetailContent, then [onBack]); the add button opens the trip sheet
 * (ScreenLambda4 kind 1, saving through FamilyTripRequestLambda); the owner shares the profile from the top bar.
 * [email] is the signed-in user's (null when signed out); a null [familyViewModel] takes the screen's own.
 */
@OptIn(ExperimentalMaterial3Api::class)
fun EntryDetailScreen(
    id: String,
    email: String?,
    onBack: () -> Unit,
    familyViewModel: FamilyViewModel?,
    composer: Composer,
    changed: Int,
) {
    (@Composable {
        val vm = familyViewModel ?: viewModel(factory = FamilyViewModel.Factory)
        LaunchedEffect(id) {
            vm.load()
            vm.selectProfile(id)
        }
        val state by vm.uiState.collectAsState()
        // The profile shows once the user's profiles have come, as a claim decides on them. load() leaves current
        // unset: the profile then comes from the list until it is selected again.
        val profile = if (state.profiles.none { it.id == id }) null else state.current ?: state.profiles.find { it.id == id }
        // Where a claim leads: the user's own profile when they have one, else the profile itself.
        val claimTarget = profile?.let { p -> state.profiles.find { it.isSelf && it.id != p.id } ?: p }
        // Dismissing the notice that the user has a profile of their own clears the claim it answered (null).
        val claimDialog = remember { mutableStateOf<Boolean?>(false) }
        val selfExistsDialog = remember { mutableStateOf(false) }
        val notMineDialog = remember { mutableStateOf(false) }
        val deleteDialog = remember { mutableStateOf(false) }
        val tripDialog = remember { mutableStateOf(false) }
        val shareDialog = remember { mutableStateOf(false) }
        val onDone = remember(onBack) { v4.a_2 { onBack() } }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(profile?.displayName ?: "") },
                    navigationIcon = body(ComposableLambdaWrapper(13, onBack)),
                    actions = {
                        if (profile?.role == "owner") {
                            IconButton(onClick = { shareDialog.value = true }) { Icon(Icons.Filled.Share, contentDescription = "分享") }
                        }
                    },
                )
            },
            floatingActionButton = {
                // A profile shared read-only takes no trips.
                if (profile != null && profile.role != "viewer") {
                    FloatingActionButton(onClick = { tripDialog.value = true }, containerColor = AppColors.accent, content = body(ProfileComposableCache.lambda2))
                }
            },
        ) { padding ->
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                state.error?.let { item { Text(it, color = AppColors.error) } }
                if (profile != null && claimTarget != null) {
                    item(content = lazyItem(composableLambdaInstance(-550116305, true,
                        ScreenLambda4(profile, claimTarget, claimDialog, selfExistsDialog, notMineDialog, deleteDialog))))
                    if (profile.isSelf || profile.role != "owner") {
                        item { OutlinedButton(onClick = { notMineDialog.value = true }, content = scopedBody(ProfileComposableCache.lambda3)) }
                    }
                    if (profile.role == "owner") {
                        item(content = lazyItem(composableLambdaInstance(-417160922, true, ComposeLambda(deleteDialog, 4))))
                    }
                    item(content = lazyItem(ProfileComposableCache.lambda5))
                    val trips = profile.trips.orEmpty()
                    if (trips.isEmpty()) item(content = lazyItem(ProfileComposableCache.lambda7))
                    items(trips.size, itemContent = lazyItem(composableLambdaInstance(-632812321, true, ListItemContent(trips, vm, profile, 1))))
                }
            }
        }
        if (profile != null) {
            ConfirmDialog(claimDialog, FamilyProfileDetailPanels(vm, profile, claimDialog, selfExistsDialog),
                ProfileComposableCache.lambda10, ProfileComposableCache.lambda11, ProfileComposableCache.lambda12)
            ConfirmDialog(selfExistsDialog, FamilyProfileDetailPanels(profile, vm, selfExistsDialog, claimDialog),
                null, ProfileComposableCache.lambda23, ProfileComposableCache.lambda24, body(ScreenLambda2(selfExistsDialog, claimDialog, 1) as Function2<Composer, Int, Any?>))
            ConfirmDialog(notMineDialog, FamilyProfileDetailContent(vm, profile, onDone, notMineDialog, 0),
                ProfileComposableCache.lambda14, ProfileComposableCache.lambda15, ProfileComposableCache.lambda16)
            ConfirmDialog(deleteDialog, FamilyProfileDetailContent(vm, profile, onDone, deleteDialog, 1),
                ProfileComposableCache.lambda18, ProfileComposableCache.lambda19, ProfileComposableCache.lambda20)
            if (tripDialog.value) TripSheet(remember(vm, profile) { FamilyTripRequestLambda(vm, profile, tripDialog) }, tripDialog)
            if (shareDialog.value) ShareDialog(vm, profile, shareDialog)
        }
    } as (Composer, Int) -> Unit)(composer, changed)
}

/**
 * One of the screen's questions while [visible] holds true: [confirm] draws its confirm button, [dismissLabel] the
 * label of a button that closes it (or [dismissButton] its own), the rest its pieces.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun ConfirmDialog(
    visible: MutableState<*>,
    confirm: v4.n_2,
    dismissLabel: ComposableLambda?,
    icon: ComposableLambda,
    title: ComposableLambda,
    dismissButton: (@Composable () -> Unit)? = null,
) {
    if (visible.value != true) return
    val close = { (visible as MutableState<Boolean?>).value = false }
    AlertDialog(
        onDismissRequest = close,
        confirmButton = body(confirm),
        dismissButton = dismissButton ?: { TextButton(onClick = close, content = scopedBody(dismissLabel!!)) },
        icon = body(icon),
        title = body(title),
    )
}

/**
 * The trip sheet (ScreenLambda4 kind 1, AddTripSheet's body): entry date (today at first), exit date (none until
 * picked) and note, each date row opening its picker; saving hands them to [onSave].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TripSheet(onSave: FamilyTripRequestLambda, visible: MutableState<Boolean>) {
    val entry = remember { mutableStateOf(DateFormats.today()) }
    val pickEntry = remember { mutableStateOf(false) }
    val exit = remember { mutableStateOf<LocalDate?>(null) }
    val pickExit = remember { mutableStateOf(false) }
    val note = remember { mutableStateOf("") }
    val save = remember(onSave) { v4.o_2 { e, x, n -> onSave(e as LocalDate, x as LocalDate?, n as String) } }
    ModalBottomSheet(
        onDismissRequest = { visible.value = false },
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        // No drag handle: Material's wraps a tooltip that shows on keyboard focus, and the sheet's dialog focuses it.
        dragHandle = null,
        content = lazyItem(rememberComposableLambda(1057959614, true, ScreenLambda4(save, entry, pickEntry, exit, pickExit, note))),
    )
    if (pickEntry.value) DatePickerDialog(entry.value, { pickEntry.value = false }) { entry.value = it; pickEntry.value = false }
    if (pickExit.value) DatePickerDialog(exit.value ?: entry.value, { pickExit.value = false }) { exit.value = it; pickExit.value = false }
}

/** The owner's share form: the other account's email or phone number and what it may do with the profile. */
@Composable
private fun ShareDialog(vm: FamilyViewModel, profile: FamilyProfile, visible: MutableState<Boolean>) {
    val contact = remember { mutableStateOf("") }
    val role = remember { mutableStateOf("view") }
    AlertDialog(
        onDismissRequest = { visible.value = false },
        confirmButton = {
            TextButton(
                enabled = contact.value.isNotBlank(),
                onClick = {
                    val to = contact.value.trim()
                    val request = if ('@' in to) FamilyShareInviteRequest(role.value, toEmail = to) else FamilyShareInviteRequest(role.value, toPhone = to)
                    vm.shareProfile(profile.id, request) { visible.value = false }
                },
            ) { Text("发送") }
        },
        dismissButton = { TextButton(onClick = { visible.value = false }) { Text("取消") } },
        title = { Text("分享") },
        text = {
            Column {
                OutlinedTextField(value = contact.value, onValueChange = { contact.value = it }, label = { Text("邮箱或手机号") }, singleLine = true)
                for (option in listOf("view", "edit", "link")) {
                    Row(Modifier.fillMaxWidth().clickable { role.value = option }, verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(selected = role.value == option, onClick = { role.value = option })
                        Text(MiscHelpers.describeShareRole(option))
                    }
                }
            }
        },
    )
}
