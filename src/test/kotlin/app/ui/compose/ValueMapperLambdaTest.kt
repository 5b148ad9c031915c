package app.ui.compose

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.navOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Leaving the language picker: the navigation options clear the back stack up to and including it. */
class ValueMapperLambdaTest {
    @Suppress("UNCHECKED_CAST")
    @Test
    fun leavingLanguagePickerPopsItInclusive() {
        val options = navOptions(ValueMapperLambda(26) as NavOptionsBuilder.() -> Unit)
        assertEquals("language_select", options.popUpToRoute)
        assertTrue(options.isPopUpToInclusive())
    }
}
