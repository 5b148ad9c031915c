/*
 * Renders the Calculator and Family tab homes with a default, signed-out AppUiState through the
 * shared show and tap helpers. Each test checks that tapping the text 登录 calls the sign-in lambda
 * exactly once. The count lives in a local variable, so nothing carries over from one test to the
 * next.
 */
package app.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.state.AppUiState
import app.state.MainViewModel
import com.obberel.ilrtimer.ILRApp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The Calculator and Family tab homes. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w400dp-h3000dp")
class TabHomeAndRouteScreensTest {
    private val app get() = RuntimeEnvironment.getApplication() as ILRApp

    /**
     * A new ViewModelStore on every call gives each composition its own MainViewModel instead of
     * one cached earlier. The creation extras hand the running ILRApp to MainViewModel.Factory
     * under APPLICATION_KEY.
     */
    private fun mainViewModel(): MainViewModel {
        val extras = MutableCreationExtras().apply { set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, app) }
        return ViewModelProvider.create(ViewModelStore(), MainViewModel.Factory, extras)[MainViewModel::class]
    }

    @Test
    fun calculatorHomeOffersSignInWhenSignedOut() {
        var signIn = 0
        val none = {}
        val root = show {
            // Only the sixth lambda counts taps; every other callback does nothing.
            // currentComposer and the trailing integers are passed explicitly as the extra
            // parameters this call takes.
            BottomBarComposables.learnScreen(AppUiState(), mainViewModel(), PaddingValues(), none, none, { signIn++ },
                none, none, {}, none, none, currentComposer, 0, 0)
        }
        tap(root, "登录")
        assertEquals(1, signIn)
    }

    @Test
    fun familyHomeAsksToSignInWhenSignedOut() {
        var signIn = 0
        val none = {}
        val root = show {
            Continuations.dictionaryScreen(AppUiState(), PaddingValues(), none, none, {}, { signIn++ }, null, currentComposer, 0)
        }
        tap(root, "登录")
        assertEquals(1, signIn)
    }
}

