// Stands in for androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion (minified W_2): d = APPLICATION_KEY.
package androidx.lifecycle

import android.app.Application
import androidx.lifecycle.viewmodel.CreationExtras

object W_2 {
    @JvmField
    val d: CreationExtras.Key<Application> = ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY
}
