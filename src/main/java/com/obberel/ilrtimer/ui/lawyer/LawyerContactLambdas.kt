package com.obberel.ilrtimer.ui.lawyer

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import minified.runWith
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Fixed item and button contents of the lawyer contact screen, selected by [index].
 * The receiver is the lazy item scope or, for button texts, the button's row scope.
 */
class LawyerContactLambdas(val index: Int) : (Any?, Any?, Any?) -> Any? {
    // As the lowered item content it is: (receiver, Composer, changed flags).
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        runWith(composer as Composer) { invoke(receiver ?: Unit) }
        return Unit
    }

    @Composable
    fun invoke(receiver: Any) {
        // Index 5 and any other value not listed fall through to the else branch.
        when (index) {
            0 -> HeroSection()
            1 ->
                Text(
                    text = "知道了",
                    fontSize = 12.sp,
                )
            2 -> Spacer(modifier = Modifier.height(40.dp))
            3 -> Text(text = "确定")
            4 -> ServiceHighlightsCard()
            else -> ServiceCommitmentCard()
        }
    }

    /**
     * Each constant's index must match its branch in invoke, or the constant renders the wrong
     * content.
     */
    companion object {
        /**
         * JvmField exposes these as plain static fields, with no getter.
         */
        @JvmField
        val LazyItemContent1 = LawyerContactLambdas(0)

        @JvmField
        val GotItText = LawyerContactLambdas(1)

        @JvmField
        val SpacerItem = LawyerContactLambdas(2)

        @JvmField
        val ConfirmText = LawyerContactLambdas(3)

        @JvmField
        val LazyItemContent3 = LawyerContactLambdas(4)

        @JvmField
        val LazyItemContent4 = LawyerContactLambdas(5)
    }
}
