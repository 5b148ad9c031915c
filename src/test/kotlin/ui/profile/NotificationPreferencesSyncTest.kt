package ui.profile

import androidx.compose.runtime.mutableStateOf
import app.ralvanix.IlrRemoteRepository
import backend.Backend
import backend.UserRec
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.data.network.ApiService
import com.obberel.ilrtimer.data.network.NotificationPreferences
import kotlinx.coroutines.runBlocking
import testsupport.client
import testsupport.tokenOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The notification preferences screen's save and load, against the stand-in backend.
@RunWith(RobolectricTestRunner::class)
class NotificationPreferencesSyncTest {
    private val server = Backend(0).start()

    @After
    fun stop() = server.stop()

    @Test
    fun savedPreferencesLoadBack() = runBlocking {
        val token = UserRec("u1", email = "a@example.com").let { server.users[it.id] = it; server.tokenOf(it) }
        val app = RuntimeEnvironment.getApplication() as ILRApp
        val api = server.client { token }.create(ApiService::class.java)
        val repo = IlrRemoteRepository(api, app.container.settingsStore, app.container.sharedPrefsStore)

        val saving = mutableStateOf(true)
        NotificationPreferencesSync(1, repo, mutableStateOf<NotificationPreferences?>(NotificationPreferences(pushEnabled = false)), saving)()
        assertFalse(saving.value)

        val loaded = mutableStateOf<NotificationPreferences?>(null)
        NotificationPreferencesSync(0, repo, loaded, mutableStateOf(false))()
        assertEquals(false, loaded.value?.pushEnabled)
    }
}
