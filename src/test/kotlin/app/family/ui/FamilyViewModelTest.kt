package app.family.ui

import android.os.Looper
import app.family.FamilyRepository
import backend.Backend
import backend.UserRec
import backend.newId
import com.obberel.ilrtimer.data.network.ApiService
import testsupport.client
import testsupport.tokenOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The family view model against the stand-in backend, through a client that sends the user's token as the app's does.
@RunWith(RobolectricTestRunner::class)
class FamilyViewModelTest {
    private val server = Backend(0).start()

    @After
    fun stop() = server.stop()

    private fun viewModelOf(email: String): FamilyViewModel {
        val token = server.tokenOf(UserRec(newId(), email = email).also { server.users[it.id] = it })
        return FamilyViewModel(FamilyRepository(server.client { token }.create(ApiService::class.java)))
    }

    // Runs the main looper until the view model's coroutines have brought the condition about.
    private fun awaitMain(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    // The home's "myself" entry creates the self profile; a second one is refused and the error kept.
    @Test
    fun selfProfileTwiceReportsTheServerError() {
        val vm = viewModelOf("a@example.com")
        FamilyNameCallback(vm, 0)("Me")
        awaitMain { vm.uiState.value.profiles.singleOrNull()?.isSelf == true }
        FamilyNameCallback(vm, 0)("Me again")
        awaitMain { vm.uiState.value.error != null }
        assertEquals(1, vm.uiState.value.profiles.size)
    }
}
