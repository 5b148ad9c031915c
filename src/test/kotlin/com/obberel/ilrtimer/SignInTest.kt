/*
 * Drives MainActivity by tapping and typing against a backend that the class starts at
 * construction and seeds with one email user. Stores are cleared before each test, and
 * settleStoresAndStop takes the server after it. openSignIn picks English, opens the sign-in
 * screen and ticks the terms box; signInByEmail then fills the email and password and taps 登录. The
 * log-out confirmation goes through tapInDialog, which searches every window the window manager
 * holds for the label.
 */
package com.obberel.ilrtimer

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import app.ralvanix.LoginResult
import backend.Backend
import backend.UserRec
import com.obberel.ilrtimer.data.network.EmailLoginRequest
import com.obberel.ilrtimer.domain.model.AppLanguage
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.AppDriver
import testsupport.clearStores
import testsupport.settleStoresAndStop
import testsupport.signIn
import testsupport.startBackend

/**
 * Sign-in and log-out from MainActivity, by tapping and typing: the tab host follows the app's state at once, with no
 * re-created activity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class SignInTest {
    /**
     * The server starts in the field initialiser, and JUnit makes one instance per test. Each test
     * therefore gets its own server, which init then seeds.
     */
    private val server: Backend = startBackend()

    init {
        // The only account. The wrong-password test relies on secret1 being its real password.
        server.users["u1"] = UserRec("u1", email = "ann@example.com", password = "secret1", displayName = "Ann", emailConfirmedAt = "2024-01-01T00:00:00Z")
    }

    private val app = RuntimeEnvironment.getApplication() as ILRApp

    @Before
    fun freshStores() = clearStores()

    @After
    fun stop() = settleStoresAndStop(server)

    /** From the start: English, then the Profile tab's sign-in, the terms ticked. */
    private fun openSignIn(): AppDriver {
        val driver = AppDriver.launch()
        driver.tap(AppLanguage.English.displayName)
        driver.tap("Login")
        // The terms checkbox is the unlabelled button just before the terms text.
        driver.waitForText("Continue with email")
        // find returns the deepest node that has a child whose texts hold the terms sentence. The
        // checkbox is the sibling just before that child. If the sentence were the first child,
        // the index would be −1 and the lookup would throw.
        val row = find(driver.root()!!) { node -> node.children.any { "By continuing you agree to the " in AppDriver.texts(it) } }!!.children
        row[row.indexOfFirst { "By continuing you agree to the " in AppDriver.texts(it) } - 1].config[SemanticsActions.OnClick].action!!.invoke()
        // step lets the ticked state settle before the caller taps again.
        driver.step()
        return driver
    }

    private fun AppDriver.signInByEmail(password: String) {
        tap("Continue with email")
        type("Email", "ann@example.com")
        type("密码", password)
        tap("登录")
    }

    @Test
    fun signingInShowsTheServersWordsForAWrongPasswordThenTheSignedInProfileTab() {
        val driver = openSignIn()
        driver.signInByEmail("wrong-1")
        // The first attempt, with wrong-1, must show the server's error text. The form stays on
        // screen, so the second attempt retypes only the password.
        driver.waitForText("Incorrect email or password")

        driver.type("密码", "secret1")
        driver.tap("登录")
        val texts = driver.waitForText("Ann", "ann@example.com", "Profile")
        // Once signed in, the Profile tab shows the name and email and no longer offers Login.
        assertFalse("Login" in texts)
    }

    @Test
    fun googleSignInSaysNoAccountIsAvailable() {
        val driver = openSignIn()
        driver.tap("Continue with Google")

        driver.waitForText("No Google account is available on this device")
    }

    @Test
    fun logOutShowsTheSignedOutTabsAndKeepsTheLanguage() {
        val repo = app.container.authRepository
        thread {
            // Signs in through runAuthCall wrapping the raw login API call. It runs on a thread
            // joined before launch, so the app starts already signed in.
            runBlocking { assertTrue(repo.runAuthCall(null) { repo.api.login(EmailLoginRequest("ann@example.com", "secret1")) } is LoginResult.Success) }
        }.join()
        val driver = AppDriver.launch()
        driver.tap(AppLanguage.English.displayName)
        driver.tap("Profile")
        // Taps the log-out entry by its resource-id text, then confirms by the second one inside
        // the dialog's window.
        driver.tap("[2131755419]")
        tapInDialog(driver, "[2131755420]")

        driver.waitForText("Sign in", "Login")
        // After log-out, the completed language-picker flag and the English language choice must
        // both remain.
        assertTrue(runBlocking { app.container.settingsStore.hasCompletedLanguageSelectionFlow.first() })
        assertEquals(AppLanguage.English.code, runBlocking { app.container.settingsStore.language.first() })
    }

    @Test
    fun smsSignInKeepsTheAppsLanguageOnTheAccount() {
        // English chosen in the app, which then closes: its own reload after a sign-in would still be writing when the
        // test ends.
        AppDriver.launchToTabs().controller!!.pause().stop().destroy()
        // signIn returns the user id. The server's record for that id must carry the English code.
        assertEquals(AppLanguage.English.code, server.users.getValue(signIn(server)).language)
    }

    /** Taps [label] in the dialog window that shows it (a dialog is a window of its own, apart from the activity's). */
    private fun tapInDialog(driver: AppDriver, label: String) {
        // Collects every RootForTest in the view tree, not just the first, so each compose root in
        // a window is searched.
        fun roots(view: View): List<RootForTest> = listOfNotNull(view as? RootForTest) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { roots(group.getChildAt(it)) } }.orEmpty())
        var node: SemanticsNode? = null
        // Retries until some window holds a clickable node whose texts include the label. The node
        // found last is kept for the tap.
        driver.waitFor("$label in a dialog") {
            node = WindowManagerGlobal.getInstance().windowViews.flatMap(::roots)
                .firstNotNullOfOrNull { root -> find(root.semanticsOwner.unmergedRootSemanticsNode) { label in AppDriver.texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null } }
            node != null
        }
        // Invokes the click action directly, then step lets the result settle.
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        driver.step()
    }

    /** The deepest node that [match] holds for, in tree order. */
    private fun find(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
        node.children.firstNotNullOfOrNull { find(it, match) } ?: node.takeIf(match)
}
