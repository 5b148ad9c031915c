/*
 * Calls loadReviews on the captured LiukReviewViewModel, with true when $mode is 0 and false for
 * any other mode, and returns i4.z_2.a.
 */
package app.galvilio.ui;

public final class ToggleFlagAction implements v4.a_2 {
   public final int $mode;
   public final LiukReviewViewModel $target;

   public ToggleFlagAction(LiukReviewViewModel $target, int mode) {
      this.$mode = mode;
      this.$target = $target;
   }

   @Override
   public final Object invoke() {
      switch (this.$mode) {
         case 0:
            this.$target.loadReviews(true);
            return i4.z_2.a;
         default:
            this.$target.loadReviews(false);
            return i4.z_2.a;
      }
   }
}
