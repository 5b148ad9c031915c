package liuk

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.galvilio.ui.ActionLambda2
import app.galvilio.ui.LiukHomeViewModel

// The Life in the UK dialogs' and top bars' contents under the names their rows use.

@Suppress("UNCHECKED_CAST")
object MockExamSingletons {
    /** "确认交卷" (LiukMockExamScreen.kt:271). */
    @JvmField val confirmButtonContent = LiukComposableLambdas.confirmSubmitLabel as @Composable RowScope.() -> Unit
}

@Suppress("UNCHECKED_CAST")
object PracticeFilterSingletons {
    /** "去登录" (LiukPracticeFilterScreen.kt:304). */
    @JvmField val confirmButtonContent = LiukComposableLambdas.loginLabel as @Composable RowScope.() -> Unit
}

object PracticeSingletons {
    /** The practice top bar's button (its action ends the session): the 返回 icon, ProgressLambdas.scoreCard. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val actionIcon = app.galvilio.ui.ProgressLambdas.scoreCard as @Composable () -> Unit
}

/** The practice top bar's button: [ActionLambda2] ends the session (with nothing answered it runs [action]). */
@Suppress("UNCHECKED_CAST")
fun PracticeAction(viewModel: LiukHomeViewModel, action: () -> Unit, kind: Int): () -> Unit =
    ActionLambda2(viewModel, action, kind) as () -> Unit
