/*
 * Shows one fixed snackbar message chosen by variant; run suspends until it is dismissed, and any
 * variant besides 0 and 1 gets the last message.
 */
package ui.profile

import androidx.compose.material3.SnackbarHostState

/** 按 variant 在 snackbar 中显示对应的提示 */
class CopyNotifyCoroutine(
    private val snackbarState: SnackbarHostState,
    private val variant: Int,
) {

    suspend fun run() {
        when (variant) {
            0 -> snackbarState.showSnackbar("未找到邮件应用")
            1 -> snackbarState.showSnackbar("已复制邮箱地址")
            else -> snackbarState.showSnackbar("已复制微信号: example_wechat")
        }
    }
}
