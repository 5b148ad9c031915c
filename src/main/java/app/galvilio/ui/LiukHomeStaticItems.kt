/*
 * Holds three fixed lazy-list item lambdas, one instance each for the object's life, and each
 * forwards to one MockExamLambdas member with the current composer and a changed mask of 0.
 */
package app.galvilio.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The home list's section titles: practice, mock exam and official resources. */
internal object LiukHomeStaticItems {
    val topSection: @Composable LazyItemScope.() -> Unit = { MockExamLambdas.optionRow.invoke(this, currentComposer, 0) }
    val middleSection: @Composable LazyItemScope.() -> Unit = { MockExamLambdas.hintText.invoke(this, currentComposer, 0) }
    val bottomSection: @Composable LazyItemScope.() -> Unit = { MockExamLambdas.resultText.invoke(this, currentComposer, 0) }
}
