/*
 * Draws one of six composable bodies chosen by kind: an article title, a family incoming count,
 * the incoming and outgoing headers with their badges, and two home feature cards. Each branch
 * casts the shared state to the UI state type its kind needs. Kind 0 needs ArticlesUiState, kinds
 * 1 to 3 need FamilyUiState, and every other kind needs LiukHomeUiState. A mismatch throws
 * ClassCastException. Every branch skips itself when the composer allows it, and wraps its work in
 * trace events while tracing runs.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import A.U_2
import R.l4_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import cards.FeatureCards
import app.family.ui.FamilyUiState
import app.galvilio.ui.LiukHomeUiState
import theme.AppColors
import theme.AppGradients
import app.ui.screens.MiscHelpers
import minified.runWith

// Content lambdas of the article, family and liuk screens, selected by kind.
class ScreenContentLambda(val state: State<*>, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // This value is the base passed to the helper calls in kinds 1 to 3. Kind 0, kind 4 and
        // the default branch never use it.
        val modifier = X.o_2.f
        when (kind) {
            0 -> {
                // The low two bits of changed decide skipping. When they equal 2 and the composer
                // is skipping, nothing relevant changed, so the whole group is skipped and its
                // last output is kept.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1649781543,
                            changed,
                            -1,
                            "com.obberel.ilrtimer.ui.articles.ArticleDetailScreen.<anonymous>.<anonymous> (ArticleDetailScreen.kt:53)",
                        )
                    }
                    // Falls back to the fixed label when the article is null or its title is null.
                    val title = (state.value as ArticlesUiState).article?.title ?: "\u6587\u7ae0"
                    l4_2.b(title, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 0,
                        3120, 120830)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            1 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -682916619,
                            changed,
                            -1,
                            "com.obberel.ilrtimer.ui.family.FamilyHomeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FamilyHomeScreen.kt:108)",
                        )
                    }
                    // Shows the raw incoming size, so an empty list still renders "0". For
                    // example, three incoming entries give "3".
                    val countText = (state.value as FamilyUiState).incoming.size.toString()
                    val color = e0.q_2.d
                    val fontSize = O.a_2.X(10)
                    val fontWeight = K0.l_2.k
                    l4_2.b(countText, androidx.compose.foundation.layout.b_2.h(modifier, 5, 1), color, fontSize, null,
                        fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 200112, 0, 131024)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            2 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            370899342,
                            changed,
                            -1,
                            "com.obberel.ilrtimer.ui.family.FamilyRequestsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FamilyRequestsScreen.kt:85)",
                        )
                    }
                    val alignment = X.c_2.p
                    // Kinds 2 and 3 emit a layout node by hand. The composer first gets a new node
                    // on insertion or reuses the existing one on recomposition, and then the
                    // node's properties are set through the Updater.
                    val measurePolicy = U_2.a(A.k.a, alignment, composer, 48)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = X.a_2.c(composer, modifier)
                    val factory = v0.j.b
                    // Emitting a node needs an applier, so a missing applier stops here with an
                    // error instead of creating a node with nowhere to attach.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<v0.k>(composer)
                    updater.set(measurePolicy, v0.j.f)
                    updater.set(localMap, v0.j.e)
                    val setCompositeKeyHash = v0.j.g
                    // The key hash is written only on insertion or when the remembered value
                    // differs, so an unchanged node skips this update on recomposition.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        minified.l_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    updater.set(materialized, v0.j.d)
                    l4_2.b("\u6536\u5230\u7684", null, 0L, 0L, null, K0.l_2.i, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 196614, 0, 131038)
                    // A replace group keys the optional badge, so its presence can change between
                    // recompositions without disturbing the slots around it.
                    composer.startReplaceGroup(695344)
                    // The badge appears only when the incoming list is non-empty, and it shows the
                    // list's size. For example, two incoming entries give a pill reading 2.
                    if ((state.value as FamilyUiState).incoming.isNotEmpty()) {
                        A.d_2.a(androidx.compose.foundation.layout.c_2.k(modifier, 6), composer, 6)
                        MiscHelpers.badgePill((state.value as FamilyUiState).incoming.size, AppColors.incomingBadge,
                            composer, 48)
                    }
                    // Here the trace end depends on minified.l_2.s(composer) returning true, not
                    // on isTraceInProgress as in the other kinds.
                    if (minified.l_2.s(composer)) {
                        traceEventEnd()
                    }
                }
            }
            3 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            670100471,
                            changed,
                            -1,
                            "com.obberel.ilrtimer.ui.family.FamilyRequestsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FamilyRequestsScreen.kt:98)",
                        )
                    }
                    val alignment = X.c_2.p
                    val measurePolicy = U_2.a(A.k.a, alignment, composer, 48)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = X.a_2.c(composer, modifier)
                    val factory = v0.j.b
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<v0.k>(composer)
                    updater.set(measurePolicy, v0.j.f)
                    updater.set(localMap, v0.j.e)
                    val setCompositeKeyHash = v0.j.g
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        minified.l_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    updater.set(materialized, v0.j.d)
                    l4_2.b("\u6211\u53d1\u51fa\u7684", null, 0L, 0L, null, K0.l_2.i, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 196614, 0, 131038)
                    // Only outgoing entries whose status equals the exact string "pending" are
                    // counted. For example, statuses pending, accepted and pending give 2, while
                    // "Pending" would not match.
                    val pendingCount = (state.value as FamilyUiState).outgoing.count { it.status == "pending" }
                    composer.startReplaceGroup(716726)
                    // With no pending entries, both the badge and the call before it are left out,
                    // so the header shows only its label.
                    if (pendingCount > 0) {
                        A.d_2.a(androidx.compose.foundation.layout.c_2.k(modifier, 6), composer, 6)
                        MiscHelpers.badgePill(pendingCount, AppColors.pendingBadge, composer, 48)
                    }
                    if (minified.l_2.s(composer)) {
                        traceEventEnd()
                    }
                }
            }
            4 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            200438091,
                            changed,
                            -1,
                            "com.obberel.ilrtimer.ui.liuk.LiukHomeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LiukHomeScreen.kt:325)",
                        )
                    }
                    // Builds and caches the outlined cancel icon on first use.
                    var cancelIcon = P.c_2.a_3
                    // The cache is static, so after the first build every later invocation reuses
                    // the stored icon, whichever ScreenContentLambda instance runs it.
                    if (cancelIcon == null) {
                        val builder = k0.d_2("Outlined.Cancel", false)
                        val fill = e0.N(e0.q_2.b)
                        val path = A.a_2.j(12.0f, 2.0f)
                        path.h(6.47f, 2.0f, 2.0f, 6.47f, 2.0f, 12.0f)
                        path.p(4.47f, 10.0f, 10.0f, 10.0f)
                        path.p(10.0f, -4.47f, 10.0f, -10.0f)
                        path.o(17.53f, 2.0f, 12.0f, 2.0f)
                        path.g()
                        path.n(12.0f, 20.0f)
                        path.i(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f)
                        path.p(3.59f, -8.0f, 8.0f, -8.0f)
                        path.p(8.0f, 3.59f, 8.0f, 8.0f)
                        path.p(-3.59f, 8.0f, -8.0f, 8.0f)
                        path.g()
                        path.n(15.59f, 7.0f)
                        path.l(12.0f, 10.59f)
                        path.l(8.41f, 7.0f)
                        path.l(7.0f, 8.41f)
                        path.l(10.59f, 12.0f)
                        path.l(7.0f, 15.59f)
                        path.l(8.41f, 17.0f)
                        path.l(12.0f, 13.41f)
                        path.l(15.59f, 17.0f)
                        path.l(17.0f, 15.59f)
                        path.l(13.41f, 12.0f)
                        path.l(17.0f, 8.41f)
                        path.g()
                        k0.d_2.a(builder, path.a, 0, fill)
                        cancelIcon = builder.b()
                        // The icon is stored only after builder.b() returns, so if building fails
                        // the cache stays null and the next invocation builds it again.
                        P.c_2.a_3 = cancelIcon
                    }
                    val gradient = AppGradients.wrongBookGradient
                    // The badge text is null when stats is missing or the wrong count is zero or
                    // below. For example, wrong = 4 gives "4", and wrong = 0 gives no badge text.
                    val badgeText =
                        (state.value as LiukHomeUiState).stats
                            ?.wrongCount
                            ?.takeIf { it > 0 }
                            ?.toString()
                    FeatureCards.featureCard(cancelIcon, gradient, "\u9519\u9898\u672c",
                        "\u590d\u4e60\u7b54\u9519\u7684\u9898\u76ee", badgeText, composer, 3456, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
            else -> {
                // Any kind not matched above, including negative values and values above 4, lands
                // here and draws the favorites card.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1699478388,
                            changed,
                            -1,
                            "com.obberel.ilrtimer.ui.liuk.LiukHomeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LiukHomeScreen.kt:336)",
                        )
                    }
                    val icon = a.a_2.t()
                    // The accent's packed value is converted to Long, the form the color calls
                    // below take.
                    val accent = AppColors.favoriteAccent.value.toLong()
                    val fadedAccent = e0.q_2.b(accent, 0.8f)
                    // The gradient always has two stops: the accent itself, then a second color
                    // derived from it with the factor 0.8f.
                    val gradient = listOf(e0.q_2(accent), e0.q_2(fadedAccent))
                    // This follows the same rule as kind 4: if stats is null or the favorite count
                    // is zero or less, the badge text stays null.
                    val badgeText =
                        (state.value as LiukHomeUiState).stats
                            ?.favoriteCount
                            ?.takeIf { it > 0 }
                            ?.toString()
                    FeatureCards.featureCard(icon, gradient, "\u6211\u7684\u6536\u85cf",
                        "\u91cd\u70b9\u6807\u8bb0\u7684\u9898\u76ee", badgeText, composer, 3456, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }
        }
    }
}

// The stats' counts under the names the home's feature cards (kinds 4 and 5) read.
private val com.obberel.ilrtimer.domain.model.LiukStats.wrongCount: Int get() = wrong
private val com.obberel.ilrtimer.domain.model.LiukStats.favoriteCount: Int get() = favorites
