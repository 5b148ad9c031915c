/*
 * Re-invokes UiSupportUtils.CountdownChip with the $index and changed flags captured at
 * construction.
 */
package app.galvilio.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose.support.UiSupportUtils;

public final class ProgressIndicatorRenderer implements v4.n_2 {
   public final int $index;
   public final int $$changed;

   public ProgressIndicatorRenderer(int $index, int $$changed) {
      this.$index = $index;
      this.$$changed = $$changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer $composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The composer's own changed argument is ignored. The flags captured at construction, with
      // their lowest bit set, go through updateChangedFlags instead.
      int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      UiSupportUtils.CountdownChip(this.$index, $changed, $composer);
      return i4.z_2.a;
   }
}
