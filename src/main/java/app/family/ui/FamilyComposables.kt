/*
 * Renders the fixed pieces of the family screens: form labels, titles, dialog headings, tinted
 * icons and an intro banner. Each piece is one instance of a single two-argument function class,
 * and the integer index fixed at construction picks which branch runs. The caller passes the
 * Composer as the first argument and the changed flags as the second. Each branch either skips its
 * group or emits inside an optional trace event. The companion object holds one shared instance
 * per index. The file-level opt-in and suppressions let the banner branch build Row, Box and
 * Column nodes directly through Composer members, and let the add icon reuse a vector kept in
 * AddCircleIconCache.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.family.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import deleteicons.ActionIcons
import dialogicons.ProfileIcons
import font.FontWeight
import graphics.BrushGradient
import graphics.ColorUtils
import graphics.SolidColor
import iconcache.AddCircleIconCache
import icons.ComposeIcons
import icons.ExtraIcons
import infoicons.StringProvider
import app.ui.effect.Arrangement
import layout.ComposeHelpers
import layout.Spacer
import layout.columnMeasurePolicy
import layout.maybeCachedBoxMeasurePolicy
import layout.rowMeasurePolicy
import material.ColorScheme
import material.Icon
import material.LocalColorScheme
import material.Text
import navicons.ComposeStrings
import node.ComposeUiNode
import shape.ShapeFactory
import theme.AppColors
import theme.AppGradients
import ui.Alignment
import androidx.compose.ui.Modifier
import ui.materialize
import app.ui.screens.Continuations
import app.ui.screens.UiUtils
import vector.DefaultFillType
import vector.ImageVector
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.unit.dp

/** Composable lambdas of the family screens; [index] selects which one runs. */
class FamilyComposables(@JvmField val index: Int) : Function2<Any?, Any?, Any?> {
  /**
   * Both arguments are cast without checks, so a first argument that is not a Composer or a second
   * that is not a Number throws ClassCastException. Every branch returns Unit, so callers only get
   * the emission into the composer as a side effect.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    // The bare Modifier companion is the empty starting point for each modifier chain below.
    // Branches that pass null or the plain value get no extra layout, size or padding.
    val modifier = Modifier
    // Indices 0 to 24 each have their own branch. Any other value, including 25 used by
    // requestsNavigationIcon, falls into the else branch.
    when (index) {
        0 -> {
        // Every branch repeats the same prologue: cast the composer, read the changed flags as an
        // Int, then decide whether to skip.
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        // A branch is skipped only when the low two bits of the flags equal 2 and the composer
        // reports it may skip. In that case skipToGroupEnd keeps the earlier output. For example,
        // flags of 6 have low bits 2 and can skip, while flags of 7 have low bits 3 and always
        // re-emit.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // traceEventStart and traceEventEnd are each guarded by isTraceInProgress, so start
            // and end stay paired. When no trace is running, neither call happens. The label and
            // key are only passed to tracing and do not affect the output.
            if (isTraceInProgress()) {
                traceEventStart(-1493238283, changed, -1, "com.example.ilrtimer.ui.family.ComposableSingletons\$FamilyAddScreenKt.lambda-1.<anonymous> (FamilyAddScreen.kt:52)")
            }
            // Title text "添加亲友" ("add family or friend"). Only the string and the composer are
            // supplied; every other slot keeps the zero or null passed here.
            Text("添加亲友", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
        }
        1 -> {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1165043052, changed, -1, "com.example.ilrtimer.ui.family.ComposableSingletons\$FamilyAddScreenKt.lambda-2.<anonymous> (FamilyAddScreen.kt:53)")
            }
            // Top-bar icon with a null content description, so it is announced as decorative.
            Icon(ExtraIcons.topBarIcon(), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
        }
        2 -> {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1247679914, changed, -1, "com.example.ilrtimer.ui.family.ComposableSingletons\$FamilyAddScreenKt.lambda-3.<anonymous> (FamilyAddScreen.kt:68)")
            }
            // Form field label "姓名" ("name").
            Text("姓名", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
        }
        3 -> {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(10048013, changed, -1, "com.example.ilrtimer.ui.family.ComposableSingletons\$FamilyAddScreenKt.lambda-4.<anonymous> (FamilyAddScreen.kt:75)")
            }
            // Form field label "关系（如 父亲 / 朋友）" ("relation, e.g. father / friend").
            Text("关系（如 父亲 / 朋友）", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
        }
        4 -> {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-817099924, changed, -1, "com.example.ilrtimer.ui.family.ComposableSingletons\$FamilyAddScreenKt.lambda-5.<anonymous> (FamilyAddScreen.kt:84)")
            }
            // Form field label "访客签证类别" ("visitor visa category").
            Text("访客签证类别", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
        }
        5 -> {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-2121617074, changed, -1, "com.example.ilrtimer.ui.family.ComposableSingletons\$FamilyAddScreenKt.lambda-6.<anonymous> (FamilyAddScreen.kt:100)")
            }
            // Form field label "备注（可选）" ("note, optional").
            Text("备注（可选）", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
        }
        6 -> {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(636242985, changed, -1, "com.example.ilrtimer.ui.family.ComposableSingletons\$FamilyHomeScreenKt.lambda-1.<anonymous> (FamilyHomeScreen.kt:88)")
            }
            // Home screen title "亲友访客" ("family visitors"). Unlike the plain labels, it passes
            // FontWeight.j in the weight slot, and its flag values differ to match.
            Text("亲友访客", null, 0L, 0L, null, FontWeight.j, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
        }
        7 -> {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(651101916, changed, -1, "com.example.ilrtimer.ui.family.ComposableSingletons\$FamilyHomeScreenKt.lambda-2.<anonymous> (FamilyHomeScreen.kt:94)")
            }
            // Requests button icon. It carries the content description "请求" ("requests") and is
            // tinted with AppColors.accent.
            Icon(ComposeIcons.requestsIcon(), "请求", null, AppColors.accent, composer, 3120, 4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
        }
        8 -> {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1961250454, changed, -1, "com.example.ilrtimer.ui.family.ComposableSingletons\$FamilyHomeScreenKt.lambda-3.<anonymous> (FamilyHomeScreen.kt:119)")
            }
            // The AddCircle icon is built on first use and cached afterwards
            var addCircle = AddCircleIconCache.addCircle
            // The vector is built only while the cache is null. Every later call skips the path
            // work and reuses the stored instance.
            if (addCircle == null) {
                // The vector uses a 24 by 24 viewport at 24 dp, so path coordinates map one to one
                // onto dp at the default size.
                val builder = androidx.compose.ui.graphics.vector.ImageVector.Builder("Filled.AddCircle", 24f.dp, 24f.dp, 24f, 24f, autoMirror = false)
                val defaultFillType = DefaultFillType
                val fill = SolidColor(ColorUtils.iconFill)
                // This subpath is a circle of radius 10 around (12,12). It goes from (12,2) to
                // (2,12), then relatively by (10,10) to (12,22), then by (10,-10) to (22,12), then
                // back to (12,2).
                val path = ComposeHelpers.startPath(12.0f, 2.0f)
                path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
                path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
                path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
                path.close()
                // This subpath is a plus sign centred on (12,12), with both bars 10 long and 2
                // wide. The trace is (17,13), (13,13), (13,17), (11,17), (11,13), (7,13), (7,11),
                // (11,11), (11,7), (13,7), (13,11), (17,11), then close.
                path.moveTo(17.0f, 13.0f)
                path.horizontalLineToRelative(-4.0f)
                path.verticalLineToRelative(4.0f)
                path.horizontalLineToRelative(-2.0f)
                path.verticalLineToRelative(-4.0f)
                path.lineTo(7.0f, 13.0f)
                path.verticalLineToRelative(-2.0f)
                path.horizontalLineToRelative(4.0f)
                path.lineTo(11.0f, 7.0f)
                path.horizontalLineToRelative(2.0f)
                path.verticalLineToRelative(4.0f)
                path.horizontalLineToRelative(4.0f)
                path.verticalLineToRelative(2.0f)
                path.close()
                // The circle runs top, left, bottom, right, and the plus runs right arm, bottom,
                // left, top, which is the opposite turning direction. Under NonZero fill the plus
                // therefore has winding zero and stays unpainted inside the filled disc.
                builder.addPath(path.a, PathFillType.NonZero, fill = fill)
                addCircle = builder.build()
                // The cache is written only after build() succeeds, so a later read never sees a
                // half-built vector.
                AddCircleIconCache.addCircle = addCircle
            }
            val accent = AppColors.accent
            // Add button icon with the content description "添加" ("add"). It is tinted with
            // AppColors.accent and receives a modifier built from the base with 26f.
            Icon(addCircle, "添加", androidx.compose.foundation.layout.c_2.k(modifier, 26f), accent, composer, 3504, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
        }
        9 -> {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1709182539, changed, -1, "com.example.ilrtimer.ui.family.ComposableSingletons\$FamilyHomeScreenKt.lambda-6.<anonymous> (FamilyHomeScreen.kt:257)")
            }
            // Row node
            val rowModifier = androidx.compose.foundation.layout.b_2.g(modifier, 16f)
            val verticalAlignment = Alignment.o
            // The Row's measure policy is built from Arrangement.a and the vertical alignment
            // before the node opens, because it is written into the node right after creation.
            val rowPolicy = rowMeasurePolicy(Arrangement.a, verticalAlignment, composer, 48)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            // materialize resolves the row modifier against the current composer before the node
            // is started. The result is what later goes into the node.
            val rowMaterialized = materialize(composer, rowModifier)
            // The Row, the Box and the Column below are all created with this one constructor
            // value.
            val nodeConstructor = ComposeUiNode.b
            // Node emission needs an applier. A null applier goes to invalidApplier before any
            // node is started.
            if (composer.applier == null) {
                invalidApplier()
            }
            // On first composition the node is created. On recomposition the existing node at this
            // slot is reused, so the Updater writes below land on the same node.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            // For the Row, the composer itself serves as the updater. The Box and Column below get
            // theirs from ComposeHelpers instead.
            val rowUpdater = composer
            val setMeasurePolicy = ComposeUiNode.f
            // The measure policy, then the composition locals, then the key hash, then the
            // materialized modifier are written in the same order for each of the three nodes.
            // Updater.set writes only when the value differs from the stored one.
            Updater<v0.k>(rowUpdater).set(rowPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.e
            Updater<v0.k>(rowUpdater).set(rowLocals, setLocals)
            val setKeyHash = ComposeUiNode.g
            // The key-hash write runs when inserting or when the remembered value differs from the
            // current compound key hash. An unchanged hash costs no write on recomposition.
            if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                minified.l_2.o(rowKeyHash, rowUpdater, rowKeyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.d
            Updater<v0.k>(rowUpdater).set(rowMaterialized, setModifier)
            // Box with a clipped gradient background holding the icon
            val iconBoxSize = androidx.compose.foundation.layout.c_2.k(modifier, 48f)
            // The same 14f value sets both the icon box corner shape and the Spacer after the box.
            // Changing it moves the gap as well as the rounding.
            val cornerSize = 14f
            // The clip shape is applied to the size modifier built from 48f. The gradient brush
            // from AppGradients.bannerColors is then attached to that clipped chain.
            val clipped = Continuations.clip(iconBoxSize, ShapeFactory.cornerShape(cornerSize))
            val gradientColors = AppGradients.bannerColors
            val boxModifier = androidx.compose.foundation.a_2.a(clipped, BrushGradient(gradientColors, 0L, 9187343241974906880L), null, 6)
            // The Box policy comes from maybeCachedBoxMeasurePolicy with Alignment.j and false. It
            // is computed before the Box node opens.
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.j, false)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentCompositionLocalMap
            val boxMaterialized = materialize(composer, boxModifier)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            // updateBoxNode takes the policy and locals with their setters, in place of the two
            // separate Updater calls used for the Row. It returns the updater used for the key
            // hash and the modifier.
            val boxUpdater = ComposeHelpers.updateBoxNode(composer, boxPolicy, setMeasurePolicy, boxLocals, setLocals)
            if (boxUpdater.inserting || boxUpdater.rememberedValue() != boxKeyHash) {
                minified.l_2.o(boxKeyHash, boxUpdater, boxKeyHash, setKeyHash)
            }
            Updater<v0.k>(boxUpdater).set(boxMaterialized, setModifier)
            val bannerIcon = ExtraIcons.familyIcon()
            val iconTint = ColorUtils.onAccent
            // The banner icon is tinted with ColorUtils.onAccent and sits as the only child inside
            // the gradient box.
            Icon(bannerIcon, null, androidx.compose.foundation.layout.c_2.k(modifier, 22f), iconTint, composer, 3504, 0)
            // This endNode closes only the Box, so the Spacer and the Column that follow become
            // siblings of the box inside the Row.
            composer.endNode()
            Spacer(androidx.compose.foundation.layout.c_2.o(cornerSize), composer, 6)
            // Column with the banner texts
            val columnPolicy = columnMeasurePolicy(Arrangement.c, Alignment.r, composer, 0)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = materialize(composer, modifier)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            // Same pattern as the Box: the helper writes the policy and locals, and the returned
            // updater handles the key hash and modifier.
            val columnUpdater = ComposeHelpers.updateColumnNode(composer, columnPolicy, setMeasurePolicy, columnLocals, setLocals)
            if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                minified.l_2.o(columnKeyHash, columnUpdater, columnKeyHash, setKeyHash)
            }
            Updater<v0.k>(columnUpdater).set(columnMaterialized, setModifier)
            // Banner headline "帮家人算好访问天数" ("work out visit days for your family") at packed size
            // 16, with FontWeight.j.
            Text("帮家人算好访问天数", null, 0L, UiUtils.packIntSize(16), null, FontWeight.j, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030)
            // The caption uses a smaller packed size than the headline: 12 against 16.
            val captionSize = UiUtils.packIntSize(12)
            // The colour scheme read is wrapped in its own trace event, started with flags 0,
            // separate from the branch's event.
            if (isTraceInProgress()) {
                traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
            }
            // The current ColorScheme is read from the LocalColorScheme composition local, so the
            // caption colour follows the active theme.
            val colorScheme: ColorScheme = composer.consume(LocalColorScheme.a)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // Caption text, coloured with colorScheme.s. In English: a UK visit visa usually
            // should not exceed 180 days within a rolling 12 months, and each family member is
            // tracked automatically.
            Text("英国访问签证在滚动 12 个月内通常不应超过 180 天，我们会为每位亲友自动跟踪。", null, colorScheme.s, captionSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058)
            // No explicit endNode for the Column or the Row appears in this branch, so closing
            // them rests on this helper. Its Boolean result decides whether the branch's trace
            // event is ended.
            if (ComposeHelpers.endNodesAndCheckTrace(composer)) {
                traceEventEnd()
            }
        }
        return Unit
        }
        10 -> {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-381012850, changed, -1, "com.example.ilrtimer.ui.family.ComposableSingletons\$FamilyProfileDetailScreenKt.lambda-1.<anonymous> (FamilyProfileDetailScreen.kt:116)")
            }
            // Navigation icon for the profile detail screen with no content description. The else
            // branch emits the same icon for the requests screen.
            Icon(ComposeStrings.navigationIcon(), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
        }
        11 -> {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1641668392, changed, -1, "com.example.ilrtimer.ui.family.ComposableSingletons\$FamilyProfileDetailScreenKt.lambda-11.<anonymous> (FamilyProfileDetailScreen.kt:262)")
            }
            // Claim dialog icon tinted with AppColors.accent.
            Icon(ComposeIcons.claimIcon(), null, null, AppColors.accent, composer, 3120, 4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
        }
        12 -> {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1853724375, changed, -1, "com.example.ilrtimer.ui.family.ComposableSingletons\$FamilyProfileDetailScreenKt.lambda-12.<anonymous> (FamilyProfileDetailScreen.kt:263)")
            }
            // Claim dialog title "将此档案认领为自己的记录?" ("claim this profile as your own record?").
            Text("将此档案认领为自己的记录?", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
        }
        13 -> {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1509344647, changed, -1, "com.example.ilrtimer.ui.family.ComposableSingletons\$FamilyProfileDetailScreenKt.lambda-15.<anonymous> (FamilyProfileDetailScreen.kt:293)")
            }
            // "Not mine" dialog icon tinted with AppColors.danger.
            Icon(ProfileIcons.notMineIcon(), null, null, AppColors.danger, composer, 3120, 4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
        }
        14 -> {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1986048120, changed, -1, "com.example.ilrtimer.ui.family.ComposableSingletons\$FamilyProfileDetailScreenKt.lambda-16.<anonymous> (FamilyProfileDetailScreen.kt:294)")
            }
            // "Not mine" dialog title "这不是你的档案?" ("this is not your profile?").
            Text("这不是你的档案?", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
        }
        15 -> {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1377020902, changed, -1, "com.example.ilrtimer.ui.family.ComposableSingletons\$FamilyProfileDetailScreenKt.lambda-19.<anonymous> (FamilyProfileDetailScreen.kt:317)")
            }
            // Delete-self dialog icon, using the same danger tint as the "not mine" icon.
            Icon(ActionIcons.deleteIcon(), null, null, AppColors.danger, composer, 3120, 4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
        }
        16 -> {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1302586310, changed, -1, "com.example.ilrtimer.ui.family.ComposableSingletons\$FamilyProfileDetailScreenKt.lambda-2.<anonymous> (FamilyProfileDetailScreen.kt:121)")
            }
            // Add-travel icon. It carries the content description "添加出入境" ("add entry or exit")
            // and uses the onAccent tint, the same tint as the banner icon.
            Icon(ComposeIcons.addTravelIcon(), "添加出入境", null, ColorUtils.onAccent, composer, 3120, 4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
        }
        17 -> {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-2118371865, changed, -1, "com.example.ilrtimer.ui.family.ComposableSingletons\$FamilyProfileDetailScreenKt.lambda-20.<anonymous> (FamilyProfileDetailScreen.kt:318)")
            }
            // Delete-self dialog title "删除自己的档案?" ("delete your own profile?").
            Text("删除自己的档案?", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
        }
        18 -> {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1244697157, changed, -1, "com.example.ilrtimer.ui.family.ComposableSingletons\$FamilyProfileDetailScreenKt.lambda-23.<anonymous> (FamilyProfileDetailScreen.kt:344)")
            }
            // Dialog icon shown when a self profile already exists, tinted with AppColors.warning.
            Icon(StringProvider.selfExistsIcon(), null, null, AppColors.warning, composer, 3120, 4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
        }
        19 -> {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(2044271686, changed, -1, "com.example.ilrtimer.ui.family.ComposableSingletons\$FamilyProfileDetailScreenKt.lambda-24.<anonymous> (FamilyProfileDetailScreen.kt:345)")
            }
            // Dialog title "您已经有一个本人档案" ("you already have a self profile").
            Text("您已经有一个本人档案", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
        }
        20 -> {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1380557122, changed, -1, "com.example.ilrtimer.ui.family.ComposableSingletons\$FamilyProfileDetailScreenKt.lambda-25.<anonymous> (FamilyProfileDetailScreen.kt:432)")
            }
            val accent = AppColors.accent
            val badgeSize = UiUtils.packIntSize(11)
            val badgeWeight = FontWeight.k
            // Badge text "本人" ("self") in accent colour at packed size 11, with FontWeight.k. Its
            // modifier is built from the base with 8f and 3f.
            Text("本人", androidx.compose.foundation.layout.b_2.h(modifier, 8f, 3f), accent, badgeSize, null, badgeWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 200118, 0, 131024)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
        }
        21 -> {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1594752466, changed, -1, "com.example.ilrtimer.ui.family.ComposableSingletons\$FamilyProfileDetailScreenKt.lambda-26.<anonymous> (FamilyProfileDetailScreen.kt:541)")
            }
            // Form label "访问目的" ("visit purpose").
            Text("访问目的", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
        }
        22 -> {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-935386928, changed, -1, "com.example.ilrtimer.ui.family.ComposableSingletons\$FamilyProfileDetailScreenKt.lambda-6.<anonymous> (FamilyProfileDetailScreen.kt:224)")
            }
            // Empty-list hint "尚无记录。点击右下角加号开始添加。" ("no records yet; tap the plus at the bottom
            // right to add one").
            Text("尚无记录。点击右下角加号开始添加。", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
        }
        23 -> {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1756019107, changed, -1, "com.example.ilrtimer.ui.family.ComposableSingletons\$FamilyProfileDetailScreenKt.lambda-8.<anonymous> (FamilyProfileDetailScreen.kt:236)")
            }
            // Profile action icon with no content description and no tint argument beyond 0L.
            Icon(ExtraIcons.profileActionIcon(), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
        }
        24 -> {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(335833399, changed, -1, "com.example.ilrtimer.ui.family.ComposableSingletons\$FamilyRequestsScreenKt.lambda-1.<anonymous> (FamilyRequestsScreen.kt:70)")
            }
            // Requests screen title "亲友请求" ("family requests").
            Text("亲友请求", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
        }
        else -> {
        val composer = p1 as Composer
        val changed = (p2 as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(664028630, changed, -1, "com.example.ilrtimer.ui.family.ComposableSingletons\$FamilyRequestsScreenKt.lambda-2.<anonymous> (FamilyRequestsScreen.kt:73)")
            }
            // Reached by index 25 and by any index outside 0 to 24. It draws the same navigation
            // icon as index 10.
            Icon(ComposeStrings.navigationIcon(), null, null, 0L, composer, 48, 12)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
        }
    }
  }

  /**
   * Each field is created once, together with the companion object, and then shared. Every use of
   * a field therefore runs the same instance, whose only state is its index. The fields are
   * numbered 0 to 25 in declaration order.
   */
  companion object {
    /**
     * The first two fields keep their backticked names. Index 0 is the add screen title and index
     * 1 is its top-bar icon.
     */
    @JvmField val `lambda-1`: FamilyComposables = FamilyComposables(0)

    @JvmField val `lambda-2`: FamilyComposables = FamilyComposables(1)

    @JvmField val nameLabel: FamilyComposables = FamilyComposables(2)

    @JvmField val relationLabel: FamilyComposables = FamilyComposables(3)

    @JvmField val visaCategoryLabel: FamilyComposables = FamilyComposables(4)

    @JvmField val noteLabel: FamilyComposables = FamilyComposables(5)

    @JvmField val homeTitle: FamilyComposables = FamilyComposables(6)

    @JvmField val requestsButtonIcon: FamilyComposables = FamilyComposables(7)

    @JvmField val addButtonIcon: FamilyComposables = FamilyComposables(8)

    /**
     * Index 9 is the only slot that builds layout nodes itself rather than a single Text or Icon.
     */
    @JvmField val introBanner: FamilyComposables = FamilyComposables(9)

    @JvmField val profileNavigationIcon: FamilyComposables = FamilyComposables(10)

    @JvmField val claimDialogIcon: FamilyComposables = FamilyComposables(11)

    @JvmField val claimDialogTitle: FamilyComposables = FamilyComposables(12)

    @JvmField val notMineDialogIcon: FamilyComposables = FamilyComposables(13)

    @JvmField val notMineDialogTitle: FamilyComposables = FamilyComposables(14)

    @JvmField val deleteSelfDialogIcon: FamilyComposables = FamilyComposables(15)

    @JvmField val addTravelIcon: FamilyComposables = FamilyComposables(16)

    @JvmField val deleteSelfDialogTitle: FamilyComposables = FamilyComposables(17)

    @JvmField val selfExistsDialogIcon: FamilyComposables = FamilyComposables(18)

    @JvmField val selfExistsDialogTitle: FamilyComposables = FamilyComposables(19)

    @JvmField val selfBadge: FamilyComposables = FamilyComposables(20)

    @JvmField val purposeLabel: FamilyComposables = FamilyComposables(21)

    @JvmField val emptyHint: FamilyComposables = FamilyComposables(22)

    @JvmField val profileActionIcon: FamilyComposables = FamilyComposables(23)

    @JvmField val requestsTitle: FamilyComposables = FamilyComposables(24)

    /**
     * Index 25 has no case of its own and runs the else branch.
     */
    @JvmField val requestsNavigationIcon: FamilyComposables = FamilyComposables(25)
  }
}
