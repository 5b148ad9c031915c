package app.ui.coroutines

import android.os.Looper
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
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

// The favourite toggle of the practice page: a failed request puts the question back and says so.
@RunWith(RobolectricTestRunner::class)
class RetryActionLambdaTest {
    @Test
    fun failedFavouriteIsRevertedWithAMessage() {
        val server = Backend(0).start()
        val repo = DelegatingRepository(
            Retrofit.Builder().baseUrl(server.baseUrl).addConverterFactory(MoshiConverterFactory.create()).build()
                .create(LiukApiService::class.java),
        )
        val app = RuntimeEnvironment.getApplication() as ILRApp
        val vm = LiukHomeViewModel(app, repo, app.container.settingsStore, "sequential", null, null)
        val end = System.currentTimeMillis() + 10_000
        while (vm.uiState.value.queue.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val question = vm.uiState.value.queue.first()
        server.stop()

        runBlocking { RetryActionLambda(vm, question, true).invoke(this) }

        assertEquals("收藏操作失败，请重试", vm.uiState.value.error)
        assertTrue(vm.uiState.value.queue.first().isFavorite == false)
    }
}
