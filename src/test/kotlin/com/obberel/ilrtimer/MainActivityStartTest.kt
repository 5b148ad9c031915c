package com.obberel.ilrtimer

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.edit
import app.storage.SettingsStore
import com.obberel.ilrtimer.domain.model.AppLanguage
import com.obberel.ilrtimer.ui.main.Tab
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app starts on the language picker while no language has been chosen (the system language
 * applied at launch does not count as a choice), and on the tab host once one has been.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    @Test
    fun languagePickerFirstThenTabHost() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val app = activity.application as ILRApp
        val calculatorTab = activity.getString(Tab.Calculator.titleResId)

        assertTrue(waitFor(activity) { AppLanguage.English.displayName in it })
        assertFalse(calculatorTab in screenTexts(activity))
        assertFalse(runBlocking { app.container.settingsStore.hasCompletedLanguageSelectionFlow.first() })

        // Written off the main thread, which the app's own flows still need while the write runs.
        thread { runBlocking { app.container.settingsStore.dataStore.edit { it[SettingsStore.hasCompletedLanguageSelectionKey] = true } } }

        assertTrue(waitFor(activity) { calculatorTab in it })
    }

    private fun waitFor(activity: MainActivity, check: (List<String>) -> Boolean): Boolean {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check(screenTexts(activity))) return true
            Thread.sleep(20)
        }
        return false
    }
}

/** Every text in the compose semantics tree of the activity's window, in tree order. */
fun screenTexts(activity: android.app.Activity): List<String> {
    val root = findRoot(activity.window.decorView) ?: return emptyList()
    val texts = mutableListOf<String>()
    fun walk(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
        node.children.forEach(::walk)
    }
    walk(root.semanticsOwner.unmergedRootSemanticsNode)
    return texts
}

private fun findRoot(view: View): ViewRootForTest? {
    if (view is ViewRootForTest) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
    return null
}
