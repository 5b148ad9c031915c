package testsupport

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.activity.ComponentActivity
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.startup.AppInitializer
import app.state.MainViewModel
import backend.Backend
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.MainActivity
import com.obberel.ilrtimer.R
import com.obberel.ilrtimer.domain.model.AppLanguage
import com.obberel.ilrtimer.ui.main.Tab
import java.net.BindException
import java.net.InetAddress
import java.net.ServerSocket
import java.net.URI
import java.time.Duration
import kotlin.concurrent.thread
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The backend stand-in ([backend], or a new one) on the port of the app's own api_base_url. Another test run on the
 * same machine may hold the port for a while; the start waits for it.
 */
fun startBackend(backend: Backend? = null): Backend {
    val port = URI(RuntimeEnvironment.getApplication().getString(R.string.api_base_url)).port
    val end = System.currentTimeMillis() + 600_000
    while (true) {
        try {
            return (backend ?: Backend(port)).start()
        } catch (e: BindException) {
            if (System.currentTimeMillis() > end) throw e
            Thread.sleep(500)
        }
    }
}

/**
 * Runs [block] with [server] down, as without a network: its port is held meanwhile by a socket that closes each
 * connection at once, so that no other test run on the machine takes the port; then [server] starts again.
 */
fun whileDown(server: Backend, block: () -> Unit) {
    server.stop()
    val socket = ServerSocket(server.boundPort, 50, InetAddress.getLoopbackAddress())
    thread(isDaemon = true) { runCatching { while (true) socket.accept().close() } }
    try {
        block()
    } finally {
        socket.close()
        startBackend(server)
    }
}

/**
 * Runs [block] with endless animations waiting, as under Compose's test rule: a date picker's tooltip and a menu's popup
 * check their place every frame, and a bottom sheet's popup animates forever, which would keep the main looper busy.
 */
@OptIn(InternalComposeUiApi::class)
fun <T> withEndlessAnimationsWaiting(block: () -> T): T =
    WindowRecomposerPolicy.withFactory({
        it.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        })
    }, block)

/**
 * Runs the main looper and gives the app's other threads a moment, until [condition] holds (the app's own work done);
 * fails after [timeoutMs].
 */
fun awaitMain(what: String = "the app's work", timeoutMs: Long = 60_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        if (System.currentTimeMillis() > end) throw AssertionError("waited for $what")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}

/**
 * Runs [block] on a thread of its own (a DataStore write on the test's main thread may wait on the main looper), the
 * main looper running meanwhile; returns its result.
 */
fun <T> offMain(block: suspend () -> T): T {
    var result: Result<T>? = null
    val worker = thread { result = runCatching { runBlocking { block() } } }
    while (worker.isAlive) {
        shadowOf(Looper.getMainLooper()).idle()
        worker.join(10)
    }
    return result!!.getOrThrow()
}

/** The tests of a class share one process, and so the app's stores: this empties them (signed out, no language chosen). */
fun clearStores() {
    val app = RuntimeEnvironment.getApplication() as ILRApp
    offMain {
        app.container.settingsStore.dataStore.edit { it.clear() }
        app.container.authRepository.localStore.dataStore.edit { it.clear() }
    }
}

/**
 * Ends a test that ran the app: a store runs an edit's change in the caller's context, so an edit the app started on
 * the main thread and still queued when the test ends would be dropped with the main looper's queue and hold the store
 * for the next test. An empty edit of each store, the main looper running meanwhile, lets the app's edits land first;
 * then [server] stops.
 */
fun settleStoresAndStop(server: Backend) {
    val app = RuntimeEnvironment.getApplication() as ILRApp
    offMain {
        app.container.settingsStore.dataStore.edit {}
        app.container.authRepository.localStore.dataStore.edit {}
    }
    server.stop()
}

/**
 * Signs in through the app's own AuthRepository with the SMS code the backend stand-in sent to [phone]; returns the
 * account's id.
 */
fun signIn(server: Backend, phone: String = "+447700900321"): String {
    offMain {
        val auth = (RuntimeEnvironment.getApplication() as ILRApp).container.authRepository
        auth.sendSms(phone, "login")
        auth.loginWithPhone(phone, server.codes.getValue("sms:$phone"))
    }
    return server.users.values.single { it.phone == phone }.id
}

/**
 * Drives the app as a user does, from MainActivity: it waits for the app's own work, taps and types. [controller] moves
 * the activity through its lifecycle as the system does (the driver [launch] gives has it).
 */
class AppDriver(val activity: android.app.Activity, val controller: ActivityController<*>? = null) {
    val app: ILRApp get() = activity.application as ILRApp

