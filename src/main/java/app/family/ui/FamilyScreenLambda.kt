/*
 * Supplies the body of two family screens as one three-argument function that a scaffold calls
 * with its inner padding, the composer and change flags. The constructor used fixes which body
 * runs. The first constructor stores the form's mutable fields and builds an add-profile column.
 * The second stores the session state and callbacks and builds either the profile list or a
 * sign-in prompt. Both bodies emit nodes and remembered values directly through the Composer, so
 * each start call must be matched by its end call, in order, on every path.
 */
@file:OptIn(InternalComposeApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.family.ui

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.state.AppUiState
import app.ui.compose.ScreenSlotLambda
import com.obberel.ilrtimer.domain.model.VisitorVisaCategory
import app.ui.lambdas.LazyListContentLambda
import app.ui.lambdas.StateSetterLambda
import app.ui.lambdas.lazyItem
import app.ui.screens.Continuations
import app.ui.screens.BottomBarComposables
import minified.readWith
import minified.runWith

/**
 * Scaffold content for the family screens.
 * Kind 0 renders the add-profile form, kind 1 renders the family home list.
 */
@Suppress("UNCHECKED_CAST")
class FamilyScreenLambda : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Chooses the branch in invoke: 0 for the add form, any other value for the home list. It is
     * set once per constructor and never changes.
     */
    @JvmField
    val kind: Int
    /**
     * The meaning of first to fifth depends on kind. For kind 0 they hold the name, profile name,
     * expanded, ownership and note states. For kind 1 they hold the app state, the content
     * padding, and the select, edit and delete callbacks. invoke casts them back with unchecked
     * casts.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val onAction: () -> Unit
    /**
     * Both kinds read this state: kind 0 reads its loading flag, and kind 1 reads its profile
     * list.
     */
    @JvmField
    val profilesState: State<FamilyUiState>
    @JvmField
    val third: Any?
    @JvmField
    val fourth: Any?
    @JvmField
    val viewModel: FamilyViewModel
    @JvmField
    val fifth: Any?

    constructor(
        viewModel: FamilyViewModel,
        onAction: () -> Unit,
        name: MutableState<String>,
        profileName: MutableState<String>,
        expanded: MutableState<Boolean>,
        selectedOwnership: MutableState<*>,
        note: MutableState<String>,
        profilesState: State<FamilyUiState>
    ) {
        // Form variant. The three callback slots stay unused here, because the save action is
        // built inside invoke from these states.
        kind = 0
        this.viewModel = viewModel
        this.onAction = onAction
        first = name
        second = profileName
        third = expanded
        fourth = selectedOwnership
        fifth = note
        this.profilesState = profilesState
    }

    /**
     * List variant. contentPadding is applied after the scaffold's padding, so the two insets add
     * together.
     */
    constructor(
        uiState: AppUiState,
        contentPadding: PaddingValues,
        onAction: () -> Unit,
        profilesState: State<FamilyUiState>,
        onSelect: () -> Unit,
        onEdit: Function1<*, *>,
        viewModel: FamilyViewModel,
        onDelete: () -> Unit
    ) {
        kind = 1
        first = uiState
        second = contentPadding
        this.onAction = onAction
        this.profilesState = profilesState
        third = onSelect
        fourth = onEdit
        this.viewModel = viewModel
        fifth = onDelete
    }

    /**
     * p1 is the scaffold's PaddingValues, p2 the Composer and p3 an Int of change flags. Any other
     * argument types fail at the casts.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Unit = when (kind) {
        0 -> {
            val innerPadding = p1 as PaddingValues
            val composer = p2 as Composer
            var changed = (p3 as Number).toInt()
            // If the caller left the two padding bits clear, they are filled by comparing the
            // padding with the previous pass: 4 if it changed, 2 if it is equal.
            if (changed and 6 == 0) {
                changed = changed or if (composer.changed(innerPadding)) 4 else 2
            }
            // Skipping happens only when the masked flags equal 18 and the composer allows it. For
            // example, p3 = 16 with equal padding gives 16 or 2 = 18, which skips. Changed padding
            // gives 16 or 4 = 20, and 20 and 19 = 16, so the body runs again.
            if (changed and 19 != 18 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -617984058,
                        changed,
                        -1,
                        "com.obberel.ilrtimer.ui.family.FamilyAddScreen.<anonymous> (FamilyAddScreen.kt:57)"
                    )
                }
                // The order of modifiers matters: the scaffold padding comes first, then
                // scrolling, then a 20 dp inner margin inside the scrolled area.
                val columnModifier = Modifier.fillMaxSize()
                    .padding(innerPadding)
                    .verticalScroll(readWith(composer) { rememberScrollState(0) })
                    .padding(20.dp)
                val fixedArrangement = Arrangement.spacedBy(14.dp)
                val name = first as MutableState<String>
                val profileName = second as MutableState<String>
                val expanded = third as MutableState<Boolean>
                val selectedOwnership = fourth as MutableState<*>
                val note = fifth as MutableState<String>
                // The measure policy is read through readWith so it comes from the composer's
                // context. It lays out children top to bottom with 14 dp between them, aligned to
                // the start.
                val measurePolicy = readWith(composer) { columnMeasurePolicy(fixedArrangement, Alignment.Start) }
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(columnModifier)
                val factory = ComposeUiNode.Constructor
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                // A new layout node is created only while inserting. On later passes the existing
                // node is reused, and its properties are updated below.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val updater = Updater<ComposeUiNode>(composer)
                updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written to the node only on insert or when it differs from the
                // remembered copy, which avoids redundant applies.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                updater.set(materialized, ComposeUiNode.SetModifier)

                val nameValue = name.value
                // Each field's setter is remembered in its own replace group, so it is built once
                // and the same instance is passed on every pass.
                composer.startReplaceGroup(1187181145)
                var onNameChange = composer.rememberedValue()
                if (onNameChange === Composer.Empty) {
                    onNameChange = StateSetterLambda(name, 3)
                    composer.updateRememberedValue(onNameChange)
                }
                composer.endReplaceGroup()
                runWith(composer) {
                    OutlinedTextField(
                        value = nameValue,
                        onValueChange = onNameChange as (String) -> Unit,
                        modifier = Modifier.fillMaxWidth(1.0f),
                        label = ComposableLambdaCache.lambda3 as @Composable () -> Unit,
                        singleLine = true,
                    )
                }

                val profileNameValue = profileName.value
                composer.startReplaceGroup(1187189377)
                var onProfileNameChange = composer.rememberedValue()
                if (onProfileNameChange === Composer.Empty) {
                    onProfileNameChange = StateSetterLambda(profileName, 4)
                    composer.updateRememberedValue(onProfileNameChange)
                }
                composer.endReplaceGroup()
                runWith(composer) {
                    OutlinedTextField(
                        value = profileNameValue,
                        onValueChange = onProfileNameChange as (String) -> Unit,
                        modifier = Modifier.fillMaxWidth(1.0f),
                        label = ComposableLambdaCache.lambda4 as @Composable () -> Unit,
                        singleLine = true,
                    )
                }

                val isExpanded = expanded.value
                composer.startReplaceGroup(1187197373)
                var onExpandedChange = composer.rememberedValue()
                if (onExpandedChange === Composer.Empty) {
                    onExpandedChange = StateSetterLambda(expanded, 5)
                    composer.updateRememberedValue(onExpandedChange)
                }
                composer.endReplaceGroup()
                // The dropdown body is wrapped as a composable lambda that captures the ownership
                // and expanded states. That lets the menu read and set the selection itself.
                val dropdownContent = composableLambda(composer, 1947740498, true, ScreenSlotLambda(selectedOwnership, expanded, 3))
                runWith(composer) {
                    ExposedDropdownMenuBox(
                        expanded = isExpanded,
                        onExpandedChange = onExpandedChange as (Boolean) -> Unit,
                        content = lazyItem(dropdownContent),
                    )
                }

                val noteValue = note.value
                composer.startReplaceGroup(1187226842)
                var onNoteChange = composer.rememberedValue()
                if (onNoteChange === Composer.Empty) {
                    onNoteChange = StateSetterLambda(note, 6)
                    composer.updateRememberedValue(onNoteChange)
                }
                composer.endReplaceGroup()
                runWith(composer) {
                    OutlinedTextField(
                        value = noteValue,
                        onValueChange = onNoteChange as (String) -> Unit,
                        modifier = Modifier.fillMaxWidth(1.0f),
                        label = ComposableLambdaCache.lambda6 as @Composable () -> Unit,
                    )
                }

                // Saving is allowed only when the name contains a non-whitespace character. The
                // loading flag from the shared state drives the button's spinner.
                val canSave = name.value.isNotBlank()
                val isLoading = profilesState.value.loading
                composer.startReplaceGroup(1187237085)
                // The save action is rebuilt when the view model instance or onAction changes, or
                // when no action has been stored yet. Otherwise the remembered one is reused.
                val invalid = composer.changedInstance(viewModel) or composer.changed(onAction)
                var onSave = composer.rememberedValue()
                if (invalid || onSave === Composer.Empty) {
                    // The action captures the state holders, not their current values, so it reads
                    // whatever the user has typed at the moment of the click.
                    onSave = CreateFamilyProfileAction(viewModel, onAction, name, profileName, selectedOwnership as MutableState<VisitorVisaCategory>, note)
                    composer.updateRememberedValue(onSave)
                }
                composer.endReplaceGroup()
                runWith(composer) {
                    BottomBarComposables.SettingsItem(
                    "\u4fdd\u5b58",
                    enabled = canSave,
                    isLoading = isLoading,
                    onClick = onSave as () -> Unit,
                    )
                }
                // This closes the column node opened by startReusableNode. Every child above must
                // have been emitted before this call.
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                // When skipping, the whole group is jumped over and the previous UI stays as it
                // was.
                composer.skipToGroupEnd()
            }
            Unit
        }

        else -> {
            val padding = p1 as PaddingValues
            val composer = p2 as Composer
            var changed = (p3 as Number).toInt()
            // In this variant, second holds the padding given at construction. It is applied in
            // addition to the per-call scaffold padding.
            val bottomPadding = second as PaddingValues
            val uiState0 = first as AppUiState
            if (changed and 6 == 0) {
                changed = changed or if (composer.changed(padding)) 4 else 2
            }
            if (changed and 19 != 18 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -301530568,
                        changed,
                        -1,
                        "com.obberel.ilrtimer.ui.family.FamilyHomeScreen.<anonymous> (FamilyHomeScreen.kt:127)"
                    )
                }
                composer.startReplaceGroup(924974766)
                // The replace group opened above is closed at different points on each branch, but
                // both branches close it exactly once.
                if (uiState0.isAuthenticated) {
                    composer.endReplaceGroup()
                    // Only the first profile marked isSelf is used. If there is none, selfProfile
                    // is null.
                    val selfProfile = profilesState.value.profiles.firstOrNull { it.isSelf }
                    // Profiles owned by someone else that are linked to the current user
                    val reverseApproved = profilesState.value.profiles.filter { profile ->
                        val currentUserId = uiState0.currentUser?.id ?: return@filter false
                        // If there is no current user id, every profile is rejected, so this list
                        // is empty. Example: with user u, a profile owned by v and linked to u is
                        // kept, while one owned by u is not.
                        profile.linkedUserId == currentUserId &&
                            profile.ownerUserId != currentUserId &&
                            !profile.isSelf
                    }
                    // allyProfiles holds every non-self profile not already in reverseApproved.
                    // For example, from [self A, B linked from v, C owned by u], it yields [C].
                    // The in check uses equals.
                    val allyProfiles =
                        profilesState.value.profiles.filter { !it.isSelf && it !in reverseApproved }
                    // The scaffold padding, the stored padding and 20 dp on each side all stack on
                    // the list container.
                    val listModifier = Modifier.fillMaxSize()
                        .padding(padding)
                        .padding(bottomPadding)
                        .padding(horizontal = 20.dp)
                    val gap = Arrangement.spacedBy(14.dp)
                    val listPadding = PaddingValues(top = 8.dp, bottom = 24.dp)
                    composer.startReplaceGroup(925004281)
                    val onSelect = third as () -> Unit
                    val onEdit = fourth as Function1<*, *>
                    val onDelete = fifth as () -> Unit
                    // The list content is rebuilt when any of these nine inputs reports a change.
                    // Identity checks are used for the lists, the profile, the app state and the
                    // view model.
                    val invalid = composer.changed(profilesState) or composer.changed(onSelect) or
                        composer.changedInstance(reverseApproved) or composer.changed(onEdit) or
                        composer.changedInstance(selfProfile) or composer.changedInstance(uiState0) or
                        composer.changedInstance(viewModel) or composer.changedInstance(allyProfiles) or
                        composer.changed(onDelete)
                    var content = composer.rememberedValue()
                    if (invalid || content === Composer.Empty) {
                        content = LazyListContentLambda(
                            reverseApproved,
                            selfProfile,
                            allyProfiles,
                            profilesState,
                            onSelect,
                            onEdit,
                            uiState0,
                            viewModel,
                            onDelete
                        )
                        composer.updateRememberedValue(content)
                    }
                    composer.endReplaceGroup()
                    runWith(composer) {
                        LazyColumn(
                            modifier = listModifier,
                            contentPadding = listPadding,
                            verticalArrangement = gap,
                            content = content as LazyListScope.() -> Unit,
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // A signed-out user sees a full-size prompt with the same stacked padding
                    // instead of the list. onAction is passed on to the prompt, which is called
                    // with change flags 0.
                    Continuations.signInPrompt(
                        Modifier.fillMaxSize().padding(padding).padding(bottomPadding),
                        onAction,
                        composer,
                        0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    // The group from the authentication check is closed here, after the prompt, so
                    // both branches leave the group stack balanced.
                    composer.endReplaceGroup()
                }
            } else {
                // When skipping, the list or prompt from the previous pass is kept unchanged.
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
