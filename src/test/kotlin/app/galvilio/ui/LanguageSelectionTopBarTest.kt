package app.galvilio.ui

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import app.compose.support.ValueDecoder.LanguageSelectionScreen
import app.ui.screens.show
import app.ui.screens.texts
import com.obberel.ilrtimer.domain.model.AppLanguage
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The language screen's top bar (DialogLambda): its title and back button outside onboarding, none in onboarding. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LanguageSelectionTopBarTest {
    @Test
    fun topBarShowsTheTitleAndGoesBackOutsideOnboarding() {
        var back = false
        val root = show { LanguageSelectionScreen(false, AppLanguage.Chinese, {}, {}, onNavigateBack = { back = true }) }
        assertTrue(texts(root).toString(), "选择语言" in texts(root))
        // The back button is the one clickable without a text (each language row has its name).
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.OnClick) != null && texts(node).isEmpty()) node
            else node.children.firstNotNullOfOrNull(::find)
        find(root)!!.config[SemanticsActions.OnClick].action!!()
        assertTrue(back)
        assertFalse("选择语言" in texts(show { LanguageSelectionScreen(true, AppLanguage.Chinese, {}, {}, onNavigateBack = {}) }))
    }
}
