/*
 * Uses the app container's calculator repository without signing in. A saved calculation reads
 * back with its id and name and is marked anonymous. Setting a grant date throws ApiException with
 * code 401.
 */
package app.ralvanix

import org.robolectric.RuntimeEnvironment
import app.network.ApiException
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.domain.model.ILRRoute
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Signed out, the ILR repository keeps calculations in the local cache and refuses cloud-only writes. */
@RunWith(RobolectricTestRunner::class)
class IlrRemoteRepositoryTest {
    private val repo = (RuntimeEnvironment.getApplication() as ILRApp).container.calculatorRepository

    @Test
    fun signedOutCalculationIsKeptLocally() = runBlocking {
        // Uses the first route entry with no visas, no travels and a null result. Only the id,
        // name and anonymous flag are checked.
        val id = repo.saveCalculation("Mine", ILRRoute.entries.first(), emptyList(), emptyList(), null)

        // single() fails unless exactly one calculation is stored.
        val saved = repo.getSavedCalculations().single()
        assertEquals(id, saved.id)
        assertEquals("Mine", saved.calculationName)
        assertTrue(saved.isAnonymous)
    }

    @Test
    fun signedOutGrantDateIsRefused() = runBlocking {
        try {
            repo.setGrantDate(LocalDate(2025, 1, 2), false)
            // Reached only if setGrantDate returns normally. Any exception other than ApiException
            // propagates and also fails the test.
            fail("expected ApiException")
        } catch (e: ApiException) {
            assertEquals(401, e.code)
        }
    }
}
