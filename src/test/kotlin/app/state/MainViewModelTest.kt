package app.state

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.domain.model.AppLanguage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.awaitMain

/** The app starts its container and the main view model, which stores a chosen language. */
@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    @Test
    fun startsFromAppAndStoresLanguage() {
        val app = RuntimeEnvironment.getApplication() as ILRApp
        val extras = MutableCreationExtras().apply { set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, app) }
        val viewModel = ViewModelProvider.create(ViewModelStore(), MainViewModel.Factory, extras)[MainViewModel::class]

        viewModel.setLanguage(AppLanguage.French)
        // The stored language comes back into the UI state through the settings collector.
        awaitMain("the stored language in the state") { viewModel.uiState.value.language == AppLanguage.French }
        assertEquals("fr", runBlocking { app.container.settingsStore.language.first() })
    }
}
