package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.family.ui.FamilyProfileCard
import app.family.ui.FamilyProfileDetailContent
import app.family.ui.FamilyProfileDetailPanels
import app.family.ui.FamilyTripRequestLambda
import app.family.ui.FamilyViewModel
import app.family.ui.ProfileComposableCache
import app.ilr.DateFormats
import app.ui.DatePickerDialog
import app.ui.compose.ComposableLambdaWrapper
import app.ui.lambdas.lazyItem
import app.ui.screens.AppCard
import app.ui.screens.MiscHelpers
import com.obberel.ilrtimer.data.network.FamilyShareInviteRequest
import com.obberel.ilrtimer.domain.model.FamilyProfile
import kotlinx.datetime.LocalDate
import minified.body
import minified.scopedBody
import theme.AppColors
import ui.welcome.components.DateField

/**
 * The family_profile/{id} route (FamilyProfileDetailScreen): the profile [id]'s card and trips, drawn from the
 * screen's pieces (ProfileComposableCache), with its controls: a tap on a claimable card asks to claim it
 * (FamilyProfileDetailPanels), "not mine" and delete ask before they act (FamilyProfileDetailContent, then
 * [onBack]), the add button opens the trip form (FamilyTripRequestLambda), and the owner shares the profile from the
 * top bar. [email] is the signed-in user's (null when signed out); a null [familyViewModel] takes the screen's own.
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
        // load() leaves current unset: the profile then comes from the list until it is selected again.
        val profile = state.current ?: state.profiles.find { it.id == id }
        val claimDialog = remember { mutableStateOf(false) }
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
                if (profile != null) {
                    val claimable = !profile.isSelf && profile.linkedUserId == null
                    item {
                        FamilyProfileCard(profile, profile.isSelf, claimable) {
                            if (claimable) {
                                if (state.profiles.any { it.isSelf }) selfExistsDialog.value = true else claimDialog.value = true
                            }
                        }
                    }
                    item {
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            if (profile.isSelf || profile.role != "owner") {
                                OutlinedButton(onClick = { notMineDialog.value = true }, content = scopedBody(ProfileComposableCache.lambda3))
                            }
                            if (profile.role == "owner") {
                                OutlinedButton(onClick = { deleteDialog.value = true }, content = scopedBody(ProfileComposableCache.lambda4))
                            }
                        }
                    }
                    item(content = lazyItem(ProfileComposableCache.lambda5))
                    val trips = profile.trips.orEmpty()
                    if (trips.isEmpty()) item(content = lazyItem(ProfileComposableCache.lambda7))
                    items(trips) { trip ->
                        AppCard {
                            Text("${trip.entryDate} → ${trip.exitDate ?: ""}")
                            trip.purpose?.let { Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant) }
                        }
                    }
                }
            }
        }
        if (profile != null) {
            ConfirmDialog(claimDialog, FamilyProfileDetailPanels(vm, profile, claimDialog, selfExistsDialog),
                ProfileComposableCache.lambda10, ProfileComposableCache.lambda11, ProfileComposableCache.lambda12)
            ConfirmDialog(selfExistsDialog, FamilyProfileDetailPanels(profile, vm, selfExistsDialog, claimDialog),
                ProfileComposableCache.lambda22, ProfileComposableCache.lambda23, ProfileComposableCache.lambda24)
            ConfirmDialog(notMineDialog, FamilyProfileDetailContent(vm, profile, onDone, notMineDialog, 0),
                ProfileComposableCache.lambda14, ProfileComposableCache.lambda15, ProfileComposableCache.lambda16)
            ConfirmDialog(deleteDialog, FamilyProfileDetailContent(vm, profile, onDone, deleteDialog, 1),
                ProfileComposableCache.lambda18, ProfileComposableCache.lambda19, ProfileComposableCache.lambda20)
            if (tripDialog.value) {
                TripDialog(tripDialog, remember(vm, profile) { FamilyTripRequestLambda(vm, profile, tripDialog) })
            }
            if (shareDialog.value) ShareDialog(vm, profile, shareDialog)
        }
    } as (Composer, Int) -> Unit)(composer, changed)
}

/** One of the screen's questions while [visible]: [confirm] draws its confirm button, the rest its pieces. */
@Composable
private fun ConfirmDialog(
    visible: MutableState<Boolean>,
    confirm: v4.n_2,
    dismissLabel: ComposableLambda,
    icon: ComposableLambda,
    title: ComposableLambda,
) {
    if (!visible.value) return
    AlertDialog(
        onDismissRequest = { visible.value = false },
        confirmButton = body(confirm),
        dismissButton = { TextButton(onClick = { visible.value = false }, content = scopedBody(dismissLabel)) },
        icon = body(icon),
        title = body(title),
    )
}

/** The trip form: entry date (today at first), exit date (none until picked) and purpose; saving hands them to [onSave]. */
@Composable
private fun TripDialog(visible: MutableState<Boolean>, onSave: (LocalDate, LocalDate?, String) -> Unit) {
    val entry = remember { mutableStateOf(DateFormats.today()) }
    val exit = remember { mutableStateOf<LocalDate?>(null) }
    val purpose = remember { mutableStateOf("") }
    // Which date the picker is open for: 1 entry, 2 exit, 0 none.
    val picking = remember { mutableStateOf(0) }
    AlertDialog(
        onDismissRequest = { visible.value = false },
        confirmButton = { TextButton(onClick = { onSave(entry.value, exit.value, purpose.value) }) { Text("保存") } },
        dismissButton = { TextButton(onClick = { visible.value = false }) { Text("取消") } },
        title = { Text("添加出入境") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                DateField("入境日期", DateFormats.format(entry.value), Modifier.fillMaxWidth()) { picking.value = 1 }
                DateField("离境日期", exit.value?.let(DateFormats::format) ?: "", Modifier.fillMaxWidth()) { picking.value = 2 }
                OutlinedTextField(
                    value = purpose.value,
                    onValueChange = { purpose.value = it },
                    label = body(ProfileComposableCache.lambda26),
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        },
    )
    if (picking.value != 0) {
        DatePickerDialog((if (picking.value == 1) entry.value else exit.value) ?: entry.value, { picking.value = 0 }) {
            if (picking.value == 1) entry.value = it else exit.value = it
            picking.value = 0
        }
    }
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
