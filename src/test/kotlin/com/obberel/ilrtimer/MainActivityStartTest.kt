package com.obberel.ilrtimer

import com.obberel.ilrtimer.domain.model.AppLanguage
import com.obberel.ilrtimer.ui.main.Tab
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppDriver

/**
 * The app starts on the language picker while no language has been chosen (the system language applied at launch
 * does not count as a choice); picking one opens the tab host and remembers the choice.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    @Test
    fun languagePickerFirstThenTabHost() {
        val driver = AppDriver.launch()
        val calculatorTab = driver.activity.getString(Tab.Calculator.titleResId)

        driver.waitForText(AppLanguage.English.displayName)
        assertFalse(calculatorTab in driver.texts())
        driver.tap(AppLanguage.English.displayName)

        driver.waitForText(calculatorTab)
        assertTrue(runBlocking { driver.app.container.settingsStore.hasCompletedLanguageSelectionFlow.first() })
    }
}
