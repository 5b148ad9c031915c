/*
 * On invokeSuspend it keeps the incoming result, sets the top bit of label and re-enters
 * LiukSetsViewModel.load with this object and the captured view model.
 */
package app.galvilio.ui;

public final class LoadContinuation extends o4.c_2 {
   public Object result;
   public int label;
   public final LiukSetsViewModel viewModel;

   public LoadContinuation(LiukSetsViewModel $receiver, o4.c_2 completion) {
      super(completion);
      this.viewModel = $receiver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return LiukSetsViewModel.load(this.viewModel, this);
   }
}
