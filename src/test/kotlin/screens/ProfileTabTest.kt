/*
 * Builds a real MainViewModel through its Factory, with the Robolectric application in the
 * creation extras. It then composes profileScreen directly with a signed-in state for the user
 * Mary Lee. Every navigation callback is the same no-op except one, which counts help-centre taps.
 * The test checks the header texts, including the initials ML and the empty visa count, and that
 * tapping 帮助中心 calls the counter exactly once.
 */
package screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.state.AppUiState
import app.state.MainViewModel
import app.ui.screens.show
import app.ui.screens.tap
import app.ui.screens.texts
import com.obberel.ilrtimer.domain.model.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The Profile tab draws the profile list: the user header, the record counts and the rows, each leading to its route. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w400dp-h3000dp")
class ProfileTabTest {
    @Test
    fun showsTheUserAndOpensTheHelpCentre() {
        val extras = MutableCreationExtras().apply { set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, RuntimeEnvironment.getApplication()) }
        val vm = ViewModelProvider.create(ViewModelStore(), MainViewModel.Factory, extras)[MainViewModel::class]
        val state = AppUiState(isAuthenticated = true, currentUser = User(id = "u", email = "mary@example.com", displayName = "Mary Lee"))
        var help = 0
        val none = {}
        val root = show {
            // The composer and two trailing zeros are passed explicitly after twelve callbacks. {
            // help++ } is the tenth callback, the slot the help-centre row must call.
            ProfileComposables.profileScreen(state, vm, PaddingValues(), none, none, none, none, none, none, none, none, none,
                { help++ }, none, none, currentComposer, 0, 0)
        }
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("ML", "Mary Lee", "签证历史", "0 张签证记录")))
        tap(root, "帮助中心")
        assertEquals(1, help)
    }
}
