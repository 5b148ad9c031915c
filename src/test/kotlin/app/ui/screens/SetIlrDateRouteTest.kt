package app.ui.screens

import androidx.compose.runtime.currentComposer
import app.ilr.DateFormats
import app.ralvanix.IlrRemoteRepository
import app.screens.ItemOverviewScreen
import app.state.MainViewModel
import backend.Backend
import backend.UserRec
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.data.network.ApiService
import testsupport.client
import testsupport.tokenOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The set_ilr_date route saves the grant date to the backend stand-in, then goes back. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SetIlrDateRouteTest {
    private val server = Backend(0).start()

    @After
    fun stop() = server.stop()

    @Test
    fun savingTheDateGoesBack() {
        val token = UserRec("u1", email = "a@example.com").let { server.users[it.id] = it; server.tokenOf(it) }
        val app = RuntimeEnvironment.getApplication() as ILRApp
        kotlinx.coroutines.runBlocking { app.container.settingsStore.saveAccessToken(token) }
        val api = server.client { token }.create(ApiService::class.java)
        val viewModel = MainViewModel(app.container.authRepository, IlrRemoteRepository(api, app.container.settingsStore, app.container.sharedPrefsStore), app.container)
        var backs = 0
        val root = show { ItemOverviewScreen(0, viewModel, currentComposer) { backs++ } }
        tap(root, "保存")
        repeat(100) { if (backs == 0) { Thread.sleep(50); org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle() } }
        assertEquals(texts(root).toString(), 1, backs)
        assertEquals(DateFormats.today(), viewModel.uiState.value.ilrGrantDate)
    }
}
