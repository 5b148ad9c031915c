/*
 * Renders one of eleven pieces of UI picked by a fixed index, and every piece is wired to the same
 * click callback. A caller builds the object with an index and a callback, then passes it where an
 * untyped three-argument function is expected. The untyped invoke casts the composer, enters it
 * through runWith, and hands the scope to the composable invoke. Each branch then casts that
 * scope: indices 0 to 9 expect a LazyItemScope and any other index expects a RowScope, so pairing
 * an index with the wrong kind of caller throws a ClassCastException.
 */
package app.ui.lambdas

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.galvilio.ui.MockExamLambdas
import app.galvilio.ui.PrCard
import com.obberel.ilrtimer.ui.auth.AuthMainButton
import app.ui.icons.StringProvider
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Gavel
import androidx.compose.runtime.Composer
import app.ui.screens.UiUtils
import minified.body
import minified.runWith
import app.ui.screens.BottomBarComposables
import app.ui.screens.Continuations
import theme.AppColors
import ui.profile.ComposableLambdas3

/**
 * Content of list items and of a top bar action, picked by [index]; each one calls [onClick].
 */
internal class ScreenItemLambda(
    private val index: Int,
    private val onClick: () -> Unit
) : (Any?, Any?, Any?) -> Any? {
    /** The lowered form callers hand on as a composable lambda: (scope, composer, changed). */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // p2 must be a Composer and p1 must be non-null; a null scope throws a
        // NullPointerException before any content is composed. The change flags in p3 are not
        // read.
        runWith(p2 as Composer) { invoke(p1!!) }
        // Unit is returned whatever branch ran, so the caller gets nothing from the content back.
        return Unit
    }

    @Composable
    operator fun invoke(item: Any) {
        // The index is fixed at construction, so an instance always renders the same branch; for
        // example, an instance built with 5 always renders the section header row.
        when (index) {
            0 -> {
                // The cast only asserts the scope type; this branch uses no member of the scope.
                item as LazyItemScope
                // The refresh icon is built once and cached for later calls.
                AuthMainButton(text = "重新开始", enabled = true, icon = a.a_2.m ?: ImageVector.Builder(
                    name = "Filled.Refresh",
                    defaultWidth = 24.0.dp,
                    defaultHeight = 24.0.dp,
                    viewportWidth = 24.0f,
                    viewportHeight = 24.0f
                ).apply {
                    // The whole icon is one path filled with a single solid colour under the
                    // non-zero rule.
                    path(
                        fill = SolidColor(minified.color(e0.q_2.b)),
                        pathFillType = PathFillType.NonZero
                    ) {
                        // Coordinates are in the 24 by 24 viewport declared above, which maps one
                        // unit to one dp of the 24 dp default size.
                        moveTo(17.65f, 6.35f)
                        curveTo(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f)
                        curveToRelative(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f)
                        reflectiveCurveToRelative(3.57f, 8.0f, 7.99f, 8.0f)
                        curveToRelative(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f)
                        horizontalLineToRelative(-2.08f)
                        curveToRelative(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f)
                        curveToRelative(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f)
                        reflectiveCurveToRelative(2.69f, -6.0f, 6.0f, -6.0f)
                        curveToRelative(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f)
                        lineTo(13.0f, 11.0f)
                        horizontalLineToRelative(7.0f)
                        verticalLineTo(4.0f)
                        lineToRelative(-2.35f, 2.35f)
                        // close() ends the only subpath, and build() after it runs only when the
                        // cached vector is still null.
                        close()
                    }
                }.build().also { a.a_2.m = it }, gradient = listOf(AppColors.gradientStart, AppColors.primary), onClick = onClick)
            }

            1 -> {
                item as LazyItemScope
                Continuations.FamilyActionCard(onClick = onClick)
            }

            2 -> {
                item as LazyItemScope
                BottomBarComposables.SecondaryButton(text = "返回", onClick = onClick)
            }

            // Branches 3 and 4 use the same clickable card and differ only in the lambda placed
            // inside it; the trailing () invokes whatever body returns.
            3 -> {
                item as LazyItemScope
                PrCard(onClick = onClick) { body(MockExamLambdas.progressBar)() }
            }

            4 -> {
                item as LazyItemScope
                PrCard(onClick = onClick) { body(MockExamLambdas.answerPanel)() }
            }

            5 -> {
                item as LazyItemScope
                Row(modifier = androidx.compose.foundation.layout.c_2.c(Modifier, 1.0f), horizontalArrangement = A.k.a, verticalAlignment = X.c_2.p) {
                    // The title takes weight 1, so it absorbs the free width of the row and the
                    // link text keeps only its own width at the end.
                    BottomBarComposables.SectionTitle(text = "17套练习", modifier = Modifier.weight(1.0f))
                    // Only this label is clickable, not the whole row; clickable is chained after
                    // the clip, so its ripple is bounded by the clipped shape.
                    Text(text = "查看全部", modifier = androidx.compose.foundation.layout.b_2.h(Continuations.clip(Modifier, H.e_2.a()).clickable(onClick = onClick), 8f, 4f), color = AppColors.primary, fontSize = 13.sp, fontWeight = K0.l_2.i)
                }
            }

            6 -> {
                item as LazyItemScope
                // Branches 6 to 9 all render a profile row, and branch 9 is the only one that
                // passes a null subtitle.
                UiUtils.profileItem(icon = Icons.Filled.Gavel, title = stringResource(2131755415), subtitle = stringResource(2131755416), onClick = onClick)
            }

            7 -> {
                item as LazyItemScope
                UiUtils.profileItem(icon = StringProvider.helpIcon(), title = "帮助中心", subtitle = "常见问题与使用指南", onClick = onClick)
            }

            8 -> {
                item as LazyItemScope
                UiUtils.profileItem(icon = n0.c_2.L(), title = "联系我们", subtitle = "邮箱 / 微信咨询", onClick = onClick)
            }

            9 -> {
                item as LazyItemScope
                UiUtils.profileItem(icon = a.a_2.q(), title = stringResource(2131755417), subtitle = null, onClick = onClick)
            }

            else -> {
                item as RowScope
                // Every index from 10 up, and any negative index, lands here; this is the only
                // branch that needs a RowScope, such as a top bar action slot.
                IconButton(onClick = onClick, content = body(ComposableLambdas3.travelHistoryFilterLabel))
            }
        }
    }
}
