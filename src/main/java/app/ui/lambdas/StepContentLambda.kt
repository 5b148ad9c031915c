package app.ui.lambdas

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obberel.ilrtimer.domain.model.ILRRoute
import minified.runWith

/** The calculator's stepped content: a back button (to the previous step, or off the screen at the first). */
class StepContentLambda(
    val viewModel: CalculatorViewModel,
    val input: CalculatorInput,
    val step: MutableState<*>,
    val uiState: State<*>,
    val route: ILRRoute,
    val onBack: v4.a_2
) : Function4<AnimatedContentScope, Any?, Composer, Int, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedContentScope, target: Any?, composer: Composer, changed: Int): Any? {
        val index = target as Int
        runWith(composer) {
            TextButton(onClick = { if (index > 0) (step as MutableState<Int>).value = index - 1 else onBack.invoke() }, modifier = Modifier.padding(16.dp)) {
                Text("返回")
            }
        }
        return Unit
    }
}
