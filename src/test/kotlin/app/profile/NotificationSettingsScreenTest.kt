package app.profile

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.RuntimeEnvironment
import app.compose.support.ResultScreen
import app.ui.screens.show
import app.ui.screens.texts
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationSettingsScreenTest {

    private fun waitFor(check: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
    }

    private fun switches(node: SemanticsNode): List<SemanticsNode> =
        (if (node.config.getOrNull(SemanticsProperties.ToggleableState) != null) listOf(node) else emptyList()) +
            node.children.flatMap(::switches)

    @Test
    fun turningTheReminderOffIsKeptInTheStore() {
        val root = show { ResultScreen(onNavigateHome = {}) }
        waitFor { "提醒通知" in texts(root) }
        assertTrue(texts(root).containsAll(listOf("通知偏好", "提醒通知", "通知声音")))

        switches(root).first().config[SemanticsActions.OnClick].action!!.invoke()
        val store = NotificationSettingsStore(RuntimeEnvironment.getApplication())
        waitFor { runBlocking { !store.reminderEnabled.first() } }

        assertEquals(false, runBlocking { store.reminderEnabled.first() })
        assertEquals(true, runBlocking { store.soundEnabled.first() })
    }
}
