package com.obberel.ilrtimer.ui.auth

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import minified.runWith

/** The phone sign-in screen's field labels. */
object PhoneAuthComposableSingletons {
    val countryCodeLabel: (Composer, Int) -> Any? = { c, _ -> runWith(c) { Text("区号") } }
    val phoneLabel: (Composer, Int) -> Any? = { c, _ -> runWith(c) { Text("手机号") } }
    val codeLabel: (Composer, Int) -> Any? = { c, _ -> runWith(c) { Text("验证码") } }
}
