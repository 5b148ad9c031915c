/*
 * Runs the app's own AuthRepository and calculator repository, taken from the application's
 * container, against a backend started before each test and stopped after it. Sign-in uses the
 * phone-code flow: smsCode asks the repository to send a code, then reads it straight from the
 * server's codes map. The second test checks that a saved calculation is stored on the server and
 * comes back from the list.
 */
package backend

import app.ralvanix.AuthRepository
import app.ralvanix.LoginResult
import calculator.model.TravelRecord
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.R
import com.obberel.ilrtimer.domain.model.ILRRoute
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.startBackend

/** The app's repositories, as AppContainer builds them, against the backend stand-in on the app's base URL. */
@RunWith(RobolectricTestRunner::class)
class BackendRepositoriesTest {
    private val app = RuntimeEnvironment.getApplication() as ILRApp
    private lateinit var server: Backend

    @Before
    fun start() {
        server = startBackend()
    }

    @After
    fun stop() = server.stop()

    /** Sends the SMS code and reads it where the stand-in keeps it. */
    private fun smsCode(auth: AuthRepository, phone: String): String {
        // sendSms runs to completion first, so the code already exists under "sms:" plus the phone
        // when getValue reads it. getValue throws if the key is absent.
        runBlocking { auth.sendSms(phone, "login") }
        return server.codes.getValue("sms:$phone")
    }

    @Test
    fun phoneCodeSignsInAndMeAnswersWithTheToken() = runBlocking {
        val auth = app.container.authRepository
        // Any result other than LoginResult.Success fails here with a ClassCastException.
        val result = auth.loginWithPhone("+447700900123", smsCode(auth, "+447700900123")) as LoginResult.Success
        assertEquals("+447700900123", result.user.phone)
        // A later getCurrentUser call must return the same user id that sign-in returned.
        assertEquals(result.user.id, auth.getCurrentUser().id)
    }

    @Test
    fun savedCalculationIsKeptByTheServerAndListed() = runBlocking {
        val auth = app.container.authRepository
        auth.loginWithPhone("+447700900125", smsCode(auth, "+447700900125"))
        val ilr = app.container.calculatorRepository
        val trip = TravelRecord("t1", LocalDate(2025, 3, 1), LocalDate(2025, 3, 15), "holiday", "France", null, false, "", false)
        val id = ilr.saveCalculation("Mine", ILRRoute.SkilledWorker5, emptyList(), listOf(trip), null)
        // On the server, not only in the local fallback cache.
        assertEquals(listOf(id), server.ilr.values.single().calculations.keys.toList())
        val listed = ilr.getSavedCalculations().single()
        // Reading the list back must return both the calculation name and the trip's destination.
        assertEquals(listOf("Mine", "France"), listOf(listed.calculationName, listed.travelRecords.single().destination))
    }
}
