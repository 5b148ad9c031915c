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
            LiukMockUiState current;
            // Retries until uiState accepts the copy made from the value just read, so a
            // concurrent update is never overwritten. Only the twelfth field, showSubmitConfirm,
            // takes a new value (true).
            do {
               current = this.$viewModel.getUiState().getValue();
            } while(!this.$viewModel.getUiState().compareAndSet(current, withSubmitConfirm(current, true)));
            break;
         case 6:
            // The hand-in, as the view model's submit launches it.
            this.$viewModel.submitExam();
            break;
         case 7:
            LiukMockUiState state;
            MockExamViewModel viewModel;
            // Same retry, but it writes false to that field. The write finishes before submitExam
            // runs, so submission sees the updated state.
            do {
               viewModel = this.$viewModel;
               state = viewModel.getUiState().getValue();
            } while(!viewModel.getUiState().compareAndSet(state, withSubmitConfirm(state, false)));

            viewModel.submitExam();
            break;
         default:
            this.$viewModel.dismissSubmitConfirm();
      }

      Object result = i4.z_2.a;
      return result;
   }

   // The state's copy with only showSubmitConfirm changed (the data class's copy, every other field as it is).
   private static LiukMockUiState withSubmitConfirm(LiukMockUiState s, boolean show) {
      return s.copy(s.isLoading(), s.getError(), s.getExamId(), s.getQuestions(), s.getAnswers(), s.getCurrentPage(), s.getRemainingSeconds(),
            s.getTimeLimitSeconds(), s.getPassMark(), s.getSubmitting(), s.getCompletedExamId(), show, s.getShowExitConfirm(),
            s.getContentLang(), s.getDisplayMode());
   }
}
