package app.family.ui

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import app.family.FamilyRepository
import backend.Backend
import backend.UserRec
import backend.newId
import com.obberel.ilrtimer.data.network.ApiService
import com.obberel.ilrtimer.data.network.CreateFamilyProfileRequest
import com.obberel.ilrtimer.data.network.FamilyShareInviteRequest
import kotlinx.datetime.LocalDate
import kotlinx.coroutines.runBlocking
import testsupport.client
import testsupport.tokenOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The family view model and its actions against the stand-in backend, as the user who signed in last.
@RunWith(RobolectricTestRunner::class)
class FamilyViewModelTest {
    private val server = Backend(0).start()
    private var token: String? = null
    private val api = server.client { token }.create(ApiService::class.java)
    private val vm = FamilyViewModel(FamilyRepository(api))

    @After
    fun stop() = server.stop()

    private fun signIn(email: String): UserRec = UserRec(newId(), email = email).also { server.users[it.id] = it; token = server.tokenOf(it) }

    // Runs the main looper until the view model's coroutines have brought the condition about.
    private fun awaitMain(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    private fun createProfile(name: String) {
        vm.createFamilyProfile(CreateFamilyProfileRequest(name, "father")) {}
        awaitMain { vm.uiState.value.profiles.any { it.displayName == name } }
    }

    @Test
    fun createdProfileIsListedThenDeleted() {
        signIn("a@example.com")
        createProfile("Dad")
        val profile = vm.uiState.value.profiles.single()
        assertEquals("father", profile.relationship)

        var done = false
        val dialog = mutableStateOf(true)
        ProfileButtonAction(vm, profile, { done = true }, dialog, 1)()
        awaitMain { done && vm.uiState.value.profiles.isEmpty() }
        assertFalse(dialog.value)
    }

    @Test
    fun addedTripShowsOnTheProfile() {
        signIn("a@example.com")
        createProfile("Mum")
        val dialog = mutableStateOf(true)
        FamilyTripRequestLambda(vm, vm.uiState.value.profiles.single(), dialog)(LocalDate(2025, 1, 10), LocalDate(2025, 1, 20), " ")
        assertFalse(dialog.value)
        awaitMain { vm.uiState.value.current?.trips?.size == 1 }
        val trip = vm.uiState.value.current!!.trips!!.single()
        assertEquals("2025-01-10", trip.entryDate)
        // A blank purpose is sent as none.
        assertEquals(null, trip.purpose)
    }

    @Test
    fun claimMakesTheProfileMineAndRejectingLetsItGo() {
        signIn("a@example.com")
        createProfile("Me")
        val profile = vm.uiState.value.profiles.single()
        ProfileStateAction(vm, profile, mutableStateOf(true), mutableStateOf(false))()
        awaitMain { vm.uiState.value.profiles.single().isSelf }

        ProfileButtonAction(vm, profile, {}, mutableStateOf(true), 0)()
        awaitMain { !vm.uiState.value.profiles.single().isSelf }
    }

    @Test
    fun selfProfileTwiceReportsTheServerError() {
        signIn("a@example.com")
        FamilyNameCallback(vm, 0)("Me")
        awaitMain { vm.uiState.value.profiles.singleOrNull()?.isSelf == true }
        FamilyNameCallback(vm, 0)("Me again")
        awaitMain { vm.uiState.value.error != null }
        assertEquals(1, vm.uiState.value.profiles.size)
    }

    @Test
    fun shareRequestIsSeenBothWaysAndAcceptingSharesTheProfile() {
        signIn("a@example.com")
        createProfile("Gran")
        val id = vm.uiState.value.profiles.single().id
        runBlocking { api.shareFamilyProfile(id, FamilyShareInviteRequest(toEmail = "b@example.com")) }
        vm.refresh()
        awaitMain { vm.uiState.value.outgoing.size == 1 }

        signIn("b@example.com")
        val other = FamilyViewModel(FamilyRepository(api))
        other.load()
        awaitMain { other.uiState.value.incoming.size == 1 && other.uiState.value.profiles.isEmpty() }
        other.respondToRequest(other.uiState.value.incoming.single(), true)
        awaitMain { other.uiState.value.profiles.singleOrNull()?.id == id }
    }

    @Test
    fun withdrawnRequestLeavesTheOutgoingList() {
        signIn("a@example.com")
        createProfile("Gran")
        runBlocking { api.shareFamilyProfile(vm.uiState.value.profiles.single().id, FamilyShareInviteRequest(toEmail = "b@example.com")) }
        vm.refresh()
        awaitMain { vm.uiState.value.outgoing.size == 1 }
        vm.cancelRequest(vm.uiState.value.outgoing.single())
        awaitMain { vm.uiState.value.outgoing.isEmpty() }
    }
}
