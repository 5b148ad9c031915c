package observer

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.state.MainViewModel

/**
 * Added to the process lifecycle: each time the app comes to the foreground it runs the trip
 * detection (MainViewModel.loadTags) of [activity]'s view model. MainActivity passes kind 1.
 */
class AppLifecycleObserver(private val activity: ComponentActivity, private val kind: Int) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        val viewModel = ViewModelProvider(activity, MainViewModel.Factory)[MainViewModel::class.java]
        viewModel.loadTags()
    }
}
