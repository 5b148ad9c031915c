/*
 * Replays a MiscHelpers.reviewQuestionCard call for one LiukQuestion, its index, a string and a
 * LanguageDisplayMode when invoked with a Composer.
 */
package app.galvilio.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obberel.ilrtimer.domain.model.LiukQuestion;
import com.obberel.ilrtimer.ui.liuk.LanguageDisplayMode;

import app.ui.screens.MiscHelpers;

public final class QuestionLambda implements v4.n_2 {
    public final LiukQuestion $question;
    public final int $index;
    public final String $text;
    public final LanguageDisplayMode $displayMode;
    public final int $changed;

    public QuestionLambda(LiukQuestion question, int index, String text, LanguageDisplayMode displayMode, int changed) {
        this.$question = question;
        this.$index = index;
        this.$text = text;
        this.$displayMode = displayMode;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        LiukQuestion liukQuestion = this.$question;
        String str = this.$text;
        LanguageDisplayMode languageDisplayMode = this.$displayMode;
        // $index is passed in the second position, between the question and the text, matching
        // reviewQuestionCard's order. The low bit OR-ed into $changed forces recomposition.
        MiscHelpers.reviewQuestionCard(liukQuestion, this.$index, str, languageDisplayMode, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return i4.z_2.a;
    }
}
