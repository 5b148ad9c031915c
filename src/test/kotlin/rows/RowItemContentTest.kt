package rows

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.galvilio.ui.LiukPracticeViewModel
import app.ui.screens.show
import app.ui.screens.tap
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.ui.liuk.LiukPracticeMode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.awaitMain
import testsupport.offMain

/** A practice-mode row: tapping it selects its mode (signed in, so the locked modes are open). */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RowItemContentTest {
    @Test
    fun tappingARowSelectsItsMode() {
        val extras = MutableCreationExtras().apply {
            set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, RuntimeEnvironment.getApplication() as ILRApp)
        }
        offMain { (RuntimeEnvironment.getApplication() as ILRApp).container.settingsStore.saveAccessToken("a-token") }
        val vm = ViewModelProvider.create(ViewModelStore(), LiukPracticeViewModel.FACTORY, extras)[LiukPracticeViewModel::class]
        awaitMain { vm.state.value.isAuthenticated }
        val modes = LiukPracticeMode.entries
        val root = show {
            val state = vm.state.collectAsState()
            LazyColumn { items(modes.size) { RowItemContent(modes, vm, state, 4).invoke(this, it, currentComposer, 0) } }
        }
        tap(root, LiukPracticeMode.WRONG.label)
        assertEquals(LiukPracticeMode.WRONG, vm.state.value.mode)
    }
}
