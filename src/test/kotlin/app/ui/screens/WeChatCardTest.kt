package app.ui.screens

import android.os.Looper
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.obberel.ilrtimer.ui.auth.ScreenContentLambda
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.profile.ContactClickLambda

@RunWith(RobolectricTestRunner::class)
class WeChatCardTest {

    @Suppress("UNCHECKED_CAST")
    @Test
    fun tappingCopyOnTheWeChatCardSaysTheIdWasCopied() {
        val root = show {
            val snackbar = remember { SnackbarHostState() }
            val copy = ContactClickLambda(LocalContext.current, rememberCoroutineScope(), snackbar, 2)
            Scaffold(snackbarHost = { SnackbarHost(snackbar) }) {
                ScreenContentLambda(9, copy as () -> Unit).invoke(currentComposer, 0)
            }
        }
        assertTrue(texts(root).containsAll(listOf("example_wechat", "复制")))

        tap(root, "复制")
        repeat(20) { shadowOf(Looper.getMainLooper()).idle() }

        assertTrue(texts(root).contains("已复制微信号: example_wechat"))
    }
}
