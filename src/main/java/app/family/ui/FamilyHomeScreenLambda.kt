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
import app.ui.lambdas.LazyListContentLambda
import app.ui.lambdas.StateSetterLambda
import app.ui.screens.Continuations
import app.ui.screens.BottomBarComposables
import minified.readWith
import minified.runWith

/**
 * Scaffold content of the family home: the profile list when signed in, else the sign-in prompt.
 * It was kind 1 of FamilyScreenLambda (the family home list), apart because its list content waits
 * for LazyListContentLambda.
 */
@Suppress("UNCHECKED_CAST")
class FamilyHomeScreenLambda : Function3<Any?, Any?, Any?, Unit> {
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
        uiState: AppUiState,
        contentPadding: PaddingValues,
        onAction: () -> Unit,
        profilesState: State<FamilyUiState>,
        onSelect: () -> Unit,
        onEdit: Function1<*, *>,
        viewModel: FamilyViewModel,
        onDelete: () -> Unit
    ) {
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
     * p1 is the scaffold's inner padding, p2 the Composer and p3 the changed-flags word.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Unit {
            val padding = p1 as PaddingValues
            val composer = p2 as Composer
            var changed = (p3 as Number).toInt()
            // The constructor's padding is applied on top of the scaffold padding, below.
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
                // Each branch must close this group exactly once. The signed-in branch closes it
                // right away, so the list is emitted outside it. The signed-out branch closes it
                // after the prompt.
                composer.startReplaceGroup(924974766)
                if (uiState0.isAuthenticated) {
                    composer.endReplaceGroup()
                    // Null when no request is marked as self.
                    val selfProfile = profilesState.value.profiles.firstOrNull { it.isSelf }
                    // Profiles owned by someone else that are linked to the current user
                    val reverseApproved = profilesState.value.profiles.filter { profile ->
                        val currentUserId = uiState0.currentUser?.id ?: return@filter false
                        // If there is no current user, every profile is rejected, so the list is
                        // empty. For example, for requests [self, A owned by another user and
                        // linked to me, B], this yields [A].
                        profile.linkedUserId == currentUserId &&
                            profile.ownerUserId != currentUserId &&
                            !profile.isSelf
                    }
                    // Uses equals via `in`, so self and reverse-approved entries are excluded.
                    // With the example above, this yields [B].
                    val allyProfiles =
                        profilesState.value.profiles.filter { !it.isSelf && it !in reverseApproved }
                    val listModifier = Modifier.fillMaxSize()
                        .padding(padding)
                        .padding(bottomPadding)
                        .padding(horizontal = 20.dp)
                    val gap = Arrangement.spacedBy(14.dp)
                    // 8.dp above the first item and 24.dp below the last, inside the scrolled
                    // area.
                    val listPadding = PaddingValues(top = 8.dp, bottom = 24.dp)
                    composer.startReplaceGroup(925004281)
                    val onSelect = third as () -> Unit
                    val onEdit = fourth as Function1<*, *>
                    val onDelete = fifth as () -> Unit
                    // Non-short-circuit or keeps every changed check recorded on each pass. The
                    // list content is rebuilt when any captured input differs.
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
                    // The trace ends in each branch because the two branches close the replace
                    // group at different points.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // The signed-out prompt uses the same stacked padding as the list but without
                    // the horizontal inset.
                    Continuations.signInPrompt(
                        Modifier.fillMaxSize().padding(padding).padding(bottomPadding),
                        onAction,
                        composer,
                        0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                    composer.endReplaceGroup()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
    }
}
