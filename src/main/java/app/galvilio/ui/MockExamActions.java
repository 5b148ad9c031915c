package app.galvilio.ui;

/**
 * One click action per $mode. Modes 0 and 4 show the exit confirm, 2 and 3 dismiss it, and 1 and
 * the default dismiss the submit confirm.
 */
public final class MockExamActions implements v4.a_2 {
   public final int $mode;
   public final MockExamViewModel $viewModel;

   public MockExamActions(MockExamViewModel $viewModel, int mode) {
      this.$mode = mode;
      this.$viewModel = $viewModel;
   }

   @Override
   public final Object invoke() {
      switch (this.$mode) {
         case 0:
            this.$viewModel.showExitConfirm();
            break;
         case 1:
            this.$viewModel.dismissSubmitConfirm();
            break;
         case 2:
            this.$viewModel.dismissExitConfirm();
            break;
         case 3:
            this.$viewModel.dismissExitConfirm();
            break;
         case 4:
            this.$viewModel.showExitConfirm();
            break;
         case 5:
            Object current;
            // Retries until uiState.j accepts the copy made from the value just read, so a
            // concurrent update is never overwritten. The mask 30719 is 0x7FFF minus 0x800, so
            // only the twelfth argument (true) replaces its current value.
            do {
               current = this.$viewModel.uiState.getValue();
            } while(!this.$viewModel.uiState.j(current, MockExamUiState.copy$default((MockExamUiState)current, false, null, null, null, null, 0, 0, 0, 0, false, null, true, false, null, 30719)));
            break;
         case 6:
            O5.y_2.p(androidx.lifecycle.P_2.h(this.$viewModel), null, null, new MockExamCoroutine(this.$viewModel, null, 0), 3);
            break;
         case 7:
            MockExamUiState state;
            MockExamViewModel viewModel;
            // Same retry, but it writes false to that field. The write finishes before submitExam
            // runs, so submission sees the updated state.
            do {
               viewModel = this.$viewModel;
               state = (MockExamUiState)viewModel.uiState.getValue();
            } while(!viewModel.uiState.j(state, MockExamUiState.copy$default(state, false, null, null, null, null, 0, 0, 0, 0, false, null, false, false, null, 30719)));

            viewModel.submitExam();
            break;
         default:
            this.$viewModel.dismissSubmitConfirm();
      }

      i4.z_2 result = i4.z_2.a;
      return result;
   }
}
