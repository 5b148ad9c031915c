package ui.profile

import app.state.MainViewModel

// The location settings screen's refresh button ("立即刷新位置"): detects the current country again while detection is on.
class LocationSwitchCallback(private val vm: MainViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = vm.refreshLocation()
}
