package app.ui.lambdas

import androidx.compose.runtime.currentComposer
import app.ui.screens.show
import app.ui.screens.tap
import app.ui.screens.texts
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** ActionRowLambda mode 0 draws the add-visa sheet's date row; a tap on it calls its action. */
@RunWith(RobolectricTestRunner::class)
class ActionRowLambdaTest {
    @Test
    fun dateRowShowsItsDateAndTakesTheTap() {
        var taps = 0
        val root = show { ActionRowLambda("签发日期", "1 Jan 2020", { taps++ }, 0, 0).invoke(currentComposer, 0) }
        assertEquals(listOf("签发日期", "1 Jan 2020"), texts(root))
        tap(root, "1 Jan 2020")
        assertEquals(1, taps)
    }
}
