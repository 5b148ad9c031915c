package app.galvilio.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import minified.runWith
import theme.AppColors

/**
 * The number badge's content on a reviewed question card: the question's number in the card's
 * accent colour (the highlight accent for a [highlighted] question).
 */
class QuestionNumberContent(
    val questionNumber: Int,
    val highlighted: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = runWith(composer) { Content() }

    @Composable
    fun Content() {
        Text(
            text = questionNumber.toString(),
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
            color = if (highlighted) AppColors.highlightAccent else AppColors.regularAccent,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
