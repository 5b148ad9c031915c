/*
 * Draws one lazy-list entry chosen by kind: kind 0 puts the consultation input area from
 * ScreenContentLambda inside a titled FormSection, and every other kind shows text as a message on
 * an error-colored surface with a clear button. The class holds no state of its own; text and
 * inputState come from the caller and are only read, passed on or reset.
 */
package com.obberel.ilrtimer.ui.lawyer

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class LazyItemLambda(
    val text: String,
    val inputState: MutableState<String>,
    val kind: Int,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Only 0 selects the input section; 1, 2, -1 or any other value all fall to the message
        // branch.
        when (kind) {
            0 -> {
            FormSection("咨询内容", Icons.AutoMirrored.Filled.Chat) {
                        // Kind 0 is passed on too, so the inner object draws its input column
                        // rather than a clear row.
                        ScreenContentLambda(text, inputState, 0)()
                    }
            }
            else -> {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = H.e_2.b(12f),
            color = MaterialTheme.colorScheme.errorContainer,
            contentColor = MaterialTheme.colorScheme.onErrorContainer
        ) {
                    Row(
                        modifier = androidx.compose.ui.Modifier.padding(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Weight 1f gives the message the row's spare width, keeping the button at
                        // its own size at the end.
                        Text(text, fontSize = 13.sp, modifier = androidx.compose.ui.Modifier.weight(1f))
                        // Only inputState is emptied; the text shown here stays as passed in.
                        // The error item stands while the message is not null (LawyerContactContent).
                        @Suppress("UNCHECKED_CAST")
                        Button(onClick = { (inputState as MutableState<String?>).value = null }) { Text("清除") }
                    }
        }
            }
        }
    }
}
