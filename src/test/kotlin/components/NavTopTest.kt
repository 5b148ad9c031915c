package components

import app.ui.screens.show
import app.ui.screens.texts
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The absence checker's top bar shows its title and subtitle; its arrow goes back. */
@RunWith(RobolectricTestRunner::class)
class NavTopTest {
    @Test
    fun showsTitlesAndGoesBack() {
        var back = false
        val root = show { NavTop("出入境检测", "离境天数 · 180/330 合规") { back = true } }
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("出入境检测", "离境天数 · 180/330 合规")))
        fun clickable(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null } ?: node.children.firstNotNullOfOrNull(::clickable)
        clickable(root)!!.config[SemanticsActions.OnClick].action!!()
        assertTrue(back)
    }
}
