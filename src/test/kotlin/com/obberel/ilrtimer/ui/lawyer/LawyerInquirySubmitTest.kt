package com.obberel.ilrtimer.ui.lawyer

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.ui.screens.show
import app.ui.screens.tap
import app.ui.screens.texts
import backend.Backend
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URI
import java.time.Duration

/** The lawyer form, filled in and sent, reaches the backend stand-in through the legal-inquiry repository. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w411dp-h3000dp")
class LawyerInquirySubmitTest {
    private val app = RuntimeEnvironment.getApplication() as ILRApp
    private val server = Backend(URI(app.getString(R.string.api_base_url)).port).start()

    @After
    fun stop() = server.stop()

    /** Types [value] into the text field whose label or placeholder starts with [label]. */
    private fun type(root: SemanticsNode, label: String, value: String) {
        fun holds(node: SemanticsNode): Boolean = texts(node).any { it.startsWith(label) }
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.SetText) != null && holds(node)) node
            else node.children.firstNotNullOfOrNull(::find)
        find(root)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        frames()
    }

    /** Lets the recomposer run its frames. */
    private fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    @Test
    fun filledFormIsSentAndConfirmed() {
        val root = show { LawyerContactScreen(onBackClick = {}) }
        type(root, "姓名 *", "Ann Lee")
        type(root, "邮箱 *", "ann@example.com")
        type(root, "请详细描述您的问题", "My visa ends soon and I need advice.")
        val emptied = "请至少输入 10 个字符（当前 0）"
        assertTrue(texts(root).toString(), emptied !in texts(root))
        tap(root, "提交咨询申请")
        // On success the form empties its description (the confirmation opens in a dialog window of its own).
        repeat(100) { if (server.inquiries.isEmpty() || emptied !in texts(root)) { Thread.sleep(50); frames() } }
        val sent = server.inquiries.single()
        assertEquals(listOf("Ann Lee", "ann@example.com", "My visa ends soon and I need advice.", "general"),
            listOf(sent.name, sent.email, sent.message, sent.serviceType))
        assertTrue(texts(root).toString(), emptied in texts(root))
    }
}
