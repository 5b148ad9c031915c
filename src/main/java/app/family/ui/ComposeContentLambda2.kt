/*
 * Renders one of three contents chosen by caseIndex inside a Function2<Composer, Int, Unit> body,
 * and emits layout nodes directly through the Composer rather than through layout functions. Cases
 * 0 and 1 pass the captured String and textColor to the same call with identical arguments. Every
 * other index treats the captured value as a LongestAbsence and builds a card. The card opens
 * nested nodes with startReusableNode and closes each one with endNode, so the row and column, the
 * track box and the label row must stay balanced. One Composer is threaded through every call, and
 * textColor is shared by the text cases, the day count and the filled bar.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.family.ui

import androidx.compose.runtime.invalidApplier
import R.g3_2
import R.l4_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import app.ilr.DateFormats
import visa.residence.LongestAbsence

/**
 * 按 [caseIndex] 绘制不同的内容:
 * - 0、1: 带内边距的标签文字
 * - 其它: 最高滚动 12 个月窗口卡片（日期范围、天数和 180 天进度条）
 */
class ComposeContentLambda2(val caseIndex: Int, val textColor: Long, val capturedValue: Any?) : Function2<Composer, Int, Unit> {

    /**
     * The changed bitmask is never consulted, so each invocation emits the chosen content again.
     * The cast of capturedValue throws ClassCastException when its runtime type does not match the
     * branch.
     */
    override fun invoke(composer: Composer, changed: Int) {
         when (caseIndex) {
             // Cases 0 and 1 run identical code, so their output differs only by the captured
             // String. An edit to one call must be copied to the other to keep them alike.
             0 -> l4_2.b(
                 capturedValue as String,
                 b_2.h(
                     X.o_2.f,
                     8f, 3f
                 ),
                 textColor,
                 O.a_2.X(11),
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
                 199728, 0, 131024
             )
             1 -> l4_2.b(
                 capturedValue as String,
                 b_2.h(
                     X.o_2.f,
                     8f, 3f
                 ),
                 textColor,
                 O.a_2.X(11),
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
                 199728, 0, 131024
             )
             else -> {
                 // Any index other than 0 or 1, including a negative one, lands here and requires
                 // a LongestAbsence.
                 val longest = capturedValue as LongestAbsence
                 // The heading call gets a fixed string and size 13 with no modifier and 0L as its
                 // color argument, unlike the later texts, which pass a color.
                 l4_2.b(
                     "\u6700\u9ad8\u6eda\u52a812\u4e2a\u6708\u7a97\u53e3", null, 0L, O.a_2.X(13), null,
                     K0.l_2.j, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030
                 )
                 // Every modifier chain below starts from this same value, so each chain is built
                 // on its own rather than extending an earlier one.
                 val modifier = X.o_2.f
                 A.d_2.a(
                     c_2.d(
                         modifier,
                         6f
                     ),
                     composer, 6
                 )

                 // 第一行：左侧日期范围，右侧天数
                 val rowAlignment = X.c_2.p
                 val arrangement = A.k.a
                 // The row's policy combines the shared arrangement with a row alignment, and
                 // arrangement is reused later for the label row.
                 val rowPolicy = A.U_2.a(arrangement, rowAlignment, composer, 48)
                 // The compound key hash and local map are read before the node starts, so they
                 // describe the slot where this node is emitted.
                 val rowKeyHash = composer.compoundKeyHash
                 val rowLocals = composer.currentCompositionLocalMap
                 val rowModifier = X.a_2.c(composer, modifier)
                 val nodeFactory = v0.j.b
                 // Emitting a node needs an applier, and invalidApplier is the runtime's failure
                 // path when none is attached.
                 if (composer.applier == null) {
                     invalidApplier()
                 }
                 // This opens the row node. While inserting on the first composition a new node is
                 // built from nodeFactory; otherwise the node already in this slot is reused. The
                 // row is closed by the second endNode below.
                 composer.startReusableNode()
                 if (composer.inserting) {
                     composer.createNode(nodeFactory)
                 } else {
                     composer.useNode()
                 }
                 val rowComposer = composer
                 val setMeasurePolicy = v0.j.f
                 // Updater.set writes each value into the node through its setter, and every node
                 // here gets the policy, locals, key hash and modifier in that order.
                 Updater<v0.k>(rowComposer).set(rowPolicy, setMeasurePolicy)
                 val setLocals = v0.j.e
                 Updater<v0.k>(rowComposer).set(rowLocals, setLocals)
                 val setKeyHash = v0.j.g
                 // The key hash is written only on insertion or when it differs from the
                 // remembered value, which skips a redundant write during recomposition.
                 if (rowComposer.inserting || rowComposer.rememberedValue() != rowKeyHash) {
                     minified.l_2.o(rowKeyHash, rowComposer, rowKeyHash, setKeyHash)
                 }
                 val setModifier = v0.j.d
                 Updater<v0.k>(rowComposer).set(rowModifier, setModifier)

                 val rowScope = A.X_2.a
                 // The date column's modifier comes from the scope call with 1.0f and true, and
                 // the same call is used again between the two scale labels.
                 val columnModifier = rowScope.a(modifier, 1.0f, true)
                 val columnPolicy = A.t_2.a(A.k.c, X.c_2.r, composer, 0)
                 val columnKeyHash = composer.compoundKeyHash
                 val columnLocals = composer.currentCompositionLocalMap
                 val columnMaterialized = X.a_2.c(composer, columnModifier)
                 if (composer.applier == null) {
                     invalidApplier()
                 }
                 composer.startReusableNode()
                 if (composer.inserting) {
                     composer.createNode(nodeFactory)
                 } else {
                     composer.useNode()
                 }
                 // This call receives the policy and locals together with their setters. It
                 // returns the Composer used for the key hash and modifier writes, covering in one
                 // step what the row did one update at a time.
                 val columnComposer = A.a_2.g(composer, columnPolicy, setMeasurePolicy, columnLocals, setLocals)
                 if (columnComposer.inserting || columnComposer.rememberedValue() != columnKeyHash) {
                     minified.l_2.o(columnKeyHash, columnComposer, columnKeyHash, setKeyHash)
                 }
                 Updater<v0.k>(columnComposer).set(columnMaterialized, setModifier)
                 // Both ends of the absence go through the same DateFormats.format and are then
                 // joined into a single range string.
                 val start = DateFormats.format(longest.startDate)
                 val end = DateFormats.format(longest.endDate)
                 l4_2.b(
                     "$start \u2014 $end", null, g3_2.p(composer).s, O.a_2.X(12), null, null, 0L, null, null, 0L,
                     0, false, 0, 0, null, composer, 3072, 0, 131058
                 )
                 // This endNode closes the column, so the day count that follows becomes the row's
                 // second child instead of part of the column.
                 composer.endNode()
                 // The day count uses textColor at size 18, the largest size on the card.
                 l4_2.b(
                     "${longest.days} \u5929", null, textColor, O.a_2.X(18), null, K0.l_2.k, 0L, null, null, 0L,
                     0, false, 0, 0, null, composer, 199680, 0, 131026
                 )
                 // This closes the row, and emission continues at the card's own level.
                 composer.endNode()

                 // 进度条：按 天数 / 180 填充
                 val dp8 = 8f
                 // dp8 sets both this gap and the height of the track and of the fill below.
                 A.d_2.a(
                     c_2.d(
                         modifier,
                         dp8
                     ),
                     composer, 6
                 )
                 // The track chain passes 1.0f and dp8, and the next steps add a dp4-based shape
                 // and a background derived from a theme value with 0.5f.
                 val trackModifier = c_2.d(
                     c_2.c(
                         modifier,
                         1.0f
                     ),
                     dp8
                 )
                 val dp4 = 4f
                 val clippedTrack = O.b_2.P(trackModifier, H.e_2.b(dp4))
                 val trackColor = e0.q_2.b(g3_2.p(composer).B, 0.5f)
                 val rectangle = e0.H_2.a
                 val trackBackground = androidx.compose.foundation.a_2.b(clippedTrack, trackColor, rectangle)
                 // The box follows the same open, configure and close sequence as the row, and its
                 // only child is the fill emitted next.
                 val boxPolicy = A.p_2.e(X.c_2.f, false)
                 val boxKeyHash = composer.compoundKeyHash
                 val boxLocals = composer.currentCompositionLocalMap
                 val boxMaterialized = X.a_2.c(composer, trackBackground)
                 if (composer.applier == null) {
                     invalidApplier()
                 }
                 composer.startReusableNode()
                 if (composer.inserting) {
                     composer.createNode(nodeFactory)
                 } else {
                     composer.useNode()
                 }
                 val boxComposer = A.a_2.i(composer, boxPolicy, setMeasurePolicy, boxLocals, setLocals)
                 if (boxComposer.inserting || boxComposer.rememberedValue() != boxKeyHash) {
                     minified.l_2.o(boxKeyHash, boxComposer, boxKeyHash, setKeyHash)
                 }
                 Updater<v0.k>(boxComposer).set(boxMaterialized, setModifier)
                 // The fill's width factor is days / 180.0f, with 0.0f and 1.0f passed beside it.
                 // The float literal keeps the division fractional: 45 days gives 0.25 and 90
                 // gives 0.5. It reuses dp8, the dp4 shape and textColor so that it matches the
                 // track.
                 A.p_2.a(
                     androidx.compose.foundation.a_2.b(
                         O.b_2.P(
                             c_2.d(
                                 c_2.c(
                                     modifier,
                                     S2.a_2.i(longest.days / 180.0f, 0.0f, 1.0f)
                                 ),
                                 dp8
                             ),
                             H.e_2.b(dp4)
                         ),
                         textColor, rectangle
                     ),
                     composer, 0
                 )
                 // This closes the box, so the fill remains its only child.
                 composer.endNode()
                 A.d_2.a(
                     c_2.d(
                         modifier,
                         dp4
                     ),
                     composer, 6
                 )

                 // 进度条下方的刻度文字
                 val labelRowModifier = c_2.c(
                     modifier,
                     1.0f
                 )
                 // The label row reuses arrangement with a different alignment and flags of 0.
                 val labelRowPolicy = A.U_2.a(arrangement, X.c_2.o, composer, 0)
                 val labelRowKeyHash = composer.compoundKeyHash
                 val labelRowLocals = composer.currentCompositionLocalMap
                 val labelRowMaterialized = X.a_2.c(composer, labelRowModifier)
                 if (composer.applier == null) {
                     invalidApplier()
                 }
                 composer.startReusableNode()
                 if (composer.inserting) {
                     composer.createNode(nodeFactory)
                 } else {
                     composer.useNode()
                 }
                 val labelRowComposer = A.a_2.h(composer, labelRowPolicy, setMeasurePolicy, labelRowLocals, setLocals)
                 if (labelRowComposer.inserting || labelRowComposer.rememberedValue() != labelRowKeyHash) {
                     minified.l_2.o(labelRowKeyHash, labelRowComposer, labelRowKeyHash, setKeyHash)
                 }
                 Updater<v0.k>(labelRowComposer).set(labelRowMaterialized, setModifier)
                 l4_2.b(
                     "0", null, g3_2.p(composer).s, O.a_2.X(10), null, null, 0L, null, null, 0L,
                     0, false, 0, 0, null, composer, 3078, 0, 131058
                 )
                 // An element built with the same scope call as the date column is emitted between
                 // the two scale labels.
                 A.d_2.a(
                     rowScope.a(
                         modifier,
                         1.0f, true
                     ),
                     composer, 0
                 )
                 l4_2.b(
                     "180 \u5929\u4e0a\u9650", null, g3_2.p(composer).s, O.a_2.X(10), null, null, 0L, null, null, 0L,
                     0, false, 0, 0, null, composer, 3078, 0, 131058
                 )
                 // This closes the label row, leaving every started node in the card matched by an
                 // endNode.
                 composer.endNode()
             }
         }
    }
}
