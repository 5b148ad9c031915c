package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.ui.lambdas.ComposableLambdas
import kotlin.jvm.internal.Lambda
import minified.body
import minified.runWith

/**
 * Content that reads and sets one [state], selected by [kind]: the edit-countdown name field (2),
 * the e-mail sign-in title (12: 注册 while signing up, else 登录) and the notification settings
 * switches (13 reminders, 14 sound). Composed as a bar slot (Composer, changed) or as card content
 * (scope, Composer, changed); its arity is the one the composable lambda holding it calls (3 for the name field's list item).
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda2(
    private val state: MutableState<*>,
    private val kind: Int,
) : Lambda<Unit>(if (kind == 2) 3 else 2), Function2<Composer, Int, Unit>, Function3<Any?, Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) = runWith(composer) { Content() }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = runWith(composer) { Content() }

    @Composable
    private fun Content() {
        when (kind) {
            2 -> {
                val name = state as MutableState<String>
                OutlinedTextField(
                    value = name.value,
                    onValueChange = { name.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    placeholder = body(ComposableLambdas.lambda16),
                    singleLine = true,
                )
            }
            12 -> Text(if ((state as MutableState<Boolean>).value) "注册" else "登录", fontSize = 18.sp)
            else -> {
                val enabled = state as MutableState<Boolean>
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(text = if (kind == 13) "提醒通知" else "通知声音", fontSize = 15.sp)
                        Text(
                            text = if (kind == 13) "在重要日期前提醒我" else "收到提醒时播放声音",
                            fontSize = 12.sp,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                    }
                    Switch(checked = enabled.value, onCheckedChange = { enabled.value = it })
                }
            }
        }
    }
}
