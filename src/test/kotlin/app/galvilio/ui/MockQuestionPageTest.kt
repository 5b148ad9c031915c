/*
 * Renders MockQuestionPage in Robolectric, reads every text it shows, then taps one option to
 * check which value reaches the callback. The page is given position 3 of 24 and a selection that
 * already holds "A".
 */
package app.galvilio.ui

import app.ui.screens.show
import app.ui.screens.tap
import app.ui.screens.texts
import com.obberel.ilrtimer.domain.model.LiukQuestion
import com.obberel.ilrtimer.ui.liuk.LanguageDisplayMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A mock exam page: its number, the multi-choice tag, the options; a tapped option is handed on. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MockQuestionPageTest {
    @Test
    fun pageShowsTheQuestionAndHandsOnTheTappedOption() {
        val question = LiukQuestion(id = 7, format = "multi2", question = "Which two?", optionA = "Tea", optionB = "Rain", optionC = "Sun")
        val tapped = mutableListOf<String>()
        val root = show {
            // The trailing lambda records each value the page hands on. Tapping the option text
            // "Rain" must yield its letter "B", not the text.
            MockQuestionPage(question, 3, 24, setOf("A"), "en", LanguageDisplayMode.BILINGUAL) { tapped += it }
        }
        val texts = texts(root)
        // containsAll ignores order and extra texts, so this checks presence only. The message
        // prints every text found when it fails.
        assertTrue(texts.toString(), texts.containsAll(listOf("3/24", "多选", "Which two?", "A", "Tea", "B", "Rain", "C", "Sun")))
        tap(root, "Rain")
        assertEquals(listOf("B"), tapped)
    }
}
