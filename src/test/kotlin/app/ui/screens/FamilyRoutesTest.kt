package app.ui.screens

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import backend.Backend
import backend.UserRec
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.R
import com.obberel.ilrtimer.domain.model.FamilyProfile
import com.obberel.ilrtimer.domain.model.FamilyShareRequest
import java.net.URI
import testsupport.keepSession
import testsupport.tokenOf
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

/** The family_add and family_requests routes against the stand-in backend at the app's own address. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FamilyRoutesTest {
    private val app = RuntimeEnvironment.getApplication() as ILRApp
    private lateinit var server: Backend

    @Before
    fun start() {
        server = Backend(URI(app.getString(R.string.api_base_url)).port).start()
    }

    @After
    fun stop() = server.stop()

    private fun waitFor(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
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
        UserRec("u1", email = "a@example.com").also { server.users[it.id] = it; app.keepSession(server.tokenOf(it)) }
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
        assertEquals(listOf("Mum", "u1", "standard_visitor"), listOf(profile.displayName, profile.ownerUserId, profile.visaCategoryRaw))
    }

    @Test
    fun theRequestsScreenListsAnIncomingRequestAndAcceptingGrantsAccess() {
        val owner = UserRec("u2", email = "b@example.com").also { server.users[it.id] = it }
        val me = UserRec("u1", email = "a@example.com").also { server.users[it.id] = it }
        server.family.profiles["p1"] = FamilyProfile(id = "p1", ownerUserId = owner.id, displayName = "Dad")
        server.family.requests["r1"] = FamilyShareRequest(id = "r1", familyProfileId = "p1", toEmail = me.email)
        server.family.senders["r1"] = owner.id
        app.keepSession(server.tokenOf(me))
        val root = show { familyRequestsScreen {} }
        waitFor { "接受" in texts(root) }
        tap(root, "接受")
        waitFor { server.family.requests["r1"]!!.status == "accepted" }
        assertEquals("accepted", server.family.requests["r1"]!!.status)
        assertEquals(setOf(me.id), server.family.viewers["p1"])
    }
}
