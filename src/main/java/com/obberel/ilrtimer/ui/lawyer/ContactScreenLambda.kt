/*
 * Draws one of three pieces of the lawyer contact screen from a single untyped MutableState,
 * choosing the piece by kind and casting the state's value to the type that piece expects. The
 * caller must pair each kind with a state whose value has the matching type.
 */
package com.obberel.ilrtimer.ui.lawyer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults

/**
 * Shared content lambda of the lawyer contact screen.
 * kind 0: consultation service choices, 1: language picker trailing icon, else: submission confirmation text.
 */
internal class ContactScreenLambda(
    @JvmField val state: MutableState<*>,
    @JvmField val kind: Int,
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                ConsultationService.entries.forEach { service ->
                    val onClick = remember(service) { LawyerDismissAction(service, state, 2) }
                    ServiceSelectionRow(
                        service = service,
                        selected = state.value as ConsultationService? == service,
                        onClick = { onClick.invoke() },
                    )
                }
            }
            // The value is the dropdown's expanded flag; a non-Boolean value fails the cast at
            // runtime.
            1 -> ExposedDropdownMenuDefaults.TrailingIcon(state.value as Boolean)
            else -> {
                // A null reference falls back to the message without a reference number.
                val referenceId = state.value as String?
                Text(
                    if (referenceId != null)
                        "您的咨询申请已提交。\n参考号：$referenceId\n律师将在 24 小时内通过邮件与您联系，请注意查收。"
                    else
                        "您的咨询申请已成功提交，我们的专业律师将在 24 小时内与您联系。",
                )
            }
        }
    }
}
