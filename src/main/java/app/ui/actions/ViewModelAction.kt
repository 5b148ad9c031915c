package app.ui.actions

import app.galvilio.ui.LiukPracticeViewModel

/** A view model call with no arguments; [kind] 8 picks "all chapters" (no chapter) in the practice filter. */
class ViewModelAction(val viewModel: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        (viewModel as LiukPracticeViewModel).setSelectedIndex(null)
    }
}
