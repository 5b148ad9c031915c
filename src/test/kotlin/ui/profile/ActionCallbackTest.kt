package ui.profile

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.ui.lambdas.renderTexts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActionCallbackTest {
    @Suppress("UNCHECKED_CAST")
    private fun items(vararg callbacks: ActionCallback): (Composer, Int) -> Any? {
        val content: @Composable () -> Unit = {
            LazyColumn {
                callbacks.forEach { callback ->
                    item { (callback as Function3<LazyItemScope, Composer, Int, Any?>)(this, currentComposer, 0) }
                }
            }
        }
        return content as (Composer, Int) -> Any?
    }

    @Test
    fun headerSectionTitleAndCardItemsRenderTheirTexts() {
        assertEquals(listOf("常见问题", "ILR 计算与本 APP 使用指南", "账户设置", "关于倒计时记录",
                "选择的记录将驱动首页倒计时和邮件提醒。每个账户仅有一条活跃记录。"),
            renderTexts(items(ActionCallback.helpCenterHeader, ActionCallback.accountSectionTitle, ActionCallback.countdownPickerItem)))
    }
}
