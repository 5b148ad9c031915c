/*
 * Clears the selection held in $selection, then passes the progress's set number to $onSelect with
 * a mode string: "unseenOnly" for mode 0 and "set" for any other mode.
 */
package app.galvilio.ui;

import androidx.compose.runtime.MutableState;

import com.obberel.ilrtimer.domain.model.LiukSetProgress;

public final class ResetAndReportAction implements v4.a_2 {
   public final int $mode;
   public final v4.n_2 $onSelect;
   public final LiukSetProgress $progress;
   public final MutableState $selection;

   public ResetAndReportAction(v4.n_2 $onSelect, LiukSetProgress $progress, MutableState $selection, int mode) {
      this.$mode = mode;
      this.$onSelect = $onSelect;
      this.$progress = $progress;
      this.$selection = $selection;
   }

   @Override
   public final Object invoke() {
      switch (this.$mode) {
         case 0:
            // The selection is set to null before $onSelect runs, so it is already cleared when
            // the callback reacts. The Integer from getSetNo is passed on as it is, null included.
            this.$selection.setValue((Object)null);
            Integer setNo = this.$progress.getSetNo();
            this.$onSelect.invoke(setNo, "unseenOnly");
            break;
         default:
            this.$selection.setValue((Object)null);
            Integer set = this.$progress.getSetNo();
            this.$onSelect.invoke(set, "set");
      }

      Object result = i4.z_2.a;
      return result;
   }
}
