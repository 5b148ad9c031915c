/*
 * Labels the resend button with a seconds countdown while secondsLeft is positive. Zero or
 * negative shows the resend prompt.
 */
package com.obberel.ilrtimer.ui.auth

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import theme.AppColors

@Composable
internal fun ResendCodeButtonContent(secondsLeft: Int) {
    Text(
        text = if (secondsLeft > 0) {
            "${secondsLeft}s 后可重发"
        } else {
            "重新发送验证码"
        },
        color = AppColors.TextColor
    )
}
