/*
 * When invoked, launches sendPhoneCode for the stored phone in the view model's coroutine scope,
 * so the call is cancelled with the view model. Both kind branches run the same call.
 */
package com.obberel.ilrtimer.ui.auth

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SendCodeAction(val kind: Int, val viewModel: AuthViewModel, val phone: String) : () -> Unit {
        override fun invoke() {
            when (kind) {
                0 -> viewModel.viewModelScope.launch {
                    viewModel.sendPhoneCode(phone)
                }
                else -> viewModel.viewModelScope.launch {
                    viewModel.sendPhoneCode(phone)
                }
            }
        }
}
