/*
 * A no-argument callback bound to a LiukReviewViewModel: when $flag is set it calls selectIndex
 * with null on that view model, otherwise it hands off to $fallback, and either way it returns
 * i4.z_2.a.
 */
package app.galvilio.ui;

public final class GuardedCallback implements v4.a_2 {
   public final int $mode;
   public final boolean $flag;
   public final LiukReviewViewModel $target;
   public final v4.a_2 $fallback;

   public GuardedCallback(boolean $flag, LiukReviewViewModel $target, v4.a_2 $fallback, int mode) {
      this.$mode = mode;
      this.$flag = $flag;
      this.$target = $target;
      this.$fallback = $fallback;
   }

   @Override
   public final Object invoke() {
      switch (this.$mode) {
         case 0:
            // $flag is fixed at construction, so a given instance takes the same branch on every
            // call.
            if (this.$flag) {
               this.$target.selectIndex((Integer)null);
            } else {
               this.$fallback.invoke();
            }
            break;
         default:
            if (this.$flag) {
               this.$target.selectIndex((Integer)null);
            } else {
               this.$fallback.invoke();
            }
            break;
      }

      Object result = i4.z_2.a;
      return result;
   }
}
