/*
 * Produces composable content for one LiukQuestion, with variant choosing which content. Variant 0
 * picks an icon and a tint from question.isFavorite() and passes both to O1_2.b. Variant 1 and any
 * other variant build the same chapter label from question.getChapter() and ChapterTitles.titleOf,
 * then pass it to l4_2.b. Every branch skips when Compose reports no change and brackets its work
 * with optional trace events.
 */
package app.galvilio.ui;

import R.O1_2;
import R.l4_2;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.screens.UiUtils;
import theme.AppColors;

import calculator.model.ChapterTitles;

import com.obberel.ilrtimer.domain.model.LiukQuestion;

public final class QuestionContentLambda implements v4.n_2 {
    public final int variant;
    public final LiukQuestion question;

    public QuestionContentLambda(LiukQuestion question, int variant) {
        this.variant = variant;
        this.question = question;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObj;
                int changed = ((Number) changedObj).intValue();
                // isFavorite is read before the skip check, so the getter runs even when the group
                // is skipped.
                boolean isFavorite = this.question.isFavorite();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(590417519, changed, -1, "com.brightpine.ilrtimer.ui.liuk.PracticeHeader.<anonymous>.<anonymous>.<anonymous> (LiukPracticeScreen.kt:346)");
                    }
                    androidx.compose.ui.graphics.vector.ImageVector icon;
                    // Favorites take their icon from a.a_2.t(); the other path builds its own
                    // vector only on first use.
                    if (isFavorite) {
                        icon = a.a_2.t();
                    } else {
                        // Outlined star icon, built once and cached
                        icon = S2.a_2.o;
                        // S2.a_2.o stays null until the first non-favorite call fills it; later
                        // calls reuse that ImageVector.
                        if (icon == null) {
                            k0.d_2 builder = new k0.d_2("Filled.StarBorder", false);
                            int fillType = k0.A_2.a;
                            e0.N fill = new e0.N(e0.q_2.b);
                            // The path gets two contours, each started with path.n and ended with
                            // path.g(); the coordinates come as given, so edit them in their x and
                            // y pairs.
                            d6.o_2 path = new d6.o_2(1, false);
                            path.n(22.0F, 9.24F);
                            path.m(-7.19F, -0.62F);
                            path.l(12.0F, 2.0F);
                            path.l(9.19F, 8.63F);
                            path.l(2.0F, 9.24F);
                            path.m(5.46F, 4.73F);
                            path.l(5.82F, 21.0F);
                            path.l(12.0F, 17.27F);
                            path.l(18.18F, 21.0F);
                            path.m(-1.63F, -7.03F);
                            path.l(22.0F, 9.24F);
                            path.g();
                            path.n(12.0F, 15.4F);
                            path.m(-3.76F, 2.27F);
                            path.m(1.0F, -4.28F);
                            path.m(-3.32F, -2.88F);
                            path.m(4.38F, -0.38F);
                            path.l(12.0F, 6.1F);
                            path.m(1.71F, 4.04F);
                            path.m(4.38F, 0.38F);
                            path.m(-3.32F, 2.88F);
                            path.m(1.0F, 4.28F);
                            path.l(12.0F, 15.4F);
                            path.g();
                            // The finished path list path.a is added once with fill, and
                            // builder.b() then yields the ImageVector that is stored for reuse.
                            k0.d_2.a(builder, path.a, 0, fill);
                            icon = builder.b();
                            S2.a_2.o = icon;
                        }
                    }
                    // The replace group brackets the tint choice, whose two paths read different
                    // things, so the composer's group structure stays consistent when isFavorite
                    // flips.
                    composer.startReplaceGroup(-2039231129);
                    long tint;
                    if (isFavorite) {
                        tint = AppColors.getHighlight();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                        }
                        // The non-favorite tint comes from the value that
                        // composer.consume(R.c0_2.a) yields at this point in the tree, so it
                        // follows whatever is provided there.
                        R.a0_2 colorScheme = (R.a0_2) composer.consume(R.c0_2.a);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        // Field s of that scheme is the tint for a question that is not a
                        // favorite.
                        tint = colorScheme.s;
                    }
                    composer.endReplaceGroup();
                    // The icon and tint chosen above meet here; the string argument is constant
                    // and does not change with isFavorite.
                    O1_2.b(icon, "\u6536\u85cf", null, tint, composer, 48, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                break;
            case 1:
                Composer composer2 = (Composer) composerObj;
                int changed2 = ((Number) changedObj).intValue();
                if ((changed2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1328831079, changed2, -1, "com.brightpine.ilrtimer.ui.liuk.ReviewDetailView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LiukReviewListScreen.kt:423)");
                    }
                    int chapter = this.question.getChapter();
                    // For chapter 3 the label is the fixed prefix, 3, the fixed suffix, a space
                    // and ChapterTitles.titleOf(3).
                    String label = "\u7b2c" + chapter + "\u7ae0 " + ChapterTitles.titleOf(chapter);
                    l4_2.b(label, b_2.h(X.o_2.f, 6, 2), AppColors.getMuted(), UiUtils.packIntSize(10), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 3120, 0, 131056);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                break;
            // Same as variant 1 except for the trace key and source, so a change to the chapter
            // label has to be made in both branches.
            default:
                Composer composer3 = (Composer) composerObj;
                int changed3 = ((Number) changedObj).intValue();
                if ((changed3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1024524159, changed3, -1, "com.brightpine.ilrtimer.ui.liuk.ReviewList.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LiukReviewListScreen.kt:323)");
                    }
                    int chapter2 = this.question.getChapter();
                    String label2 = "\u7b2c" + chapter2 + "\u7ae0 " + ChapterTitles.titleOf(chapter2);
                    l4_2.b(label2, b_2.h(X.o_2.f, 6, 2), AppColors.getMuted(), UiUtils.packIntSize(10), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 3120, 0, 131056);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                break;
        }
        return i4.z_2.a;
    }
}
