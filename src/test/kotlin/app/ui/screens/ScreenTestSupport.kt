package app.ui.screens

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
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testsupport.AppDriver

/** Composes [content] in an activity; returns its semantics root. */
fun show(content: @Composable () -> Unit): SemanticsNode {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    activity.setContent { MaterialTheme { content() } }
    shadowOf(android.os.Looper.getMainLooper()).idle()
    return findRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
}

/** Composes [content] in an activity; a driver that taps, types and waits on it as on the app. */
fun drive(content: @Composable () -> Unit): AppDriver {
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    activity.setContent { MaterialTheme { content() } }
    return AppDriver(activity)
}

/** Composes [content] and waits for the app's own work until every one of [expected] shows; returns the texts. */
fun showUntil(vararg expected: String, content: @Composable () -> Unit): List<String> = drive(content).waitForText(*expected)

fun texts(node: SemanticsNode): List<String> =
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

/** Taps the clickable that holds the text [label]. */
fun tap(root: SemanticsNode, label: String) {
    fun find(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true) node
        else node.children.firstNotNullOfOrNull(::find)
    var node = find(root)
    while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
    node!!.config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(android.os.Looper.getMainLooper()).idle()
}

private fun findRoot(view: View): RootForTest? = view as? RootForTest
    ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findRoot(group.getChildAt(it)) } }
