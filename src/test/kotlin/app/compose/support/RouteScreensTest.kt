package app.compose.support

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.obberel.ilrtimer.domain.model.AppLanguage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The graph's screens of this package: what a tap on a row hands back. */
@RunWith(RobolectricTestRunner::class)
class RouteScreensTest {
    /** Composes [content] and clicks the clickable node that shows [text]. */
    private fun clickText(text: String, content: @Composable () -> Unit) {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MaterialTheme { content() } }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val root = findRoot(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode
        fun find(node: SemanticsNode): SemanticsNode? =
            if (node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }) node
            else node.children.firstNotNullOfOrNull(::find)
        find(root)!!.config[SemanticsActions.OnClick].action!!()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun findRoot(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findRoot(g.getChildAt(it)) } }

    @Test
    fun languageRowHandsOverItsLanguage() {
        var picked: AppLanguage? = null
        clickText(AppLanguage.French.displayName) {
            LanguageSelectionScreen(true, AppLanguage.Chinese, { picked = it }, {})
        }
        assertEquals(AppLanguage.French, picked)
    }
}
