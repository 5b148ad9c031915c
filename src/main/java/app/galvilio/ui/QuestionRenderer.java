/*
 * Replays a MockQuestionPageKt.MockQuestionPage call with the question, index, total, answer set,
 * selected string, language display mode and answer callback captured at construction. Each invoke
 * composes the page again with those same inputs. Only the composer comes from invoke; its changed
 * argument is unboxed and discarded.
 */
package app.galvilio.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose.support.UiSupportUtils;
import com.obberel.ilrtimer.domain.model.LiukQuestion;
import com.obberel.ilrtimer.ui.liuk.LanguageDisplayMode;

import java.util.Set;

public final class QuestionRenderer implements v4.n_2 {
   public final LiukQuestion question;
   public final int $index;
   public final int $total;
   public final Set $answers;
   public final String $selected;
   public final LanguageDisplayMode $displayMode;
   public final kotlin.jvm.functions.Function1 $onAnswer;
   public final int $$changed;

   public QuestionRenderer(LiukQuestion question, int index, int total, Set answers, String selected, LanguageDisplayMode displayMode, kotlin.jvm.functions.Function1 onAnswer, int changed) {
      this.question = question;
      this.$index = index;
      this.$total = total;
      this.$answers = answers;
      this.$selected = selected;
      this.$displayMode = displayMode;
      this.$onAnswer = onAnswer;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer $composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The captured flags, with the lowest bit set and adjusted by updateChangedFlags, take the
      // place of the discarded argument.
      int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      MockQuestionPageKt.MockQuestionPage(this.question, this.$index, this.$total, this.$answers, this.$selected, this.$displayMode, this.$onAnswer, $composer, $changed);
      return i4.z_2.a;
   }
}
