package app.ui.screens

import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.awaitMain
import testsupport.signIn
import testsupport.startBackend

/** The family_add route against the stand-in backend at the app's own address. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FamilyRoutesTest {
    private lateinit var server: Backend

    @Before
    fun start() {
        server = startBackend()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theAddFormSavesANamedProfileAndGoesOn() {
        // Signed in through the app's own repository, so the form's requests carry the token.
        val me = signIn(server, "+447700900001")
        var saved = 0
        val driver = drive { familyAddScreen({}, { saved++ }) }
        // Without a name the save button is disabled.
        driver.tap("保存")
        assertTrue(server.family.profiles.isEmpty())
        driver.type("姓名", "Mum")
        driver.tap("保存")
        awaitMain("the profile saved") { saved == 1 }
        val profile = server.family.profiles.values.single()
        assertEquals(listOf("Mum", me, "standard_visitor"), listOf(profile.displayName, profile.ownerUserId, profile.visaCategoryRaw))
    }
}
