/*
 * Composes one of two header contents from a LiukPracticeUiState, chosen by variant. Variant 0
 * emits a single progress label built from state.index and the two queue sizes. Any other value
 * opens a layout node holding a timer icon, the formatted timer seconds and a toggle icon whose
 * look follows state.timerRunning. Each branch first tries to skip, then brackets its work with
 * paired trace events. The only state kept is the pause icon cached in l6.d_2.k_2.
 * PracticeLessonLambda wraps these instances in composableLambda with keys equal to the trace keys
 * used here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.galvilio.ui

import R.O1_2
import R.l4_2

import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.Updater
import androidx.compose.runtime.InternalComposeApi
import app.ui.screens.UiUtils
import theme.AppColors

/** PracticeHeader 中的内容 lambda：variant 0 显示题号进度，其他显示计时行。 */
@OptIn(InternalComposeApi::class)
class PracticeHeaderLambda(
    val state: LiukPracticeUiState,
    val variant: Int,
) :
    Function2<Composer, Int, Unit> {
    /**
     * Called by the Compose runtime with the composer and the changed bitmask; nothing is
     * returned, and all output goes through composer.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Any variant other than 0 falls to the timer row, so 1 and, for example, 7 behave the
        // same.
        when (variant) {
            0 -> {
                // Skips only when changed masked with 3 equals 2 and the composer allows skipping:
                // changed 2 gives 2 and may skip, while changed 3 gives 3 and always recomposes.
                // Returning here comes before traceEventStart, so no end event is left unmatched.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Start and end are each guarded by isTraceInProgress, so within one call both
                // fire or neither does.
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1488717139,
                        changed,
                        -1,
                        "com.example.ilrtimer.ui.liuk.PracticeHeader.<anonymous>.<anonymous>.<anonymous> (LiukPracticeScreen.kt:328)",
                    )
                }
                val modifierCompanion = X.o_2.f
                // The label is one-based position over the larger of totalAvailable and queue
                // size. For example, index 2, totalAvailable 10 and queue size 12 give "3/12", so
                // the total never shows less than the queue length.
                l4_2.b(
                    "${state.index + 1}/${maxOf(state.totalAvailable, state.queue.size)}",
                    androidx.compose.foundation.layout.b_2.h(modifierCompanion, 10f, 5f),
                    AppColors.primary.value.toLong(),
                    UiUtils.packIntSize(12),
                    null,
                    K0.l_2.j,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    199728,
                    0,
                    131024,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            else -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                if (isTraceInProgress()) {
                    traceEventStart(
                        1528910052,
                        changed,
                        -1,
                        "com.example.ilrtimer.ui.liuk.PracticeHeader.<anonymous>.<anonymous>.<anonymous> (LiukPracticeScreen.kt:359)",
                    )
                }
                val modifierCompanion = X.o_2.f
                // The same companion modifier is the base for the row and for both icon modifiers
                // below.
                val rowModifier = androidx.compose.foundation.layout.b_2.h(modifierCompanion, 10f, 6f)
                val measurePolicy = A.U_2.a(A.k.g(4f), X.c_2.p, composer, 54)
                val compositeKeyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val materialized = X.a_2.c(composer, rowModifier)
                val nodeFactory = v0.j.b
                // invalidApplier stops composition when no applier is attached, since the node
                // below could be neither created nor reused without one.
                if (composer.applier == null) {
                    invalidApplier()
                }
                // The node opened here must be closed by endNode at the end of this branch.
                // createNode runs only on first insertion, and useNode reuses the existing node on
                // recomposition.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // Updater.set reapplies a value only when the node is new or the value differs
                // from the remembered one, so an unchanged policy, locals or modifier cost nothing
                // on recomposition.
                val updater = Updater<v0.k>(composer)
                updater.set(measurePolicy, v0.j.f)
                updater.set(localMap, v0.j.e)
                val setCompositeKeyHash = v0.j.g
                // 节点新建或组合键哈希变化时更新
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    minified.l_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                // The materialized modifier is applied last, after measure policy, locals and key
                // hash.
                updater.set(materialized, v0.j.d)
                val timerIcon = n0.c_2.O()
                val iconSize = 15f
                O1_2.b(
                    timerIcon,
                    "计时",
                    androidx.compose.foundation.layout.c_2.k(modifierCompanion, iconSize),
                    AppColors.primary.value.toLong(),
                    composer,
                    432,
                    0,
                )
                // timerSeconds and running are read once, so the time text, toggle icon, label and
                // colour all agree within one pass.
                val timerSeconds = state.timerSeconds
                val running = state.timerRunning
                l4_2.b(
                    UiUtils.formatMinutes(timerSeconds),
                    null,
                    0L,
                    UiUtils.packIntSize(13),
                    null,
                    K0.l_2.k,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    199680,
                    0,
                    131030,
                )
                val toggleIcon: k0.e_2
                // Running shows the cached pause icon with label "暂停" and the accent colour;
                // stopped shows a.a_2.r() with "继续" and the secondary colour.
                if (running) {
                    // 暂停图标只构建一次并缓存
                    var pauseIcon = l6.d_2.k_2
                    // The slot is a static field, so the cache is shared by every instance of this
                    // class in the process, not kept per header.
                    if (pauseIcon == null) {
                        val builder = k0.d_2("Filled.Pause", false)
                        val fill = e0.N(e0.q_2.b)
                        val path = d6.o_2(1, false)
                        path.n(6.0f, 19.0f)
                        path.k(4.0f)
                        path.l(10.0f, 5.0f)
                        path.l(6.0f, 5.0f)
                        path.s(14.0f)
                        path.g()
                        path.n(14.0f, 5.0f)
                        path.s(14.0f)
                        path.k(4.0f)
                        path.l(18.0f, 5.0f)
                        path.k(-4.0f)
                        path.g()
                        k0.d_2.a(builder, path.a, 0, fill)
                        pauseIcon = builder.b()
                        l6.d_2.k_2 = pauseIcon
                    }
                    toggleIcon = pauseIcon
                } else {
                    toggleIcon = a.a_2.r()
                }
                O1_2.b(
                    toggleIcon,
                    if (running) "暂停" else "继续",
                    androidx.compose.foundation.layout.c_2.k(modifierCompanion, iconSize),
                    if (running) AppColors.accent.value.toLong() else AppColors.secondary.value.toLong(),
                    composer,
                    384,
                    0,
                )
                // Closes the node opened by startReusableNode; it has to come after the icons and
                // text so they become its children.
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }
}
