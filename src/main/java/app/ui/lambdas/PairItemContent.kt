package app.ui.lambdas

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.galvilio.ui.ComposableLambdas
import app.galvilio.ui.LiukPracticeUiState
import app.galvilio.ui.languageDisplayName
import minified.runWith

/**
 * The practice page's items: kind 12 the question language (its label and the content language; a
 * tap hands the language to [action]), kind 13 the next question once the answer shows ([action]).
 */
class PairItemContent(val kind: Int, val state: LiukPracticeUiState, val action: Function<*>) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        runWith(composer as Composer) {
            if (kind == 12) {
                TextButton(onClick = { (action as (String) -> Unit)(state.contentLang) }) {
                    ComposableLambdas.questionLanguageLabel(currentComposer, 0)
                    Text(languageDisplayName(state.contentLang))
                }
            } else {
                Button(onClick = action as () -> Unit, modifier = Modifier.fillMaxWidth()) {
                    ComposableLambdas.nextQuestionButton(currentComposer, 0)
                }
            }
        }
        return Unit
    }
}
