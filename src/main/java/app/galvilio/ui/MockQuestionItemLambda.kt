/*
 * Draws one answer option of a question by its index, turning the index into an option key and
 * looking up that key's text, translation and bookmark state.
 */
package app.galvilio.ui

import androidx.compose.runtime.Composable
import app.ui.screens.UiUtils.OptionItem
import com.obberel.ilrtimer.domain.model.LiukQuestion
import com.obberel.ilrtimer.ui.liuk.LanguageDisplayMode

class MockQuestionItemLambda(
    private val question: LiukQuestion,
    private val searchQuery: String,
    private val displayMode: LanguageDisplayMode,
    private val bookmarkedKeys: Set<String>,
    private val onToggle: (String) -> Unit
) {
    @Composable
    operator fun invoke(index: Int) {
        // index must lie within options; an out-of-range value throws.
        val optionKey = this.question.options[index]
        val optionText = this.question.optionText(optionKey)
        val optionTranslation = this.question.optionTranslation(optionKey)
        // Bookmarks are matched by option key, not by index.
        val isBookmarked = this.bookmarkedKeys.contains(optionKey)
        // Clicks report the option key to onToggle, and the two false flags are the same for every
        // option.
        OptionItem(
            optionKey,
            optionText,
            optionTranslation,
            this.searchQuery,
            this.displayMode,
            isBookmarked,
            false,
            false,
            onClick = { onToggle(optionKey) }
        )
    }
}