    /**
     * Runs the main looper's work (its clock moves on as a frame would), lays out what each window's composition
     * changed (as a device's frame does when it draws) and gives the app's other threads a moment.
     */
    fun step() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        composeRoots().filter { it.hasPendingMeasureOrLayout }.forEach { it.view.requestLayout() }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }

    /** The semantics of every window on screen (the activity's, then each open dialog's), the top one last. */
    fun roots(): List<SemanticsNode> = composeRoots().map { it.semanticsOwner.unmergedRootSemanticsNode }

    fun root(): SemanticsNode? = roots().firstOrNull()

    /** Every text on screen (texts and edit fields), in tree order, window by window. */
    fun texts(): List<String> = roots().flatMap(::texts)

    /** Waits until [check] holds on the screen's texts; fails with the texts after [timeoutMs]. */
    fun waitFor(what: String, timeoutMs: Long = 60_000, check: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            step()
            val texts = texts()
            if (check(texts)) return texts
            if (System.currentTimeMillis() > end) throw AssertionError("waited for $what; on screen: $texts")
        }
    }

    /** Waits until every one of [expected] is on screen. */
    fun waitForText(vararg expected: String): List<String> =
        waitFor(expected.joinToString()) { texts -> expected.all { it in texts } }

    /** Waits until [label] shows, then taps the clickable that holds it. */
    fun tap(label: String) {
        waitForText(label)
        var node = roots().reversed().firstNotNullOfOrNull { root -> find(root) { it.hasText(label) } }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        (node ?: throw AssertionError("nothing clickable holds $label")).config[SemanticsActions.OnClick].action!!.invoke()
        step()
    }

    /** Taps the clickable whose content description is [description] (an icon button). */
    fun tapIcon(description: String) {
        fun icon() = roots().reversed().firstNotNullOfOrNull { root ->
            find(root) { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        }
        waitFor("icon $description") { icon() != null }
        var node = icon()
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        step()
    }

    /**
     * Types [value] into the text field whose label, placeholder or current text is [label] (the n-th such, from 0,
     * the top window's first).
     */
    fun type(label: String, value: String, n: Int = 0) {
        waitForText(label)
        val fields = roots().reversed().flatMap { root -> all(root) { it.config.getOrNull(SemanticsActions.SetText) != null && texts(it).contains(label) } }
        val field = fields.getOrNull(n) ?: throw AssertionError("no text field shows $label; on screen: ${texts()}")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        step()
    }

    @Suppress("UNCHECKED_CAST")
    private fun composeRoots(): List<ViewRootForTest> =
        (WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
            .get(WindowManagerGlobal.getInstance()) as List<View>).mapNotNull(::findRoot)

    companion object {
        /**
         * Starts the app as Android does (ILRApp, the manifest's providers, then MainActivity) and waits for its first
         * screen. Android creates the providers at the process start (androidx.startup's InitializationProvider starts
         * the process lifecycle), Robolectric only on first use. Robolectric starts each test as a new process with a new
         * ILRApp but keeps the libraries' singletons: the startup library's instance and the process lifecycle (its counts
         * of started and resumed activities, its observers) start anew here, as in a new process.
         */
        fun launch(): AppDriver {
            val app = RuntimeEnvironment.getApplication()
            AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
            val process = ProcessLifecycleOwner.get()
            mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true, "registry" to LifecycleRegistry(process))
                .forEach { (name, value) -> ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(process, value) }
            app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA).providers!!.forEach {
                Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
            }
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val driver = AppDriver(controller.get(), controller)
            driver.waitFor("the first screen") { it.isNotEmpty() }
            return driver
        }

        /** Starts the app and goes on to the tab host, picking English if no language has been chosen yet in this run. */
        fun launchToTabs(): AppDriver {
            val driver = launch()
            val calculator = driver.activity.getString(Tab.Calculator.titleResId)
            val english = AppLanguage.English.displayName
            if (english in driver.waitFor("the language picker or the tab host") { english in it || calculator in it }) {
                driver.tap(english)
                // The tab host starts anew once the choice is saved (MainScreen's start destination): wait for that.
                val state = ViewModelProvider(driver.activity as ComponentActivity, MainViewModel.Factory)[MainViewModel::class.java].uiState
                driver.waitFor("the chosen language saved") { state.value.hasCompletedLanguageSelection }
            }
            driver.waitForText(calculator)
            return driver
        }

        private fun SemanticsNode.hasText(label: String) =
            config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true ||
                config.getOrNull(SemanticsProperties.EditableText)?.text == label

        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
                listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text?.takeIf { it.isNotEmpty() }) +
                node.children.flatMap(::texts)

        private fun find(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
            if (match(node)) node else node.children.firstNotNullOfOrNull { find(it, match) }

        private fun all(node: SemanticsNode, match: (SemanticsNode) -> Boolean): List<SemanticsNode> =
            (if (match(node)) listOf(node) else emptyList()) + node.children.flatMap { all(it, match) }

        private fun findRoot(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findRoot(group.getChildAt(it)) } }
    }
}
