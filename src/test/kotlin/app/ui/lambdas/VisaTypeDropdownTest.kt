/*
 * Composes the visa type field and its menu items as two separate lambdas, each returned by an
 * overload of VisaTypeDropdown, inside one Column. The test drives them through the semantics
 * tree. The two share the selected and menuOpen states: a tap on an item must update both, and the
 * field's shown value follows.
 */
package app.ui.lambdas

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.ui.screens.show
import app.ui.screens.tap
import app.ui.screens.texts
import com.obberel.ilrtimer.domain.model.VisaType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The add-visa sheet's visa type field and its menu items (composed in place, the field's own menu
 * closed: an open menu popup keeps the paused looper busy without end): picking an item selects its
 * type, closes the menu and the field shows it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class VisaTypeDropdownTest {
    @Suppress("UNCHECKED_CAST")
    @Test
    fun pickingATypeSelectsItAndClosesTheMenu() {
        val selected = mutableStateOf(VisaType.SkilledWorker)
        val menuOpen = mutableStateOf(true)
        val types = listOf(VisaType.SkilledWorker, VisaType.GlobalTalent)
        // The field lambda takes an ExposedDropdownMenuBoxScope receiver. That is why it is
        // invoked inside ExposedDropdownMenuBox below, while the items lambda takes the Column's
        // ColumnScope.
        val field = VisaTypeDropdown(selected, mutableStateOf(false), types) as (ExposedDropdownMenuBoxScope, Composer, Int) -> Unit
        val items = VisaTypeDropdown(types, selected, menuOpen) as (ColumnScope, Composer, Int) -> Unit
        val root = show {
            Column {
                // The box stays collapsed with a no-op change handler, so no menu popup opens. The
                // items, composed straight in the Column, still reach the semantics tree.
                ExposedDropdownMenuBox(expanded = false, onExpandedChange = {}) { field(this, currentComposer, 0) }
                items(this, currentComposer, 0)
            }
        }
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("签证类型", "Skilled Worker", "Global Talent")))
        assertEquals("Skilled Worker", fieldValue(root))

        tap(root, "Global Talent")

        assertEquals(VisaType.GlobalTalent, selected.value)
        assertEquals(false, menuOpen.value)
        assertEquals("Global Talent", fieldValue(root))
    }

    /**
     * Searches depth-first for the first node that carries EditableText, the text field's current
     * value, and returns null when no node has one.
     */
    private fun fieldValue(node: SemanticsNode): String? = node.config.getOrNull(SemanticsProperties.EditableText)?.text
        ?: node.children.firstNotNullOfOrNull(::fieldValue)
}
