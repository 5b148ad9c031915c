/*
 * Holds four fixed composable button labels for the auth screens, each built once as a RowScope
 * lambda and handed out by its getter, so repeated calls return the same lambda instance. The
 * first shows its text at the default size, and the other three share one identical text at 12 sp.
 */
package com.obberel.ilrtimer.ui.auth

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

object AuthTextButtonContent {
    /**
     * The label texts are literal escapes, so changing a label means editing the string here.
     */
    private val emailAuthButtonContent: @Composable RowScope.() -> Unit = {
        Text("\u5fd8\u8bb0\u5bc6\u7801\uff1f")
    }

    private val emailVerificationButtonContent: @Composable RowScope.() -> Unit = {
        Text("\u77e5\u9053\u4e86", fontSize = 12.sp)
    }

    private val forgotPasswordButtonContent: @Composable RowScope.() -> Unit = {
        Text("\u77e5\u9053\u4e86", fontSize = 12.sp)
    }

    private val authScreenButtonContent: @Composable RowScope.() -> Unit = {
        Text("\u77e5\u9053\u4e86", fontSize = 12.sp)
    }

    fun getEmailAuthButton(): @Composable RowScope.() -> Unit {
        return this.emailAuthButtonContent
    }

    fun getEmailVerificationButton(): @Composable RowScope.() -> Unit {
        return this.emailVerificationButtonContent
    }

    fun getForgotPasswordButton(): @Composable RowScope.() -> Unit {
        return this.forgotPasswordButtonContent
    }

    fun getAuthScreenButton(): @Composable RowScope.() -> Unit {
        return this.authScreenButtonContent
    }
}
