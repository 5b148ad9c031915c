package app.compose.support

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.obberel.ilrtimer.domain.model.AppLanguage
import com.obberel.ilrtimer.ui.main.Tab
import org.robolectric.shadows.ShadowDialog
import testsupport.AppDriver

// What the Life in the UK tests add to AppDriver: the way to the Exam tab, and the dialogs.

/** Starts the app, picks English and opens the Exam tab (the Life in the UK home). */
internal fun openExamTab(): AppDriver {
    val driver = AppDriver.launch()
    driver.tap(AppLanguage.English.displayName)
    driver.tap(driver.activity.getString(Tab.Exam.titleResId))
    return driver
}

// AppDriver reads the activity's window; a Compose dialog is a window of its own, the latest one shown.
private fun dialogRoot(): SemanticsNode? {
    fun root(view: View): RootForTest? = view as? RootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
    return ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::root)?.semanticsOwner?.unmergedRootSemanticsNode
}

/** Waits until the dialog on screen shows [label], then taps the clickable that holds it. */
internal fun AppDriver.tapInDialog(label: String) {
    fun find(node: SemanticsNode): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true) node else node.children.firstNotNullOfOrNull(::find)
    var node: SemanticsNode? = null
    waitFor("$label in a dialog") { dialogRoot()?.let(::find).also { node = it } != null }
    while (node != null && node!!.config.getOrNull(SemanticsActions.OnClick) == null) node = node!!.parent
    node!!.config[SemanticsActions.OnClick].action!!.invoke()
    step()
}
