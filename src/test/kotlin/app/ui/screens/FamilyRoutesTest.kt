package app.ui.screens

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import backend.Backend
import com.obberel.ilrtimer.ILRApp
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.startBackend

/** The family_add route against the stand-in backend at the app's own address. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FamilyRoutesTest {
    private val app = RuntimeEnvironment.getApplication() as ILRApp
    private lateinit var server: Backend

    @Before
    fun start() {
        server = startBackend()
    }

    @After
    fun stop() = server.stop()

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Types [value] into the text field whose label is [label]. */
    private fun type(root: SemanticsNode, label: String, value: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.SetText) != null && label in texts(node)) node
            else node.children.firstNotNullOfOrNull(::find)
        find(root)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theAddFormSavesANamedProfileAndGoesOn() {
        // Signed in through the app's own repository, so the form's requests carry the token.
        thread {
            runBlocking {
                app.container.authRepository.sendSms("+447700900001", "login")
                app.container.authRepository.loginWithPhone("+447700900001", server.codes.getValue("sms:+447700900001"))
            }
        }.join()
        val me = server.users.values.single().id
        var saved = 0
        val root = show { familyAddScreen({}, { saved++ }) }
        // Without a name the save button is disabled.
        tap(root, "保存")
        assertTrue(server.family.profiles.isEmpty())
        type(root, "姓名", "Mum")
        tap(root, "保存")
        waitFor { saved == 1 }
        assertEquals(1, saved)
        val profile = server.family.profiles.values.single()
        assertEquals(listOf("Mum", me, "standard_visitor"), listOf(profile.displayName, profile.ownerUserId, profile.visaCategoryRaw))
    }
}
