package ui.profile

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.material3.SnackbarHostState
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContactClickLambdaTest {
    @Test
    fun copyActionsPutTheShownAddressesOnTheClipboard() {
        val context = RuntimeEnvironment.getApplication()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        ContactClickLambda(context, scope, SnackbarHostState(), 1).invoke()
        assertEquals("info@company.example", clipboard.primaryClip!!.getItemAt(0).text)
        ContactClickLambda(context, scope, SnackbarHostState(), 2).invoke()
        assertEquals("example_wechat", clipboard.primaryClip!!.getItemAt(0).text)
    }
}
