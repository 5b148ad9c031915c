// Stands in for androidx.lifecycle.ViewModelKt (minified P_2): h = viewModelScope.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object P_2 {
    @JvmStatic
    fun h(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
