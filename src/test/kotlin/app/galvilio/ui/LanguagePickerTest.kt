/*
 * Drives the whole app under a French locale, signed in, and reads which language row carries the
 * check mark after each change. The marked helper walks the Compose semantics trees. It takes each
 * clickable node as a row without looking inside it for further rows. It keeps the rows where that
 * node or any descendant has a content description containing 已选, and returns those rows' texts.
 * Each expected list is therefore a flag followed by a name.
 */
package app.galvilio.ui

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.obberel.ilrtimer.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppDriver
import testsupport.settleStoresAndStop
import testsupport.signIn
import testsupport.startBackend

/** The picker marks the language in force: the system's French at first start, then each language tapped. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-w400dp-h3000dp")
class LanguagePickerTest {
    @Test
    fun marksTheLanguageInForce() {
        val server = startBackend()
        signIn(server)
        val driver = AppDriver.launch()
        // Nothing has been chosen yet, so the mark follows the system locale set by the fr
        // qualifier.
        driver.waitFor("Français marked") { marked(driver) == listOf("🇫🇷", "Français") }
        driver.tap("English")
        driver.tap(driver.activity.getString(R.string.tab_profile))
        driver.tap("选择语言")
        driver.waitFor("English marked") { marked(driver) == listOf("🇬🇧", "English") }
        driver.tap("Deutsch")
        // Choosing from the profile returns to it, hence the wait for the profile's label before
        // the picker is reopened.
        driver.waitFor("the profile showing Deutsch") { "Deutsch" in it && "English" !in it }
        driver.tap("选择语言")
        driver.waitFor("Deutsch marked") { marked(driver) == listOf("🇩🇪", "Deutsch") }
        settleStoresAndStop(server)
    }

    /** The texts of the rows showing the check mark. */
    private fun marked(driver: AppDriver): List<String> {
        fun rows(n: SemanticsNode): List<SemanticsNode> = if (n.config.getOrNull(SemanticsActions.OnClick) != null) listOf(n) else n.children.flatMap(::rows)
        fun checked(n: SemanticsNode): Boolean = "已选" in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() || n.children.any(::checked)
        return driver.roots().flatMap(::rows).filter(::checked).flatMap(AppDriver::texts)
    }
}
