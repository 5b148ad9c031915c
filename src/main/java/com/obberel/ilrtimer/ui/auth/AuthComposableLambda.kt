/*
 * Supplies fixed composable content slots for the authentication screens. Each instance stores
 * only an index, and invoking it during composition emits one icon, text label or success panel
 * chosen by that index. The companion creates one shared instance per slot, so callers can pass
 * these objects wherever a `@Composable () -> Unit` is expected. Since the index is the only
 * state, a given instance renders the same content on every recomposition.
 */
package com.obberel.ilrtimer.ui.auth

import B4.H_2
import R.a0_2
import R.c0_2
import S2.a_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import l6.d_2
import l6.l_2
import theme.AppColors

/**
 * Implementing the composable function type directly lets one class stand in for many separate
 * lambdas, with the index selecting which body runs.
 */
class AuthComposableLambda(@JvmField val index: Int) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Any index without its own branch falls through to else. For example, 23
        // (phoneAuthCodeLabel) reaches the verification-code label, and so would an unexpected
        // value such as 99 or -1.
        when (index) {
            // Only this icon takes its content description from a string resource through the
            // current composer; the other icons use literal text or null.
            0 -> Icon(imageVector = H_2.v(), contentDescription = l_2.A(currentComposer, 2131755123))
            1 -> Icon(imageVector = a_2.q(), contentDescription = "返回")
            2 -> Text("姓名")
            3 -> Text("邮箱")
            4 -> Text("密码（至少 6 位）")
            5 -> Text("密码不匹配")
            6 -> Text("确认密码")
            7 -> Text("验证邮箱")
            // A null content description makes this icon decorative for accessibility services,
            // unlike indexes 1 and 20, which announce "返回" (back).
            8 -> Icon(imageVector = a_2.q(), contentDescription = null)
            9 -> Text("6 位验证码")
            10 -> Text("找回密码")
            // This is the only multi-element slot: a vertical stack holding an icon and three
            // texts, spaced 12 dp apart, with the icon and headline drawn in AppColors.success.
            11 -> Column(modifier = b_2.h(c_2.c(Modifier, 1.0f), 24, 32), verticalArrangement = Arrangement.spacedBy(12.dp), horizontalAlignment = X.c_2.s, content = {
                Icon(imageVector = d_2.q(), contentDescription = null, modifier = c_2.c(c_2.d(Modifier, 56), 0.18f), tint = AppColors.success)
                val titleFontSize = 18.sp
                Text("密码已成功重置", color = AppColors.success, fontSize = titleFontSize, fontWeight = K0.l_2.k)
                val bodyFontSize = 14.sp
                Text("请使用新密码登录账户。", fontSize = bodyFontSize, color = MaterialTheme.colorScheme.onSurfaceVariant)
                Text("即将自动返回登录页面…", fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            })

            12 -> Icon(imageVector = a_2.q(), contentDescription = null)
            13 -> Text("邮箱")
            14 -> Text("6 位验证码")
            15 -> Text("密码至少需要 6 位")
            16 -> Text("新密码（至少 6 位）")
            17 -> Text("两次输入的密码不一致")
            18 -> Text("确认新密码")
            19 -> Text("手机号登录")
            20 -> Icon(imageVector = a_2.q(), contentDescription = "返回")
            21 -> Text("国家/地区")
            22 -> Text("手机号")
            else -> Text("验证码")
        }
    }

    /**
     * The preallocated instances map names to indexes out of numeric order. A new slot needs an
     * unused index and a matching branch above else, because otherwise it silently renders the
     * else label.
     */
    companion object {
        @JvmField val emailAddressLabel = AuthComposableLambda(3)
        @JvmField val emailAuthBackIcon = AuthComposableLambda(1)
        @JvmField val emailConfirmPasswordLabel = AuthComposableLambda(6)
        @JvmField val emailNameLabel = AuthComposableLambda(2)
        @JvmField val emailPasswordHint = AuthComposableLambda(4)
        @JvmField val emailPasswordMismatch = AuthComposableLambda(5)
        @JvmField val emailVerificationBackIcon = AuthComposableLambda(8)
        @JvmField val emailVerificationCodeHint = AuthComposableLambda(9)
        @JvmField val emailVerificationTitle = AuthComposableLambda(7)
        @JvmField val forgotPasswordBackIcon = AuthComposableLambda(12)
        @JvmField val forgotPasswordCodeHint = AuthComposableLambda(14)
        @JvmField val forgotPasswordConfirmLabel = AuthComposableLambda(18)
        @JvmField val forgotPasswordEmailLabel = AuthComposableLambda(13)
        @JvmField val forgotPasswordMinLength = AuthComposableLambda(15)
        @JvmField val forgotPasswordMismatch = AuthComposableLambda(17)
        @JvmField val forgotPasswordNewLabel = AuthComposableLambda(16)
        @JvmField val forgotPasswordSuccessContent = AuthComposableLambda(11)
        @JvmField val forgotPasswordTitle = AuthComposableLambda(10)
        @JvmField val authScreenIcon = AuthComposableLambda(0)
        @JvmField val phoneAuthBackIcon = AuthComposableLambda(20)
        /**
         * Index 23 has no dedicated branch and relies on the else fallback, so adding a branch for
         * 23 would change this label.
         */
        @JvmField val phoneAuthCodeLabel = AuthComposableLambda(23)
        @JvmField val phoneAuthCountryLabel = AuthComposableLambda(21)
        @JvmField val phoneAuthNumberLabel = AuthComposableLambda(22)
        @JvmField val phoneAuthTitle = AuthComposableLambda(19)
    }
}
