/*
 * Gives $correct over $total as a float, passed with 0 and 1 to S2.a_2.i, so 3 of 4 gives 0.75.
 * Casting to float first avoids integer division, which would give 0, and a $total of 0 or less
 * gives 0 without dividing.
 */
package app.galvilio.ui;

public final class ProgressFraction implements v4.a_2 {
   public final int $total;
   public final int $correct;

   public ProgressFraction(int $total, int $correct) {
      this.$total = $total;
      this.$correct = $correct;
   }

   @Override
   public final Object invoke() {
      return this.$total > 0 ? S2.a_2.i((float)this.$correct / (float)this.$total, 0.0F, 1.0F) : 0.0F;
   }
}
