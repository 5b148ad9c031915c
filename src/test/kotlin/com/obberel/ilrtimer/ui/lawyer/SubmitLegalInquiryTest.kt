/*
 * Calls SubmitLegalInquiry directly inside runBlocking, with plain Compose mutable states as the
 * form's fields and outputs, against a Backend server started for each test. The states are read
 * right after the call, so the test expects it to return only once the request has finished.
 * Afterwards error must be null, success set and message holding the LI- reference, while the
 * description and service are reset.
 */
package com.obberel.ilrtimer.ui.lawyer

import androidx.compose.runtime.mutableStateOf
import app.state.AppUiState
import backend.Backend
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.R
import com.obberel.ilrtimer.domain.model.AppLanguage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.startBackend

/** The lawyer contact form's submission, through the container's legalInquiryRepository, to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SubmitLegalInquiryTest {
    private val app = RuntimeEnvironment.getApplication() as ILRApp
    private lateinit var server: Backend

    @Before
    fun start() {
        server = startBackend()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun inquiryReachesTheServerAndTheFormIsReset() = runBlocking {
        val name = mutableStateOf("Ann")
        val service = mutableStateOf(ConsultationService.IlrApplication)
        val description = mutableStateOf("Two long trips abroad last year")
        val message = mutableStateOf<String?>(null)
        val success = mutableStateOf(false)
        val error = mutableStateOf<String?>(null)
        // The arguments follow SubmitLegalInquiry's parameter order. The phone is given as an
        // empty string, which the assertion below expects to reach the server as null.
        SubmitLegalInquiry(
            app, null, name, mutableStateOf("ann@example.com"), mutableStateOf(""), service, mutableStateOf(null),
            mutableStateOf(AppUiState(language = AppLanguage.Chinese)), mutableStateOf(true), message, success, description, error,
        )
        assertEquals(null, error.value)
        assertTrue(success.value)
        val sent = server.inquiries.single()
        // The chosen Chinese language is expected to be sent as the zh-Hans tag, and
        // IlrApplication as ilr_application.
        assertEquals(listOf("Two long trips abroad last year", "ilr_application", "zh-Hans", null), listOf(sent.message, sent.serviceType, sent.preferredLanguage, sent.phone))
        assertTrue(message.value!!.contains("LI-"))
        assertEquals(listOf("", ConsultationService.General), listOf(description.value, service.value))
    }
}
