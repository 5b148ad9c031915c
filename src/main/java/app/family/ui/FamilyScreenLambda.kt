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
import com.obberel.ilrtimer.domain.model.VisitorVisaCategory
import app.ui.lambdas.StateSetterLambda
import app.ui.lambdas.lazyItem
import app.ui.screens.Continuations
import app.ui.screens.BottomBarComposables
import minified.readWith
import minified.runWith

/**
 * Scaffold content for the family screens.
 * Kind 0 renders the add-profile form; the family home list (kind 1) is FamilyHomeScreenLambda.
 */
@Suppress("UNCHECKED_CAST")
class FamilyScreenLambda : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Selects the branch in invoke: 0 for the add-profile form. The constructor sets only 0.
     */
    @JvmField
    val kind: Int
    /**
     * first, second, third, fourth and fifth hold different types per kind, so the casts in invoke
     * must match the order the matching constructor stores them in.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val onAction: () -> Unit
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
     * p1 is the scaffold's inner padding, p2 the Composer and p3 the changed-flags word.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Unit = when (kind) {
        0 -> {
            val innerPadding = p1 as PaddingValues
            val composer = p2 as Composer
            var changed = (p3 as Number).toInt()
            // When the padding's bits (mask 6) are still zero, record 4 if the composer saw a new
            // padding value and 2 if it did not.
            if (changed and 6 == 0) {
                changed = changed or if (composer.changed(innerPadding)) 4 else 2
            }
            // The body is skipped only when the padding reads unchanged (2), bit 16 is set, the
            // force bit 1 is clear and the composer allows skipping.
            if (changed and 19 != 18 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -617984058,
                        changed,
                        -1,
                        "com.obberel.ilrtimer.ui.family.FamilyAddScreen.<anonymous> (FamilyAddScreen.kt:57)"
                    )
                }
                // Scaffold padding comes before verticalScroll so the scroll area stays inside the
                // scaffold. The 20.dp padding comes after it, so it scrolls with the content.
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
                val measurePolicy = readWith(composer) { columnMeasurePolicy(fixedArrangement, Alignment.Start) }
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(columnModifier)
                val factory = ComposeUiNode.Constructor
                // Nodes can only be emitted into a UI-node applier. Any other applier fails here
                // before a node is created.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                // Opens the column node. endNode further down must close it after every child has
                // been emitted.
                composer.startReusableNode()
                // On first composition a new node is built. Later passes reuse the existing one.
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
                // remembered value, which avoids redundant node updates.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    composer.updateRememberedValue(compositeKeyHash)
                    composer.apply(compositeKeyHash, setCompositeKeyHash)
                }
                updater.set(materialized, ComposeUiNode.SetModifier)

                val nameValue = name.value
                // Remembered without keys, so the setter is built once for this group and then
                // reused.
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
                // The dropdown content lambda captures both the ownership selection and the
                // expanded flag, so picking an option can update both.
                val dropdownContent = composableLambda(composer, 1947740498, true, CategoryDropdownLambda(selectedOwnership, expanded, 3))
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

                // Save is enabled only when the name has non-whitespace text. For example, "  "
                // keeps it disabled.
                val canSave = name.value.isNotBlank()
                val isLoading = profilesState.value.loading
                composer.startReplaceGroup(1187237085)
                // Non-short-circuit or makes both changed checks run on every pass, so each slot
                // stays in step. With || a skipped check would misalign the slot table.
                val invalid = composer.changedInstance(viewModel) or composer.changed(onAction)
                var onSave = composer.rememberedValue()
                // The save action is rebuilt when the view model instance or onAction changes, so
                // it never calls a stale callback.
                if (invalid || onSave === Composer.Empty) {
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
                // Closes the column node opened by startReusableNode.
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Kind 1, the family home list, is FamilyHomeScreenLambda: it needs the home's list content.
        else -> Unit
    }
}
