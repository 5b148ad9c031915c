/*
 * Collects unrelated helpers and Compose screens in the companion of an abstract class. The
 * helpers cover Android notification-permission checks, URL-safe Base64, okhttp protocol and
 * status-line parsing, float bit packing, interpolation and a cached vector icon. The screens are
 * built from small composables in the same companion: the family request lists show EmptyState
 * when empty and otherwise a LazyColumn of cards, and every user action leaves through a callback
 * or a view model call. Screen state lives in remember-held values inside each composable;
 * workOutlineIcon stores the icon it builds in the companion field cachedWorkOutline. Lower-case
 * functions near the end only forward to the composables under the names other screens call.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package app.ui.screens

import android.content.Context
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.os.Build
import android.os.Process
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView
import android.window.BackEvent
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.ilr.DateFormats
import app.ui.compose.ArticlesViewModel
import calculator.TravelRecordDialog
import com.obberel.ilrtimer.domain.model.AppLanguage
import com.obberel.ilrtimer.domain.model.BlogArticleSummary
import com.obberel.ilrtimer.domain.model.FamilyShareRequest
import com.obberel.ilrtimer.domain.model.ILRRoute
import com.obberel.ilrtimer.domain.model.LiukQuestion
import com.obberel.ilrtimer.ui.liuk.LanguageDisplayMode
import dialogs.VisaEditorDialog
import app.family.ui.FamilyViewModel
import family.FamilyRequestsViewModel
import app.family.ui.RequestsScreenContent
import app.ui.compose.ComposableLambdaWrapper
import minified.body
import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Field
import java.lang.reflect.Modifier as JModifier
import java.net.ProtocolException
import java.util.Collections
import java.util.UUID
import liuk.LiukExamResultViewModel
import app.galvilio.ui.BilingualText
import calculator.model.TravelRecord
import calculator.model.VisaRecord
import okhttp3.Protocol
import okhttp3.internal.http.StatusLine
import ui.profile.FaqEntry
import app.state.AppUiState
import app.state.MainViewModel
import state.AppState
import state.AppViewModel
import theme.AppColors

abstract class MiscHelpers {

    abstract fun select(key: String, candidates: List<*>): List<*>

    companion object {
        // Stays null until the first workOutlineIcon call and then holds the icon that call built,
        // which later calls return. Setting it back to null makes the next call build the path
        // again.
        @JvmField
        var cachedWorkOutline: ImageVector? = null

        @JvmField
        var cachedIcon: ImageVector? = null

        @JvmField
        var reflectedField: Field? = null

        @JvmField
        var reflectedFieldFetched: Boolean = false

        @JvmField
        var reflectedClass: Class<*>? = null

        @JvmField
        var reflectedClassFetched: Boolean = false

        @JvmField
        var secondReflectedField: Field? = null

        @JvmField
        var secondReflectedFieldFetched: Boolean = false

        @JvmField
        var thirdReflectedField: Field? = null

        @JvmField
        var thirdReflectedFieldFetched: Boolean = false

        // Returns 0 for granted and -1 for denied, the same values as PackageManager's
        // PERMISSION_GRANTED and PERMISSION_DENIED. Callers can therefore compare the result with
        // those constants whichever branch produced it.
        @JvmStatic
        fun checkPermission(context: Context, permission: String?): Int {
            // A null permission fails at once with a message, before any platform call.
            if (permission == null) {
                throw NullPointerException("permission must be non-null")
            }
            // Before API 33, POST_NOTIFICATIONS is not a runtime permission, so a platform check
            // would not reflect the user's choice. In that case the answer comes from whether
            // notifications are enabled for the app. The name must match exactly; TextUtils.equals
            // compares the whole string.
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                return if (NotificationManagerCompat.from(context).areNotificationsEnabled()) 0 else -1
            }
            // All other permissions, and POST_NOTIFICATIONS on API 33 and later, are checked for
            // the current process's pid and uid.
            return context.checkPermission(permission, Process.myPid(), Process.myUid())
        }

        // Builds a ViewModel through reflection, using the class's no-argument constructor. Any
        // failure is reported as a RuntimeException that names the class.
        @JvmStatic
        fun createInstance(modelClass: Class<*>): ViewModel {
            val constructor = try {
                // getDeclaredConstructor also finds private and protected constructors, so
                // visibility is checked separately below. A class with only argument-taking
                // constructors fails here.
                modelClass.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
            // A no-argument constructor that exists but is not public is rejected rather than
            // forced open.
            if (!JModifier.isPublic(constructor.modifiers)) {
                throw RuntimeException("Cannot create an instance of $modelClass")
            }
            try {
                // The cast fails with ClassCastException if the class is not a ViewModel. An
                // exception thrown inside the constructor itself is not wrapped by the catch
                // blocks below.
                return constructor.newInstance() as ViewModel
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }
        }

        // Decodes URL-safe text with no padding and no line breaks, the form encodeBase64
        // produces. Null input returns null; malformed input makes Base64.decode throw
        // IllegalArgumentException.
        @JvmStatic
        fun decodeBase64(value: String?): ByteArray? {
            value ?: return null
            return Base64.decode(value, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        }

        @JvmStatic
        fun encodeBase64(bytes: ByteArray?): String? {
            return bytes?.let {
                Base64.encodeToString(it, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
            }
        }

        // Bit-trick initial guess followed by two Newton steps.
        @JvmStatic
        fun approximateCubeRoot(input: Float): Float {
            val x = Float.fromBits(((input.toRawBits().toLong() and 0x1FFFFFFFFL) / 3).toInt() + 709952852)
            // Each step is Newton's method for x³ = input, written as x − (x − input/x²)/3. If the
            // guess is already exact, for example x = 2 for input 8, then input/x² = 2 and the
            // step leaves x unchanged.
            val y = x - (x - input / (x * x)) * 0.33333334f
            // The second step repeats the same update on y to refine the first step's result
            // further.
            return y - (y - input / (y * y)) * 0.33333334f
        }

        @JvmStatic
        @Throws(IOException::class)
        fun parseProtocol(protocol: String): Protocol {
            return when (protocol) {
                "http/1.0" -> Protocol.HTTP_1_0
                "http/1.1" -> Protocol.HTTP_1_1
                "h2_prior_knowledge" -> Protocol.H2_PRIOR_KNOWLEDGE
                "h2" -> Protocol.HTTP_2
                "spdy/3.1" -> Protocol.SPDY_3
                "quic" -> Protocol.QUIC
                else -> throw IOException("Unexpected protocol: $protocol")
            }
        }

        @JvmStatic
        fun workOutlineIcon(): ImageVector {
            cachedWorkOutline?.let { return it }
            return materialIcon(name = "Filled.WorkOutline") {
                // With the even-odd fill, the inner rectangles are cut out of the outer outline.
                // The 10..14 × 4..6 handle slot and the 4..20 × 8..19 body area become holes,
                // leaving only the outline and handle painted.
                materialPath(pathFillType = PathFillType.EvenOdd) {
                    // First subpath: the small rectangle from x 10 to 14 and y 4 to 6, traced from
                    // its right edge.
                    moveTo(14.0f, 6.0f)
                    lineTo(14.0f, 4.0f)
                    horizontalLineToRelative(-4.0f)
                    verticalLineToRelative(2.0f)
                    horizontalLineToRelative(4.0f)
                    close()
                    // Second subpath: the body interior, from x 4 to 20 and y 8 to 19.
                    moveTo(4.0f, 8.0f)
                    verticalLineToRelative(11.0f)
                    horizontalLineToRelative(16.0f)
                    lineTo(20.0f, 8.0f)
                    lineTo(4.0f, 8.0f)
                    close()
                    // Third subpath: the outer case with rounded corners of radius about 2, plus
                    // the handle rising to y 2. It encloses both earlier rectangles, so they read
                    // as holes.
                    moveTo(20.0f, 6.0f)
                    curveToRelative(1.11f, 0.0f, 2.0f, 0.89f, 2.0f, 2.0f)
                    verticalLineToRelative(11.0f)
                    curveToRelative(0.0f, 1.11f, -0.89f, 2.0f, -2.0f, 2.0f)
                    lineTo(4.0f, 21.0f)
                    curveToRelative(-1.11f, 0.0f, -2.0f, -0.89f, -2.0f, -2.0f)
                    lineToRelative(0.01f, -11.0f)
                    curveToRelative(0.0f, -1.11f, 0.88f, -2.0f, 1.99f, -2.0f)
                    horizontalLineToRelative(4.0f)
                    lineTo(8.0f, 4.0f)
                    curveToRelative(0.0f, -1.11f, 0.89f, -2.0f, 2.0f, -2.0f)
                    horizontalLineToRelative(4.0f)
                    curveToRelative(1.11f, 0.0f, 2.0f, 0.89f, 2.0f, 2.0f)
                    verticalLineToRelative(2.0f)
                    horizontalLineToRelative(4.0f)
                    close()
                }
            }.also { cachedWorkOutline = it }
        }

        @JvmStatic
        fun throwMissingSavedState(key: String) {
            throw IllegalArgumentException(
                "No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
            )
        }

        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float {
            return fraction * stop + (1 - fraction) * start
        }

        @JvmStatic
        fun lerpInt(fraction: Float, start: Int, stop: Int): Int {
            return start + Math.round((stop - start).toDouble() * fraction).toInt()
        }

        @JvmStatic
        fun singletonListOf(element: Any?): List<Any?> {
            return Collections.singletonList(element)
        }

        @JvmStatic
        fun walkParentsToView(connection: InputConnection?, info: EditorInfo, view: TextView) {
            if (connection != null && info.hintText == null) {
                var parent: ViewParent? = view.parent
                while (parent is View) {
                    parent = parent.parent
                }
            }
        }

        @JvmStatic
        @Throws(ProtocolException::class)
        fun parseStatusLine(statusLine: String): StatusLine {
            val codeStart: Int
            // An ICY line never passes through the version branch, so it keeps HTTP_1_0.
            var protocol = Protocol.HTTP_1_0
            if (statusLine.startsWith("HTTP/1.")) {
                // "HTTP/1." fills indices 0–6, the minor version digit sits at index 7, and index
                // 8 must be a space. For example, "HTTP/1.1200" and the bare "HTTP/1.1" are both
                // rejected here.
                if (statusLine.length < 9 || statusLine[8] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                codeStart = 9
                // Only minor versions 0 and 1 are accepted. "HTTP/1.0" keeps HTTP_1_0, "HTTP/1.1"
                // becomes HTTP_1_1, and a line such as "HTTP/1.2 200" throws.
                when (statusLine[7] - '0') {
                    0 -> {}
                    1 -> protocol = Protocol.HTTP_1_1
                    else -> throw ProtocolException("Unexpected status line: $statusLine")
                }
            } else {
                // Any other prefix, including "HTTP/2 200", is rejected.
                if (!statusLine.startsWith("ICY ")) {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                codeStart = 4
            }
            // The code is always exactly three characters. For "HTTP/1.1 200 OK" it is taken from
            // indices 9–11; for "ICY 200 OK" it is taken from indices 4–6.
            val codeEnd = codeStart + 3
            // Rejects a line cut short inside the code, such as "HTTP/1.1 20".
            if (statusLine.length < codeEnd) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            val code = try {
                // Characters that are not a number make toInt throw, and that failure is turned
                // into ProtocolException.
                statusLine.substring(codeStart, codeEnd).toInt()
            } catch (ignored: NumberFormatException) {
                throw ProtocolException("Unexpected status line: $statusLine")
            }
            // Anything after the code must start with a space, and the message is everything after
            // that space. "HTTP/1.1 200 OK" gives "OK"; "HTTP/1.1 200" gives an empty message;
            // "HTTP/1.1 200X" throws.
            val message = if (statusLine.length > codeEnd) {
                if (statusLine[codeEnd] != ' ') {
                    throw ProtocolException("Unexpected status line: $statusLine")
                }
                // codeStart + 4 skips the three code digits and the separating space, the same
                // position as codeEnd + 1.
                statusLine.substring(codeStart + 4)
            } else {
                ""
            }
            return StatusLine(protocol, code, message)
        }

        @JvmStatic
        @Composable
        fun ArticleSummaryCard(summary: BlogArticleSummary, onClick: () -> Unit) {
            AppCard(onClick = onClick) {
                Text(
                    text = summary.title,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // A null or whitespace-only summary adds neither the text nor its 6 dp spacer, so
                // title-only cards stay compact.
                if (!summary.summary.isNullOrBlank()) {
                    Spacer(modifier = Modifier.height(6.dp))
                    // The summary is cut to three lines and ends in an ellipsis when longer.
                    Text(
                        text = summary.summary,
                        fontSize = 13.sp,
                        maxLines = 3,
                        overflow = TextOverflow.Ellipsis,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            }
        }

        /** The articles list as the Articles tab (MainTabHostContent) calls it, lowered: a tapped summary opens by its id (its slug is shared by the languages; the article route fetches in the app's). */
        @JvmStatic
        fun articlesListScreen(language: AppLanguage, contentPadding: PaddingValues, onOpenArticle: (Any?) -> Unit, model: ArticlesViewModel?, composer: androidx.compose.runtime.Composer, changed: Int) =
            (@Composable { ArticlesListScreen(language, contentPadding, { onOpenArticle(it.id) }, model ?: viewModel(factory = ArticlesViewModel.Factory)) } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)

        // Lists article summaries for a language the user can switch from the top bar. Taps are
        // handed to onOpenArticle with the tapped summary.
        @JvmStatic
        @Composable
        fun ArticlesListScreen(
            language: AppLanguage,
            contentPadding: PaddingValues,
            onOpenArticle: (BlogArticleSummary) -> Unit,
            viewModel: ArticlesViewModel = viewModel(factory = ArticlesViewModel.Factory)
        ) {
            // Recomposes whenever the view model publishes a new uiState, so a finished load
            // replaces the list shown.
            val uiState by viewModel.uiState.collectAsState()
            // Keyed on language, so a new language from the caller resets the menu choice. A
            // choice made inside the menu lasts only until that happens.
            var selectedLanguage by remember(language) { mutableStateOf(language) }
            var showLanguageMenu by remember { mutableStateOf(false) }
            // Runs a load on first composition and again each time the selected language changes.
            // A still-running load for the previous language is cancelled when the key changes.
            LaunchedEffect(selectedLanguage) {
                viewModel.load(selectedLanguage)
            }
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = { Text(text = "文章") },
                        actions = {
                            TextButton(onClick = { showLanguageMenu = true }) {
                                Text(text = selectedLanguage.displayName)
                            }
                            DropdownMenu(expanded = showLanguageMenu, onDismissRequest = { showLanguageMenu = false }) {
                                // Lists every AppLanguage value. Picking one both switches the
                                // language and closes the menu.
                                AppLanguage.entries.forEach { option ->
                                    DropdownMenuItem(
                                        text = { Text(text = option.displayName) },
                                        onClick = {
                                            selectedLanguage = option
                                            showLanguageMenu = false
                                        }
                                    )
                                }
                            }
                        }
                    )
                }
            ) { innerPadding ->
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding),
                    contentPadding = contentPadding,
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // The Scaffold's innerPadding is applied as outer padding, while the caller's
                    // contentPadding pads the list content. The two are not merged.
                    items(uiState.articles) { article ->
                        ArticleSummaryCard(summary = article, onClick = { onOpenArticle(article) })
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun BadgePill(count: Int, color: Color) {
            Surface(shape = CircleShape, color = color) {
                Text(
                    text = count.toString(),
                    modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                    color = Color.White,
                    fontSize = 11.sp
                )
            }
        }

        @JvmStatic
        fun packFloatDuplicated(bits: Float): Long {
            val i = bits.toRawBits()
            // The mask is needed because toLong sign-extends. For -1.0f, bits 0xBF800000, the
            // unmasked value would set all 32 upper bits and wipe out the shifted copy when the
            // halves are OR-ed together.
            return (i.toLong() shl 32).or(i.toLong().and(0xFFFFFFFF))
        }

        @JvmStatic
        fun packFloatBits(bits: Float, scale: Float): Long {
            // Puts bits in the high 32 bits and scale in the low 32 bits. The mask on scale keeps
            // a negative scale's sign extension from overwriting the high half.
            return (bits.toRawBits().toLong() shl 32).or(scale.toRawBits().toLong().and(0xFFFFFFFF))
        }

        @JvmStatic
        @Composable
        fun EmptyState(icon: ImageVector, title: String, message: String) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(40.dp),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        imageVector = icon,
                        contentDescription = null,
                        modifier = Modifier.size(36.dp),
                        tint = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    Text(
                        text = title,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Text(
                        text = message,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 13.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }

        @JvmStatic
        @Composable
        fun FamilyRequestsScreen(
            onBack: () -> Unit,
            viewModel: FamilyRequestsViewModel = viewModel(factory = FamilyRequestsViewModel.Factory)
        ) {
            val uiState by viewModel.uiState.collectAsState()
            // A plain remember, so the chosen tab is lost and resets to the incoming tab when the
            // activity is recreated.
            var selectedTab by remember { mutableStateOf(0) }
            // Keyed on Unit, so the request lists are refreshed once when the screen enters
            // composition, not on every recomposition.
            LaunchedEffect(Unit) {
                viewModel.refresh()
            }
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = { Text(text = "亲友共享请求") },
                        navigationIcon = {
                            IconButton(onClick = onBack) {
                                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                            }
                        }
                    )
                }
            ) { innerPadding ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding)
                ) {
                    TabRow(selectedTabIndex = selectedTab) {
                        Tab(
                            selected = selectedTab == 0,
                            onClick = { selectedTab = 0 },
                            text = {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    Text(text = "收到的")
                                    // The count badge shows only on the incoming tab and only when
                                    // there is at least one incoming request.
                                    if (uiState.incoming.isNotEmpty()) {
                                        Spacer(modifier = Modifier.width(6.dp))
                                        BadgePill(uiState.incoming.size, AppColors.Error)
                                    }
                                }
                            }
                        )
                        Tab(
                            selected = selectedTab == 1,
                            onClick = { selectedTab = 1 },
                            text = { Text(text = "发出的") }
                        )
                    }
                    // An error message from the view model appears above whichever list is
                    // selected, without replacing it.
                    uiState.error?.let { Text(text = it, color = AppColors.Error, modifier = Modifier.padding(16.dp)) }
                    // Tab 0 shows incoming requests, where each row can be accepted or declined.
                    // Any other index shows outgoing requests, where pending ones can be
                    // withdrawn.
                    if (selectedTab == 0) {
                        IncomingList(uiState.incoming) { request, accept -> viewModel.respond(request, accept) }
                    } else {
                        OutgoingList(uiState.outgoing) { request -> viewModel.cancel(request) }
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun FaqItem(item: FaqEntry) {
            // Inside a LazyColumn this state is dropped when the item scrolls out of composition,
            // so a scrolled-away answer comes back collapsed.
            var isExpanded by remember { mutableStateOf(false) }
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                color = MaterialTheme.colorScheme.surface,
                tonalElevation = 1.dp,
                shadowElevation = 1.dp
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { isExpanded = !isExpanded }
                        .padding(16.dp)
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = item.question,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.SemiBold,
                            modifier = Modifier.weight(1f)
                        )
                        Icon(
                            imageVector = if (isExpanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                            contentDescription = null,
                            tint = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                    if (isExpanded) {
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = item.answer,
                            fontSize = 13.sp,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun HelpCenterScreen(onBack: () -> Unit) {
            // Built once per composition and kept across recompositions. Entries are numbered 1 to
            // 10 in display order.
            val faqs = remember {
                listOf(
                    FaqEntry(
                        1,
                        "\u4ec0\u4e48\u662f ILR(Indefinite Leave to Remain)?",
                        "ILR \u662f\u82f1\u56fd\u7684\u6c38\u4e45\u5c45\u7559\u6743,\u6301\u6709\u540e\u53ef\u4ee5\u5728\u82f1\u56fd\u65e0\u9650\u671f\u5de5\u4f5c\u3001\u5b66\u4e60\u548c\u751f\u6d3b\u3002\u5728\u82f1\u56fd\u5c45\u4f4f\u6ee1\u89c4\u5b9a\u5e74\u9650\u5e76\u6ee1\u8db3\u5176\u4ed6\u6761\u4ef6(\u8bed\u8a00\u3001Life in the UK \u6d4b\u8bd5\u3001\u65e0\u72af\u7f6a\u8bb0\u5f55\u7b49)\u5373\u53ef\u7533\u8bf7\u3002"
                    ),
                    FaqEntry(
                        2,
                        "\u79bb\u5883\u5929\u6570\u5230\u5e95\u600e\u4e48\u7b97?",
                        "\u6839\u636e UK Visas & Immigration \u89c4\u5219,\u51fa\u5883\u5f53\u5929\u548c\u8fd4\u56de\u5f53\u5929\u90fd\u4e0d\u8ba1\u5165\u79bb\u5883\u5929\u6570\u3002\u4f8b\u5982 4 \u6708 1 \u65e5\u79bb\u5883\u30014 \u6708 10 \u65e5\u8fd4\u56de,\u79bb\u5883\u5929\u6570 = 8 \u5929\u3002\n\n\u672c APP \u7684\u8ba1\u7b97\u5f15\u64ce\u4e25\u683c\u6309\u6b64\u89c4\u5219,\u4f60\u53ea\u9700\u51c6\u786e\u586b\u5199\u51fa\u5165\u5883\u65e5\u671f\u3002"
                    ),
                    FaqEntry(
                        3,
                        "180 \u5929\u9650\u5236\u662f\u6309\u4ec0\u4e48\u5468\u671f\u7b97\u7684?",
                        "\u5bf9\u5927\u591a\u6570\u8def\u5f84(Skilled Worker 5 \u5e74\u3001\u914d\u5076\u7b49),\u82f1\u56fd\u91c7\u7528\u300c\u6eda\u52a8 12 \u4e2a\u6708\u300d\u8ba1\u7b97:\u4ece\u8d44\u683c\u671f\u5185\u4efb\u610f\u4e00\u5929\u5f80\u524d\u63a8 12 \u4e2a\u6708,\u8fd9\u6bb5\u7a97\u53e3\u5185\u7684\u603b\u79bb\u5883\u5929\u6570\u4e0d\u80fd\u8d85\u8fc7 180 \u5929\u3002\n\nLong Residence(10 \u5e74)\u8def\u5f84\u7528\u7684\u662f\u56fa\u5b9a 12 \u4e2a\u6708,\u4e0d\u6eda\u52a8\u3002"
                    ),
                    FaqEntry(
                        4,
                        "\u4ec0\u4e48\u65f6\u5019\u53ef\u4ee5\u63d0\u4ea4 ILR \u7533\u8bf7?",
                        "\u5728\u6ee1\u8db3\u5168\u90e8\u6761\u4ef6\u7684\u65e5\u671f\u524d 28 \u5929\u5373\u53ef\u63d0\u4ea4\u7533\u8bf7\u3002\u4f8b\u5982\u8d44\u683c\u671f 2026 \u5e74 10 \u6708 26 \u65e5\u6ee1,\u6700\u65e9 2026 \u5e74 9 \u6708 28 \u65e5\u5c31\u80fd\u9012\u4ea4\u3002\n\n\u9996\u9875\u5012\u8ba1\u65f6\u5361\u7247\u81ea\u52a8\u663e\u793a\u300c\u6700\u65e9\u53ef\u7533\u8bf7\u65e5\u300d\u3002"
                    ),
                    FaqEntry(
                        5,
                        "\u4ec0\u4e48\u662f\u5141\u8bb8\u79bb\u5883(Permitted Absence)?",
                        "Care Regulations 2.3 \u5217\u51fa\u51e0\u7c7b\u4e0d\u8ba1\u5165 180 \u5929\u7684\u5141\u8bb8\u79bb\u5883,\u5e38\u89c1\u5305\u62ec:\n\u2022 \u96c7\u4e3b\u5b89\u6392\u7684\u6d77\u5916\u5de5\u4f5c(\u62c5\u4fdd\u7c7b\u7b7e\u8bc1)\n\u2022 \u534f\u52a9\u82f1\u56fd\u653f\u5e9c\u6216\u519b\u65b9\u90e8\u7f72\n\u2022 \u91cd\u5927\u75be\u75c5\u9700\u8981\u6d77\u5916\u6cbb\u7597\n\u2022 \u76f4\u7cfb\u4eb2\u5c5e\u91cd\u75c5\u6216\u53bb\u4e16\n\n\u6807\u8bb0\u65f6\u52a1\u5fc5\u51c6\u5907\u597d\u5bf9\u5e94\u8bc1\u636e,\u5426\u5219 UKVI \u4ecd\u4f1a\u6309\u666e\u901a\u79bb\u5883\u7b97\u3002"
                    ),
                    FaqEntry(
                        6,
                        "\u6211\u53ef\u4ee5\u5728\u591a\u4e2a\u7b7e\u8bc1\u4e4b\u95f4\u8854\u63a5\u8ba1\u7b97\u5417?",
                        "\u53ef\u4ee5\u3002\u672c APP \u652f\u6301\u52a0\u591a\u5f20\u7b7e\u8bc1,\u81ea\u52a8\u68c0\u6d4b\u8854\u63a5\u7f3a\u53e3(gap)\u3002\u5982\u679c\u4e2d\u95f4\u6709\u65ad\u7b7e,\u5f15\u64ce\u4f1a\u6309 UKVI \u7684\u89c4\u5219\u5224\u65ad\u662f\u5426\u5f71\u54cd\u8fde\u7eed\u5c45\u4f4f\u3002\n\n\u6ce8\u610f:\u5982\u679c gap \u8d85\u8fc7\u8def\u5f84\u5141\u8bb8\u7684\u8303\u56f4,\u8d44\u683c\u671f\u4f1a\u88ab\u6253\u65ad\u3002"
                    ),
                    FaqEntry(
                        7,
                        "\u6211\u7684\u6570\u636e\u5b89\u5168\u5417?",
                        "\u2022 \u6240\u6709\u4f20\u8f93\u7528 HTTPS / SSL \u52a0\u5bc6\n\u2022 \u5bc6\u7801\u7528 bcrypt \u54c8\u5e0c,\u670d\u52a1\u5668\u65e0\u6cd5\u770b\u5230\u539f\u6587\n\u2022 \u6570\u636e\u5e93\u6258\u7ba1\u5728\u963f\u91cc\u4e91\u82f1\u56fd/\u6b27\u6d32\u673a\u623f\n\u2022 \u60a8\u968f\u65f6\u53ef\u4ee5\u5728\u300c\u6211\u7684 \u2192 \u9000\u51fa\u767b\u5f55\u300d\u4e4b\u540e\u7533\u8bf7\u5220\u9664\u8d26\u6237"
                    ),
                    FaqEntry(
                        8,
                        "\u51fa\u884c\u81ea\u52a8\u68c0\u6d4b\u4f1a\u4e0a\u4f20\u6211\u7684\u4f4d\u7f6e\u5417?",
                        "\u4e0d\u4f1a\u3002\u4f4d\u7f6e\u8bc6\u522b\u5b8c\u5168\u5728\u672c\u673a\u5b8c\u6210,\u6211\u4eec\u53ea\u8bfb\u53d6 ISO \u56fd\u5bb6\u4ee3\u7801(\u5982 GB\u3001CN),\u4ece\u4e0d\u4e0a\u4f20\u7cbe\u786e\u5750\u6807\u3002\u529f\u80fd\u9ed8\u8ba4\u5173\u95ed,\u9700\u60a8\u4e3b\u52a8\u5728\u300c\u6211\u7684 \u2192 \u51fa\u884c\u81ea\u52a8\u68c0\u6d4b\u300d\u5f00\u542f\u3002"
                    ),
                    FaqEntry(
                        9,
                        "\u5012\u8ba1\u65f6\u5361\u7247\u663e\u793a\u7684\u662f\u54ea\u6761\u8bb0\u5f55?",
                        "\u9ed8\u8ba4\u662f\u60a8\u6700\u8fd1\u5b8c\u6210\u7684\u4e00\u6b21\u8ba1\u7b97\u3002\u5728\u300c\u6211\u7684 \u2192 \u5012\u8ba1\u65f6\u8bb0\u5f55\u9009\u62e9\u300d\u53ef\u4ee5\u624b\u52a8\u6307\u5b9a\u4e00\u6761\u8ba1\u7b97\u4f5c\u4e3a\u6d3b\u8dc3\u8bb0\u5f55,\u9996\u9875\u5012\u8ba1\u65f6\u548c\u90ae\u4ef6\u63d0\u9192\u90fd\u4f1a\u4ee5\u5b83\u4e3a\u51c6\u3002"
                    ),
                    FaqEntry(
                        10,
                        "\u5982\u4f55\u53cd\u9988 bug \u6216\u5efa\u8bae?",
                        "\u8bf7\u5230\u300c\u6211\u7684 \u2192 \u8054\u7cfb\u6211\u4eec\u300d\u901a\u8fc7\u90ae\u7bb1\u6216\u5fae\u4fe1\u8054\u7cfb\u3002\u8ba1\u7b97\u7ed3\u679c\u82e5\u6709\u7591\u95ee,\u4e5f\u53ef\u5728\u7ed3\u679c\u9875\u5e95\u90e8\u7528\u300c\u8ba1\u7b97\u6709\u95ee\u9898?\u544a\u8bc9\u6211\u4eec\u300d\u53cd\u9988,\u6211\u4eec\u4f1a\u4eba\u5de5\u6838\u5bf9\u3002"
                    )
                )
            }
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = { Text(text = "帮助中心") },
                        navigationIcon = {
                            IconButton(onClick = onBack) {
                                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                            }
                        }
                    )
                }
            ) { innerPadding ->
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // Each entry becomes a FaqItem with its own independent expand state.
                    items(faqs) { faq ->
                        FaqItem(faq)
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun IncomingCard(request: FamilyShareRequest, onRespond: (FamilyShareRequest, Boolean) -> Unit) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(14.dp),
                color = MaterialTheme.colorScheme.surface,
                shadowElevation = 1.dp
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // The heading is the human label for the request's requestType, read through
                    // the mode extension at the end of the file.
                    Text(
                        text = describeShareRole(request.mode),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        OutlinedButton(onClick = { onRespond(request, false) }) {
                            Text(text = "拒绝")
                        }
                        Button(onClick = { onRespond(request, true) }) {
                            Text(text = "接受")
                        }
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun IncomingList(requests: List<FamilyShareRequest>, onRespond: (FamilyShareRequest, Boolean) -> Unit) {
            if (requests.isEmpty()) {
                EmptyState(
                    l6.d_2.x(),
                    "\u6ca1\u6709\u5f85\u5904\u7406\u7684\u8bf7\u6c42",
                    "\u5f53\u4eb2\u53cb\u9080\u8bf7\u60a8\u7ed1\u5b9a\u6863\u6848\u6216\u5171\u4eab\u8bb0\u5f55\u65f6\uff0c\u4f1a\u663e\u793a\u5728\u8fd9\u91cc\u3002"
                )
                // The early return keeps the LazyColumn out of composition when the empty state is
                // showing.
                return
            }
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                items(requests) { request ->
                    IncomingCard(request, onRespond)
                }
            }
        }

        @JvmStatic
        @Composable
        fun LiukExamResultScreen(
            examId: String?,
            onBack: () -> Unit,
            viewModel: LiukExamResultViewModel = viewModel(
                factory = viewModelFactory {
                    // The factory is used only when no LiukExamResultViewModel exists yet in the
                    // current ViewModelStoreOwner. A later call with a different examId on the
                    // same owner gets back the existing instance built for the first id.
                    initializer { LiukExamResultViewModel(examId) }
                }
            )
        ) {
            val uiState by viewModel.uiState.collectAsState()
            var showReview by remember { mutableStateOf(false) }
            // System back goes to the same onBack as the arrow, so both leave the screen the same
            // way.
            BackHandler(onBack = onBack)
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = { Text(text = "考试结果") },
                        navigationIcon = {
                            IconButton(onClick = onBack) {
                                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                            }
                        }
                    )
                },
                containerColor = MaterialTheme.colorScheme.background
            ) { innerPadding ->
                val result = uiState.result
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Nothing is listed until the view model has a result, which leaves an empty
                    // scrolling area while it loads.
                    if (result != null) {
                        item {
                            ScoreCard(
                                result.correctCount,
                                result.totalCount,
                                result.percentage,
                                result.passed,
                                result.passMark,
                                result.durationSeconds
                            )
                        }
                        item {
                            // Toggles the review list. The button label switches between its
                            // expand and collapse wording to match.
                            TextButton(onClick = { showReview = !showReview }) {
                                Text(text = if (showReview) "收起答题回顾" else "查看答题回顾")
                            }
                        }
                        if (showReview) {
                            // Questions are numbered from 1, so the first question in the list is
                            // shown as "1.".
                            items(result.questions.size) { index ->
                                ReviewQuestionCard(
                                    result.questions[index],
                                    index + 1,
                                    uiState.secondaryLanguage,
                                    uiState.displayMode
                                )
                            }
                        }
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun OutgoingCard(request: FamilyShareRequest, onCancel: (FamilyShareRequest) -> Unit) {
            // Only the four listed statuses have their own look. Any other value, including
            // "pending" and unknown strings, gets the pending label, color and icon.
            val (statusLabel, statusColor, statusIcon) = when (request.status) {
                "accepted" -> Triple("\u5df2\u63a5\u53d7", AppColors.Success, l6.d_2.q())
                "expired" -> Triple("\u5df2\u8fc7\u671f", AppColors.Error, Icons.Filled.Schedule)
                "cancelled" -> Triple("\u5df2\u64a4\u56de", Color(0xFF8E8E93), B4.H_2.u())
                "declined" -> Triple("\u5df2\u62d2\u7edd", AppColors.Error, B4.H_2.u())
                else -> Triple("\u5f85\u5904\u7406", AppColors.Pending, l6.d_2.z())
            }
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(14.dp),
                color = MaterialTheme.colorScheme.surface,
                shadowElevation = 1.dp
            ) {
                Row(
                    modifier = Modifier.padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(imageVector = statusIcon, contentDescription = null, tint = statusColor)
                    Spacer(modifier = Modifier.width(12.dp))
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = describeShareRole(request.mode),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(text = statusLabel, fontSize = 13.sp, color = statusColor)
                    }
                    // The withdraw button needs the status to be exactly "pending". An unknown
                    // status therefore looks pending but offers no withdraw button.
                    if (request.status == "pending") {
                        TextButton(onClick = { onCancel(request) }) {
                            Text(text = "撤回")
                        }
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun OutgoingList(requests: List<FamilyShareRequest>, onCancel: (FamilyShareRequest) -> Unit) {
            if (requests.isEmpty()) {
                EmptyState(
                    l6.d_2.z(),
                    "\u6682\u65e0\u53d1\u51fa\u7684\u9080\u8bf7",
                    "\u5728\u4eb2\u53cb\u6863\u6848\u8be6\u60c5\u9875\uff0c\u70b9\u51fb\u53f3\u4e0a\u89d2\u5206\u4eab\u6309\u94ae\u5373\u53ef\u9080\u8bf7\u4eb2\u53cb\u5171\u4eab\u6216\u7ed1\u5b9a\u6863\u6848\u3002"
                )
                // The early return keeps the LazyColumn out of composition when the empty state is
                // showing.
                return
            }
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                items(requests) { request ->
                    OutgoingCard(request, onCancel)
                }
            }
        }

        @JvmStatic
        @Composable
        fun ReviewOptionRow(
            letter: String,
            text: String?,
            translation: String?,
            secondaryTranslation: String?,
            displayMode: LanguageDisplayMode,
            isCorrectOption: Boolean,
            isWrongPick: Boolean
        ) {
            // Correct takes precedence over a wrong pick. Rows that are neither use the muted
            // color and medium weight, so only the two marked cases are bold.
            val markColor = if (isCorrectOption) {
                AppColors.Success
            } else if (isWrongPick) {
                AppColors.Error
            } else {
                MaterialTheme.colorScheme.onSurfaceVariant
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp),
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "$letter.",
                    color = markColor,
                    fontSize = 13.sp,
                    fontWeight = if (!isCorrectOption && !isWrongPick) FontWeight.Medium else FontWeight.Bold
                )
                // A padding modifier on an empty Spacer adds 3 dp on each side, giving a 6 dp gap
                // between the letter and the text.
                Spacer(modifier = Modifier.padding(3.dp))
                Box(modifier = Modifier.weight(1f)) {
                    // Neutral rows use the normal text color; marked rows reuse the mark color for
                    // their text.
                    val textColor = if (!isCorrectOption && !isWrongPick) MaterialTheme.colorScheme.onSurface else markColor
                    BilingualText(
                        text,
                        translation,
                        secondaryTranslation.orEmpty(),
                        displayMode,
                        Modifier,
                        13.sp,
                        19.sp,
                        12.sp,
                        18.sp,
                        textColor
                    )
                }
                // Only a correct option or a wrong pick gets a trailing mark. Options that were
                // neither picked nor correct have none.
                if (isCorrectOption) {
                    Text(text = "\u2713", color = AppColors.Success, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                } else if (isWrongPick) {
                    Text(text = "\u2717", color = AppColors.Error, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                }
            }
        }

        @JvmStatic
        @Composable
        fun ReviewQuestionCard(
            question: LiukQuestion,
            index: Int,
            secondaryLanguage: String?,
            displayMode: LanguageDisplayMode
        ) {
            // A missing answer is treated as empty, which yields an empty selection below.
            val userAnswer = question.userAnswer ?: ""
            // Each character of the answer becomes one uppercase letter, so "ac" and "CA" both
            // give {"A", "C"}. Option strings are compared with these exactly, so only uppercase
            // options can match a selection.
            val selectedLetters = userAnswer.map { it.uppercaseChar().toString() }.toSet()
            val correctLetters = question.correctAnswerSet()
            // A non-null isCorrect from the question wins. Otherwise the question counts as right
            // only when the selection is non-empty and equals the correct set exactly, so picking
            // {A} when {A, C} is correct counts as wrong.
            val answeredCorrectly = question.isCorrect ?: (selectedLetters.isNotEmpty() && selectedLetters == correctLetters)
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
                elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
            ) {
                Column(
                    modifier = Modifier.padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp)
                ) {
                    Text(
                        text = "$index.",
                        fontWeight = FontWeight.Bold,
                        color = if (answeredCorrectly) AppColors.Success else AppColors.Error
                    )
                    BilingualText(
                        question.question,
                        question.translation?.question,
                        secondaryLanguage.orEmpty(),
                        displayMode,
                        Modifier,
                        15.sp,
                        21.sp,
                        13.sp,
                        19.sp,
                        MaterialTheme.colorScheme.onSurface
                    )
                    // Every option is drawn. With correct {A, C} and selection {A, B}, A and C are
                    // marked correct, B is marked as a wrong pick, and D is unmarked. C is marked
                    // correct even though it was not chosen.
                    question.options.forEach { option ->
                        ReviewOptionRow(
                            option,
                            question.optionText(option),
                            question.optionTranslation(option),
                            secondaryLanguage,
                            displayMode,
                            option in correctLetters,
                            option in selectedLetters && option !in correctLetters
                        )
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun ScoreCard(
            correctCount: Int,
            totalCount: Int,
            percentage: Double,
            passed: Boolean,
            passMark: Int,
            durationSeconds: Int?
        ) {
            val accentColor = if (passed) AppColors.Success else AppColors.Error
            // Guards against a zero total, which shows an empty ring instead of dividing by zero.
            // For 18 of 24 the ratio is 0.75.
            val ratio = if (totalCount > 0) correctCount.toFloat() / totalCount else 0.0f
            // The first frame targets 0, then the effect flips started. The ring therefore
            // animates from empty to the score over one second instead of appearing full at once.
            var started by remember { mutableStateOf(false) }
            LaunchedEffect(Unit) {
                started = true
            }
            // Ratios outside 0..1 are clamped, so more correct answers than total still draws a
            // full ring. Later changes to the ratio animate from the value currently shown.
            val animatedRatio by animateFloatAsState(
                targetValue = if (started) ratio.coerceIn(0.0f, 1.0f) else 0.0f,
                animationSpec = tween(durationMillis = 1000)
            )
            AppCard(contentPadding = PaddingValues(24.dp)) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    Box(contentAlignment = Alignment.Center) {
                        CircularProgressIndicator(
                            progress = { animatedRatio },
                            modifier = Modifier.size(120.dp),
                            color = accentColor,
                            strokeWidth = 10.dp
                        )
                        Text(
                            text = "$correctCount/$totalCount",
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Bold,
                            color = accentColor
                        )
                    }
                    // Formats with one decimal in the default locale. For example, 75.0 shows as
                    // "75.0%", and some locales use a decimal comma.
                    Text(text = "%.1f%%".format(percentage), fontSize = 15.sp, color = accentColor)
                    Text(text = if (passed) "通过" else "未通过", fontWeight = FontWeight.SemiBold, color = accentColor)
                    Text(
                        text = "及格线 $passMark",
                        fontSize = 13.sp,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    // A null duration hides the line. For 125 seconds, integer division and
                    // remainder give 2 minutes and 5 seconds.
                    if (durationSeconds != null) {
                        Text(
                            text = "用时 ${durationSeconds / 60} 分 ${durationSeconds % 60} 秒",
                            fontSize = 13.sp,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun TravelHistoryStep(
            savedRecords: List<TravelRecord>,
            records: List<TravelRecord>,
            onAdd: (TravelRecord) -> Unit,
            onRemove: (TravelRecord) -> Unit,
            onPrev: () -> Unit,
            onCalculate: () -> Unit
        ) {
            var showAddDialog by remember { mutableStateOf(false) }
            // Recomputed only when the records list changes by equality, not on every
            // recomposition. Three trips of 8, 12 and 0 days give 20.
            val totalAbsenceDays = remember(records) {
                var total = 0
                for (record in records) {
                    total += record.absenceDays()
                }
                total
            }
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
                contentPadding = PaddingValues(vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                item {
                    Text(text = "累计离境 $totalAbsenceDays 天", fontWeight = FontWeight.SemiBold)
                }
                items(records) { record ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(text = "${DateFormats.format(record.exitDate)} → ${DateFormats.format(record.entryDate)} · ${record.absenceDays()} 天", modifier = Modifier.weight(1f))
                        IconButton(onClick = { onRemove(record) }) {
                            Icon(imageVector = Icons.Filled.Delete, contentDescription = null)
                        }
                    }
                }
                // A saved record is offered only while an equal record is not already chosen.
                // Adding it moves it from this list into the chosen list above.
                items(savedRecords.filter { it !in records }) { saved ->
                    TextButton(onClick = { onAdd(saved) }) {
                        Text(text = "${DateFormats.format(saved.exitDate)} → ${DateFormats.format(saved.entryDate)} · ${saved.absenceDays()} 天")
                    }
                }
                item {
                    OutlinedButton(onClick = { showAddDialog = true }, modifier = Modifier.fillMaxWidth()) {
                        Icon(imageVector = Icons.Filled.Add, contentDescription = null)
                        Text(text = "添加出行记录")
                    }
                }
                item {
                    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        OutlinedButton(onClick = onPrev, modifier = Modifier.weight(1f)) {
                            Text(text = "上一步")
                        }
                        Button(onClick = onCalculate, modifier = Modifier.weight(1f)) {
                            Text(text = "开始计算")
                        }
                    }
                }
            }
            // The add dialog sits outside the list so it overlays the whole step. Its save
            // callback adds the new record before closing, and its second argument is ignored.
            if (showAddDialog) {
                TravelRecordDialog(
                    false,
                    null,
                    null,
                    { showAddDialog = false },
                    { record, _ ->
                        onAdd(record)
                        showAddDialog = false
                    }
                )
            }
        }

        @JvmStatic
        @Composable
        fun VisaCard(visa: VisaRecord, onClick: () -> Unit) {
            AppCard {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(text = "${visa.visaType.serverValue} · ${DateFormats.formatMedium(visa.validFrom)} — ${DateFormats.formatMedium(visa.expiryDate)}", modifier = Modifier.weight(1f))
                    IconButton(onClick = onClick) {
                        Icon(imageVector = Icons.Filled.Edit, contentDescription = null)
                    }
                }
            }
        }

        @JvmStatic
        @Composable
        fun VisaHistoryScreen(appState: AppState, appViewModel: AppViewModel, onBack: () -> Unit) {
            val visas = appState.visas
            var showAddDialog by remember { mutableStateOf(false) }
            var selectedVisa by remember { mutableStateOf<VisaRecord?>(null) }
            // Sorted by start date descending and re-sorted only when the visa list changes. A
            // visa starting later appears above one starting earlier.
            val sortedVisas = remember(visas) { visas.sortedWith(compareByDescending { it.startDate }) }
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = { Text(text = "签证记录") },
                        navigationIcon = {
                            IconButton(onClick = onBack) {
                                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                            }
                        }
                    )
                },
                floatingActionButton = {
                    FloatingActionButton(onClick = { showAddDialog = true }) {
                        Icon(imageVector = Icons.Filled.Add, contentDescription = null)
                    }
                }
            ) { innerPadding ->
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    items(sortedVisas) { visa ->
                        VisaCard(visa) { selectedVisa = visa }
                    }
                }
            }
            // New visas are always edited with the SkilledWorker5 route preselected. The dialog
            // closes only after the visa has been handed to addVisa.
            if (showAddDialog) {
                VisaEditorDialog(
                    ILRRoute.SkilledWorker5,
                    { showAddDialog = false },
                    { visa ->
                        appViewModel.addVisa(visa)
                        showAddDialog = false
                    }
                )
            }
            // Copied to a local so the dialog and its buttons keep a non-null visa even after the
            // state is cleared.
            val visa = selectedVisa
            if (visa != null) {
                // Dismissing or cancelling only clears the selection. Confirming deletes the visa,
                // then clears the selection.
                AlertDialog(
                    onDismissRequest = { selectedVisa = null },
                    confirmButton = {
                        TextButton(onClick = {
                            appViewModel.deleteVisa(visa)
                            selectedVisa = null
                        }) {
                            Text(text = "删除")
                        }
                    },
                    dismissButton = {
                        TextButton(onClick = { selectedVisa = null }) {
                            Text(text = "取消")
                        }
                    },
                    title = { Text(text = "删除签证记录") },
                    text = { Text(text = visa.toString()) }
                )
            }
        }

        @JvmStatic
        fun describeShareRole(role: String): String {
            return when (role) {
                "view" -> "仅共享查看"
                "link" -> "绑定为本人账户"
                "edit" -> "共享并允许编辑"
                else -> role
            }
        }

        // The names other screens call these composables by.
        @JvmStatic
        @Composable
        fun articleSummaryCard(summary: BlogArticleSummary, onClick: () -> Unit) = ArticleSummaryCard(summary, onClick)

        // The plain composable overload for Compose callers. The composer-taking overload below
        // also draws BadgePill.
        @JvmStatic
        @Composable
        @JvmName("badgePill")
        fun badgePill(count: Int, color: Color) = BadgePill(count, color)

        // The badge as the lowered family request tabs (app.ui.compose.ScreenContentLambda 2/3) draw it, with their Composer
        @JvmStatic
        fun badgePill(count: Int, color: Color, composer: androidx.compose.runtime.Composer, changed: Int) =
            minified.runWith(composer) { BadgePill(count, color) }

        // Forwards to EmptyState unchanged.
        @JvmStatic
        @Composable
        fun emptyState(icon: ImageVector, title: String, message: String) = EmptyState(icon, title, message)

        // Forwards to HelpCenterScreen; the top-level helpCenterScreen below calls this.
        @JvmStatic
        @Composable
        fun helpCenterScreen(onBack: () -> Unit) = HelpCenterScreen(onBack)

        // Forwards to IncomingList unchanged.
        @JvmStatic
        @Composable
        fun incomingList(requests: List<FamilyShareRequest>, onRespond: (FamilyShareRequest, Boolean) -> Unit) =
            IncomingList(requests, onRespond)

        // Forwards to OutgoingList unchanged.
        @JvmStatic
        @Composable
        fun outgoingList(requests: List<FamilyShareRequest>, onCancel: (FamilyShareRequest) -> Unit) =
            OutgoingList(requests, onCancel)

        // Forwards all seven arguments to ReviewOptionRow in the same order.
        @JvmStatic
        @Composable
        fun reviewOptionRow(
            letter: String,
            text: String?,
            translation: String?,
            secondaryTranslation: String?,
            displayMode: LanguageDisplayMode,
            isCorrectOption: Boolean,
            isWrongPick: Boolean
        ) = ReviewOptionRow(letter, text, translation, secondaryTranslation, displayMode, isCorrectOption, isWrongPick)

        // Forwards to ReviewQuestionCard unchanged.
        @JvmStatic
        @Composable
        fun reviewQuestionCard(question: LiukQuestion, index: Int, secondaryLanguage: String?, displayMode: LanguageDisplayMode) =
            ReviewQuestionCard(question, index, secondaryLanguage, displayMode)

        // Forwards to ScoreCard unchanged.
        @JvmStatic
        @Composable
        fun scoreCard(correctCount: Int, totalCount: Int, percentage: Double, passed: Boolean, passMark: Int, durationSeconds: Int?) =
            ScoreCard(correctCount, totalCount, percentage, passed, passMark, durationSeconds)

        // A second name for TravelHistoryStep. onBack here is passed as that step's onPrev.
        @JvmStatic
        @Composable
        fun TravelStep(
            savedRecords: List<TravelRecord>,
            current: List<TravelRecord>,
            onAdd: (TravelRecord) -> Unit,
            onRemove: (TravelRecord) -> Unit,
            onBack: () -> Unit,
            onCalculate: () -> Unit
        ) = TravelHistoryStep(savedRecords, current, onAdd, onRemove, onBack, onCalculate)

        // A third name for TravelHistoryStep, with the same parameters in the same order.
        @JvmStatic
        @Composable
        fun travelSelectionContent(
            savedRecords: List<TravelRecord>,
            records: List<TravelRecord>,
            onAdd: (TravelRecord) -> Unit,
            onRemove: (TravelRecord) -> Unit,
            onPrev: () -> Unit,
            onCalculate: () -> Unit
        ) = TravelHistoryStep(savedRecords, records, onAdd, onRemove, onPrev, onCalculate)

        // Forwards to VisaCard unchanged.
        @JvmStatic
        @Composable
        fun visaCard(visa: VisaRecord, onClick: () -> Unit) = VisaCard(visa, onClick)

        // Returns the same cached instance as workOutlineIcon, building it on first use.
        @JvmStatic
        fun visaIcon(): ImageVector = workOutlineIcon()

        /** The visa_history route. */
        @JvmStatic
        @Composable
        fun themeSettingsScreen(preferences: AppUiState, container: MainViewModel, onBackClick: () -> Unit) =
            VisaHistoryScreen(preferences, container, onBackClick)
    }
}

/** The help center as the route graph's help_center destination calls it. */
@Composable
fun helpCenterScreen(onBack: () -> Unit) = MiscHelpers.helpCenterScreen(onBack)

// The names the family request cards and the visa history read.
private val FamilyShareRequest.mode: String get() = requestType
/**
 * The respond and cancel names used by the request screen map to respondToRequest and
 * cancelRequest.
 */
private fun FamilyViewModel.respond(request: FamilyShareRequest, accept: Boolean) = respondToRequest(request, accept)
private fun FamilyViewModel.cancel(request: FamilyShareRequest) = cancelRequest(request)
/**
 * visas reads savedVisaRecords, and startDate reads validFrom, which the visa history sorts by.
 */
private val AppUiState.visas: List<VisaRecord> get() = savedVisaRecords
private val VisaRecord.startDate get() = validFrom
