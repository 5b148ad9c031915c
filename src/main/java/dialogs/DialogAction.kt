package dialogs

import app.galvilio.ui.MockExamViewModel

/**
 * The confirm buttons of the Life in the UK dialogs, one per [kind]: 12 closes the mock exam's
 * submit confirmation, submits the exam and then runs [action]; any other kind (18, the practice
 * filter's sign-in prompt) is DispatchingLambda's: 18 clears the filter's notice, then runs [action].
 */
class DialogAction(private val kind: Int, private val viewModel: Any?, private val action: () -> Unit) : () -> Unit {
    override fun invoke() {
        if (kind == 12) {
            val exam = viewModel as MockExamViewModel
            exam.dismissSubmitConfirm()
            exam.submitExam()
            action()
        } else {
            app.serialization.DispatchingLambda(kind, viewModel, action)()
        }
    }
}
