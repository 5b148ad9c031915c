package shared

import app.state.MainViewModel

/** The auto-add switch (kind 13): turns adding new trips to the countdown calculation on or off. */
class ViewModelToggle(private val viewModel: MainViewModel, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) = viewModel.setFlag(enabled)
}
