package app.family.ui

import android.os.Looper
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.currentComposer
import app.family.FamilyRepository
import app.state.AppUiState
import app.ui.screens.Continuations
import app.ui.screens.show
import app.ui.screens.texts
import backend.Backend
import backend.UserRec
import backend.newId
import com.obberel.ilrtimer.data.network.ApiService
import com.obberel.ilrtimer.data.network.CreateFamilyProfileRequest
import testsupport.client
import testsupport.tokenOf
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The Family tab, signed in, draws the family home (FamilyHomeScreenLambda): its title and the member added.
@RunWith(RobolectricTestRunner::class)
class FamilyTabHomeTest {
    private val server = Backend(0).start()
    private var token: String? = null
    private val vm = FamilyViewModel(FamilyRepository(server.client { token }.create(ApiService::class.java)))

    @After
    fun stop() = server.stop()

    @Test
    fun signedInTabShowsTheFamilyHomeWithItsMember() {
        UserRec(newId(), email = "a@example.com").also { server.users[it.id] = it; token = server.tokenOf(it) }
        vm.createFamilyProfile(CreateFamilyProfileRequest("Dad", "father")) {}
        val root = show {
            Continuations.dictionaryScreen(AppUiState(isAuthenticated = true), PaddingValues(), {}, {}, {}, {}, vm, currentComposer, 0)
        }
        val end = System.currentTimeMillis() + 10_000
        while ("Dad" !in texts(root) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("亲友访客", "Dad")))
    }
}
