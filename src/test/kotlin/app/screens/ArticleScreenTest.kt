package app.screens

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.lifecycle.ViewModelProvider
import app.ui.compose.ArticlesViewModel
import com.obberel.ilrtimer.domain.model.AppLanguage
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.awaitMain
import testsupport.startBackend

// The articles tab's view model and the article screen, through the app container, against the stand-in backend.
@RunWith(RobolectricTestRunner::class)
class ArticleScreenTest {
    @Test
    fun listInTheChosenLanguageThenTheOpenedArticleShowsItsBody() {
        val server = startBackend()
        try {
            val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
            val vm = ViewModelProvider(activity, ArticlesViewModel.Factory)[ArticlesViewModel::class.java]
            runBlocking { vm.load(AppLanguage.Chinese) }
            val list = vm.uiState.value.list
            assertEquals(listOf("准备入籍考试（Life in the UK）", "什么算连续居住"), list.map { it.title })

            activity.setContent { MaterialTheme { ArticleScreen(list[1].slug ?: list[1].id, AppLanguage.Chinese, {}) } }
            var web: WebView? = null
            awaitMain("the article's page") { findWebView(activity.window.decorView).also { web = it } != null }
            assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("<p>大多数签证路线要求在任意滚动12个月内离开英国不超过180天。"))
        } finally {
            server.stop()
        }
    }

    private fun findWebView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findWebView(group.getChildAt(it)) } }
}
