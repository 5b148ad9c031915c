package app.screens

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.lifecycle.ViewModelProvider
import app.ui.compose.ArticlesViewModel
import backend.Backend
import com.obberel.ilrtimer.domain.model.AppLanguage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The articles tab's view model and the article screen, through the app container, against the stand-in backend.
@RunWith(RobolectricTestRunner::class)
class ArticleScreenTest {
    @Test
    fun listInTheChosenLanguageThenTheOpenedArticleShowsItsBody() {
        val server = Backend().start()
        try {
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            val vm = ViewModelProvider(activity, ArticlesViewModel.Factory)[ArticlesViewModel::class.java]
            runBlocking { vm.load(AppLanguage.Chinese) }
            val list = vm.uiState.value.list
            assertEquals(listOf("准备入籍考试（Life in the UK）", "什么算连续居住"), list.map { it.title })

            activity.setContent { MaterialTheme { ArticleScreen(list[1].slug ?: list[1].id, AppLanguage.Chinese, {}) } }
            var web: WebView? = null
            val end = System.currentTimeMillis() + 10_000
            while (web == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
                web = findWebView(activity.window.decorView)
            }
            assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("<p>大多数签证路线要求在任意滚动12个月内离开英国不超过180天。"))
        } finally {
            server.stop()
        }
    }

    private fun findWebView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findWebView(group.getChildAt(it)) } }
}
