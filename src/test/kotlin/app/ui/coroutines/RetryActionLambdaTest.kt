/*
 * Builds a LiukHomeViewModel against a local Backend and waits on the main looper for its question
 * queue. It then stops the server, so the favourite request that RetryActionLambda makes fails.
 * The view model must then show the error and keep the question unfavourited.
 */
package app.ui.coroutines

import app.data.repository.DelegatingRepository
import app.galvilio.ui.LiukHomeViewModel
import backend.Backend
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.data.network.LiukApiService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.awaitMain
import testsupport.client

// The favourite toggle of the practice page: a failed request puts the question back and says so.
@RunWith(RobolectricTestRunner::class)
class RetryActionLambdaTest {
    @Test
    fun failedFavouriteIsRevertedWithAMessage() {
        val server = Backend(0).start()
        val repo = DelegatingRepository(server.client { null }.create(LiukApiService::class.java))
        val app = RuntimeEnvironment.getApplication() as ILRApp
        val vm = LiukHomeViewModel(app, repo, app.container.settingsStore, "sequential", null, null)
        awaitMain("the queue") { vm.uiState.value.queue.isNotEmpty() }
        val question = vm.uiState.value.queue.first()
        // The server must be running for the initial queue load; stopping it only afterwards is
        // what makes the later favourite call fail.
        server.stop()

        // runBlocking runs the suspending lambda to completion on this thread before the asserts
        // read uiState.
        runBlocking { RetryActionLambda(vm, question, true).invoke(this) }

        assertEquals("收藏操作失败，请重试", vm.uiState.value.error)
        assertTrue(vm.uiState.value.queue.first().isFavorite == false)
    }
}
