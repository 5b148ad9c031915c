/*
 * Draws the consultation text block chosen by kind: kind 0 is a column with a required-field
 * title, a multi-line text field bound to inputState and a length hint, while every other kind
 * draws a text row whose button sets inputState to an empty string. The field writes each edit
 * straight into inputState, so the caller's state holds the live text, while the length hint is
 * computed from the text property instead.
 */
package com.obberel.ilrtimer.ui.lawyer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

// kind 0：咨询内容输入区；其余：带清除按钮的文本行
class ScreenContentLambda(
    val text: String,
    val inputState: MutableState<String>,
    val kind: Int,
) {
    /**
     * LazyItemLambda builds this with kind 0 and calls it at once; reading inputState.value here
     * means a change to that state recomposes the field.
     */
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
        androidx.compose.foundation.layout.Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // 标题带 * 提示必填
            Text(
                "请详细描述您的情况和需要咨询的问题 *",
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 14.sp,
                fontWeight = K0.l_2.i
            )
            // The box shows between 5 and 10 lines and scrolls its content once the text runs past
            // 10.
            OutlinedTextField(
                value = inputState.value,
                onValueChange = { inputState.value = it },
                placeholder = { Text("请详细描述您的问题（受到压迫、有关签证、労働ビザ、永住許可、家族滞在、日本人の配偶者ビザ等）") },
                modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
                maxLines = 10,
                minLines = 5
            )
            // 字数计数 + 最低长度提示（≥10）
            val count = text.length
            // Example: a text of 7 characters gives tooShort true, a warning icon and the message
            // with 当前 7; at 10 or more characters the icon and message switch to the success style
            // and the plain count.
            val tooShort = count < 10
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    if (tooShort) a.a_2.t() else l6.d_2.q(),
                    contentDescription = null,
                    modifier = androidx.compose.ui.Modifier.size(12.dp),
                    tint = if (tooShort) AppColors.Warning else AppColors.Success
                )
                androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.size(4.dp))
                Text(
                    if (tooShort) "请至少输入 10 个字符（当前 $count）"
                    else "已输入 $count 个字符（最多 5000）",
                    color = if (tooShort) AppColors.Warning else MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 11.sp
                )
            }
        }
            }
            // Kind 1 and every kind other than 0 draw the same row; the button empties inputState
            // but the shown text stays as passed in.
            1 -> {
                    Row(
                        modifier = androidx.compose.ui.Modifier.padding(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(text, fontSize = 13.sp, modifier = androidx.compose.ui.Modifier.weight(1f))
                        Button(onClick = { inputState.value = "" }) { Text("清除") }
                    }
            }
            else -> {
                    Row(
                        modifier = androidx.compose.ui.Modifier.padding(12.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(text, fontSize = 13.sp, modifier = androidx.compose.ui.Modifier.weight(1f))
                        Button(onClick = { inputState.value = "" }) { Text("清除") }
                    }
            }
        }
    }
}
