/*
 * Re-invokes LiukSetsScreenKt.SetBadge with the $index and $enabled captured at construction,
 * using the composer given to invoke. The changed argument of invoke is discarded; the captured
 * flags, with their lowest bit set, pass through updateChangedFlags instead.
 */
package app.galvilio.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ReviewItemRenderer implements v4.n_2 {
   public final int $index;
   public final boolean $enabled;
   public final int $$changed;

   public ReviewItemRenderer(int $index, boolean $enabled, int $$changed) {
      this.$index = $index;
      this.$enabled = $enabled;
      this.$$changed = $$changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer $composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      LiukSetsScreenKt.SetBadge(this.$index, this.$enabled, $composer, $changed);
      return i4.z_2.a;
   }
}
