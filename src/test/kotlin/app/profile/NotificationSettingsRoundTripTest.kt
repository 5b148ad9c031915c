package app.profile

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import app.travel.signIn
import backend.Backend
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.R
import com.obberel.ilrtimer.domain.model.AppLanguage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.AppDriver
import testsupport.startBackend

/** The notification settings are the server's: a switch turned off there is saved, and shows off after a restart. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class NotificationSettingsRoundTripTest {
    private val app = RuntimeEnvironment.getApplication() as ILRApp
    private lateinit var server: Backend

    @Before
    fun start() {
        server = startBackend()
        signIn(app, server)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun switchReachesTheServerAndComesBackAfterARestart() {
        val first = AppDriver.launch()
        first.tap(AppLanguage.English.displayName)
        openNotificationSettings(first)
        switches(first.root()!!).first().config[SemanticsActions.OnClick].action!!.invoke()
        first.waitFor("the saved preference") { server.ilr.values.single().prefs?.emailEnabled == false }
        assertEquals(true, server.ilr.values.single().prefs?.pushEnabled)
        first.activity.finish()

        val again = AppDriver.launch()
        openNotificationSettings(again)
        again.waitFor("the switches as saved") {
            switches(again.root()!!).map { it.config[SemanticsProperties.ToggleableState] } == listOf(ToggleableState.Off, ToggleableState.On)
        }
    }

    private fun openNotificationSettings(driver: AppDriver) {
        driver.tap(app.getString(R.string.tab_profile))
        driver.tap("[2131755417]")
        driver.waitForText("提醒通知", "通知声音")
    }

    private fun switches(node: SemanticsNode): List<SemanticsNode> =
        listOfNotNull(node.takeIf { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }) +
            node.children.flatMap(::switches)
}
