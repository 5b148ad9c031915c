/*
 * Drives two AuthViewModel instances against a Backend server that is started before each test and
 * stopped after it. Both use the container's shared authRepository. Sign-up stops in a
 * needs-verification state that holds the email. The code the server recorded under
 * "verify:<email>" then completes it. A second view model checks that a wrong password fails and
 * the right one succeeds.
 */
package com.obberel.ilrtimer.ui.auth

import backend.Backend
import com.obberel.ilrtimer.ILRApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.awaitMain
import testsupport.startBackend

/** Email sign-up, verification and sign-in through AuthViewModel against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as ILRApp
    private lateinit var server: Backend

    @Before
    fun start() {
        server = startBackend()
    }

    @After
    fun stop() = server.stop()

    /** Runs the main looper until the view model's state passes [done]. */
    private fun AuthViewModel.await(done: (AuthUiState) -> Boolean): AuthUiState {
        // awaitMain idles the main looper and sleeps between checks, and throws an AssertionError
        // after its timeout if done never holds.
        awaitMain("the sign-in state") { done(state.value) }
        return state.value
    }

    @Test
    fun signUpWaitsForTheMailedCodeThenPasswordSignInWorks() {
        val signUp = AuthViewModel(app.container.authRepository)
        signUp.signUpWithEmail("ann@example.com", "secret1", "Ann")
        assertEquals("ann@example.com", signUp.await { it.needsEmailVerification != null }.needsEmailVerification)

        signUp.verifyEmailCode("ann@example.com", server.codes.getValue("verify:ann@example.com"))
        assertTrue(signUp.await { !it.isLoading }.isAuthenticated)

        val signIn = AuthViewModel(app.container.authRepository)
        signIn.signInWithEmail("ann@example.com", "wrong-1")
        // A wrong password is waited out by its error message, and the state must then be neither
        // signed in nor loading.
        assertTrue(signIn.await { it.errorMessage != null }.let { !it.isAuthenticated && !it.isLoading })
        signIn.signInWithEmail("ann@example.com", "secret1")
        assertTrue(signIn.await { !it.isLoading }.isAuthenticated)
    }
}
