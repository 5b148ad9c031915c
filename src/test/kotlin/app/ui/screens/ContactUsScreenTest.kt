/*
 * Composes ProfileScreen and checks its contact cards' texts. It then taps the copy button and
 * waits on the main looper for the confirmation that quotes the copied WeChat id.
 */
package app.ui.screens

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.awaitMain

@RunWith(RobolectricTestRunner::class)
class ContactUsScreenTest {

    @Test
    fun showsTheCardsAndCopyingTheWeChatIdSaysSo() {
        val root = show { ProfileScreen(onBackClick = {}) }
        assertTrue(texts(root).containsAll(listOf("联系我们", "电子邮箱", "info@company.example", "example_wechat")))

        tap(root, "复制")
        awaitMain("the copied message") { "已复制微信号: example_wechat" in texts(root) }
    }
}
