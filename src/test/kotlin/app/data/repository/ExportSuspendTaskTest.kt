/*
 * Runs three ExportSuspendTask overloads directly under runBlocking, then checks the state each
 * one leaves. Each test builds the receiver that its overload acts on: a MainViewModel with a
 * VisaRecord, a LiukHomeViewModel with question ids and a language code, or an AuthViewModel with
 * a GoogleIdTokenFetcher and a MutableState for the error. The Robolectric application is cast to
 * ILRApp so that its container supplies the settings store and the auth repository.
 */
package app.data.repository

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.MutableCreationExtras
import app.galvilio.ui.LiukHomeViewModel
import app.ilr.LanguagePrefs
import app.state.MainViewModel
import backend.Backend
import calculator.model.VisaRecord
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.data.network.LiukApiService
import com.obberel.ilrtimer.domain.model.VisaType
import com.obberel.ilrtimer.ui.auth.AuthViewModel
import com.obberel.ilrtimer.ui.auth.GoogleIdTokenFetcher
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.awaitMain
import testsupport.client

/** The coroutine blocks of the visa picker, the Life in the UK language dialog and the Google button. */
@RunWith(RobolectricTestRunner::class)
class ExportSuspendTaskTest {
    private val app = RuntimeEnvironment.getApplication() as ILRApp

    @Test
    fun chosenVisaIsSavedIntoTheRecords() {
        // MainViewModel.Factory receives the application through the standard APPLICATION_KEY
        // extra. The fresh ViewModelStore keeps this model apart from any other.
        val extras = MutableCreationExtras().apply { set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, app) }
        val viewModel = ViewModelProvider.create(ViewModelStore(), MainViewModel.Factory, extras)[MainViewModel::class]
        val date = LocalDate(2021, 3, 1)
        val record = VisaRecord("v1", VisaType.entries.first(), date, date, LocalDate(2024, 3, 1), true, null, null, true)

        // runBlocking returns only after the task, and anything it launched in this scope, has
        // finished, so the saved records can be read straight away.
        runBlocking { ExportSuspendTask(viewModel, record, null, 6)(this) }

        assertEquals(listOf(record), viewModel.uiState.value.savedVisaRecords)
    }

    @Test
    fun queuedQuestionsComeBackInTheNewLanguage() {
        val server = Backend(0).start()
        try {
            val repo = DelegatingRepository(server.client { null }.create(LiukApiService::class.java))
            // English is set first so that the queue loads without translations, which the next
            // assertion relies on.
            LanguagePrefs.setContentLanguage(app, "en")
            val practice = LiukHomeViewModel(app, repo, app.container.settingsStore, "sequential", null, null)
            awaitMain("the queue") { practice.uiState.value.queue.isNotEmpty() }
            val queue = practice.uiState.value.queue
            assertTrue(queue.isNotEmpty() && queue.all { it.translation == null })

            // Asking for zh-Hans with the queued ids must keep the queue's order and fill in every
            // question's translation.
            runBlocking { ExportSuspendTask(practice, queue.map { it.id }, "zh-Hans", null, 11)(this) }

            val after = practice.uiState.value.queue
            assertEquals(queue.map { it.id }, after.map { it.id })
            assertTrue(after.all { it.translation != null })
        } finally {
            server.stop()
        }
    }

    @Test
    fun googleFailureMessageGoesToTheState() {
        // The state starts null, so any String found after the run was written by the task.
        val error: MutableState<Any?> = mutableStateOf(null)
        runBlocking {
            ExportSuspendTask(AuthViewModel(app.container.authRepository), GoogleIdTokenFetcher(app), "", error, null, 13)(this)
        }
        // No client ID configured: the fetcher fails before asking the device, and its message is shown.
        assertTrue(error.value.toString(), (error.value as String).startsWith("Google Web Client ID"))
    }
}
