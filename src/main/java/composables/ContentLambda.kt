package composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.obberel.ilrtimer.ui.auth.AuthUiState
import minified.runWith

/** The phone screen's send-code button label: the seconds left while the resend countdown runs. */
class ContentLambda(val uiState: State<*>, val kind: Int) : Function3<RowScope, Composer, Int, Any?> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int): Any? {
        runWith(composer) { label() }
        return Unit
    }

    @Composable
    private fun label() {
        val countdown = (uiState.value as AuthUiState).countdown
        Text(if (countdown > 0) "${countdown}s" else "发送验证码")
    }
}
