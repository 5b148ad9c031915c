package ui.profile

import app.state.MainViewModel

// The location settings screen's switch-off button: turns travel detection off.
class LocationSwitchCallback(private val vm: MainViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = vm.setEnabled(false)
}
