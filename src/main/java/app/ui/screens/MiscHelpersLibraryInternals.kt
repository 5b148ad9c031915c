// Library internals (AbstractResolvableFuture's atomic helper, kotlin-reflect's class header reader, ResourcesCompat's
// colour-state-list cache, activity-compose's launcher, BackEventCompat's converter, the stdlib list builder and
// kotlinx.serialization's descriptor builders) that MiscHelpers.kt carried: they reach private/internal members of those
// libraries, so they stay out of the build (listed with ! in build/sources.txt); the libraries do this work themselves.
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
import com.google.android.material.datepicker.j
import com.obberel.ilrtimer.domain.model.AppLanguage
import com.obberel.ilrtimer.domain.model.BlogArticleSummary
import com.obberel.ilrtimer.domain.model.FamilyShareRequest
import com.obberel.ilrtimer.domain.model.ILRRoute
import com.obberel.ilrtimer.domain.model.LiukQuestion
import com.obberel.ilrtimer.ui.liuk.LanguageDisplayMode
import dialogs.VisaEditorDialog
import app.family.ui.FamilyViewModel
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
import theme.AppColors

/**
 * Declares five abstract operations on X0.g futures and X0.f_2 waiters for a subclass to
 * implement. The companion's static helpers below use none of them and need no instance.
 */
abstract class MiscHelpersLibraryInternals {

    abstract fun compareAndSetListener(future: X0.g, listener: X0.c_2): Boolean

    abstract fun compareAndSetValue(future: X0.g, expected: Any?, update: Any?): Boolean

    abstract fun compareAndSetWaiter(future: X0.g, expected: X0.f_2?, update: X0.f_2?): Boolean

    abstract fun setNextWaiter(waiter: X0.f_2, next: X0.f_2?)

    abstract fun setWaiterThread(waiter: X0.f_2, thread: Thread?)

    companion object {
        @JvmStatic
        fun createKotlinClass(klass: Class<*>): P4.b_2? {
            // Every field the header is built from is reset before reading. With flags h at 0, no
            // flag bit is set unless an annotation argument sets it.
            val visitor = d5.f_2()
            visitor.f = null
            visitor.g = null
            visitor.h = 0
            visitor.i = null
            visitor.j = null
            visitor.k = null
            visitor.l = null
            visitor.m = null
            // declaredAnnotations is Java reflection and skips inherited annotations, so only
            // annotations written on [klass] itself count.
            for (annotation in klass.declaredAnnotations) {
                val annotationClass = annotation.annotationClass.java
                val classId = Q4.d_2.a(annotationClass)
                val fqName = classId.b()
                // The annotation's fqName chooses the argument reader. The first constant gets
                // d5.d_2 with 0, the second gets j with 1, and anything else is looked up by
                // classId in d5.f_2.o.
                val argumentVisitor: c5.l_2? = if (fqName == T4.x_2.a) {
                    d5.d_2(visitor, 0)
                } else if (fqName == T4.x_2.o) {
                    j(visitor, 1)
                } else if (!d5.f_2.n && visitor.l == null) {
                    val kind = d5.f_2.o[classId] as d5.a_2?
                    if (kind != null) {
                        visitor.l = kind
                        d5.d_2(visitor, 1)
                    } else {
                        null
                    }
                } else {
                    null
                }
                // Annotations with no chosen reader are skipped, and their arguments are never
                // read.
                if (argumentVisitor != null) {
                    AnnotationArgumentReader.read(argumentVisitor, annotation, annotationClass)
                }
            }
            val header: d5.b_2? = run {
                val kind = visitor.l
                val versionNumbers = visitor.f
                // A missing kind or missing version numbers means there is nothing to build, so
                // the whole run block yields null.
                if (kind == null || versionNumbers == null) {
                    return@run null
                }
                // Only bit 8 of the flags goes in as the Boolean. For example, h = 10 gives 10 and
                // 8 = 8, so true; h = 2 gives 0, so false.
                val metadataVersion = i5.f_2(versionNumbers, (visitor.h and 8) != 0)
                // When the version fails the b check, the value in i moves to k and i is cleared.
                // When it passes, a CLASS, FILE_FACADE or MULTIFILE_CLASS_PART kind with no i
                // yields no header.
                if (!metadataVersion.b(i5.f_2.g)) {
                    visitor.k = visitor.i
                    visitor.i = null
                } else if ((kind == d5.a_2.CLASS || kind == d5.a_2.FILE_FACADE || kind == d5.a_2.MULTIFILE_CLASS_PART) &&
                    visitor.i == null
                ) {
                    return@run null
                }
                val strings = visitor.m
                // The strings are passed to i5.a_2.a only when present. Its return value is not
                // used.
                if (strings != null) {
                    i5.a_2.a(strings)
                }
                // The constructor takes the visitor fields in this exact order: l, the version, i,
                // k, j, g, h. Changing the order would swap fields in the header.
                d5.b_2(visitor.l, metadataVersion, visitor.i, visitor.k, visitor.j, visitor.g, visitor.h)
            }
            if (header == null) {
                return null
            }
            return P4.b_2(klass, header)
        }

        @JvmStatic
        fun createListBuilder(): k4.c_2 {
            return k4.c_2(10)
        }

        @JvmStatic
        fun C0.m_2.findKotlinClass(classId: j5.b_2, jvmMetadataVersion: i5.f_2): P4.b_2? {
            val result = U(classId, jvmMetadataVersion)
            if (result != null) {
                return result.a as P4.b_2
            }
            return null
        }

        @JvmStatic
        fun loadColorStateList(context: Context, colorResId: Int): ColorStateList {
            val resources = context.resources
            val theme = context.theme
            val key = i1.j(resources, theme)
            // Both the cache read here and the write at 388 lock i1.l_2.c, so a lookup never sees
            // a SparseArray that another thread is still filling.
            val cached: ColorStateList? = synchronized(i1.l_2.c) {
                @Suppress("UNCHECKED_CAST")
                val entries = i1.l_2.b[key] as SparseArray<i1.i_2>?
                var hit: ColorStateList? = null
                if (entries != null && entries.size() > 0) {
                    val entry = entries.get(colorResId)
                    if (entry != null) {
                        // An entry counts only if its configuration equals the current one (Kotlin
                        // == calls equals) and its theme hash matches. A null theme must match a
                        // stored 0.
                        if (entry.b == resources.configuration &&
                            (theme == null && entry.c == 0 || theme != null && entry.c == theme.hashCode())
                        ) {
                            hit = entry.a
                        } else {
                            // A stale entry is dropped on the spot, so the append at 396 stores a
                            // fresh one for this id.
                            entries.remove(colorResId)
                        }
                    }
                }
                hit
            }
            if (cached != null) {
                return cached
            }
            // One TypedValue is reused from i1.l_2.a and is created and stored there on first use.
            // getValue overwrites all of its fields on each call.
            val typedValueHolder = i1.l_2.a
            var value = typedValueHolder.get() as TypedValue?
            if (value == null) {
                value = TypedValue()
                typedValueHolder.set(value)
            }
            // Passing true resolves references, so value.type describes the final value rather
            // than a reference to it.
            resources.getValue(colorResId, value, true)
            var list: ColorStateList? = null
            // Plain color values are left to the framework; only XML selectors are inflated here.
            if (value.type < TypedValue.TYPE_FIRST_COLOR_INT || value.type > TypedValue.TYPE_LAST_COLOR_INT) {
                // Types outside the colour-int range, such as a string value pointing at a
                // selector file, are opened as XML here.
                val xml = resources.getXml(colorResId)
                try {
                    list = i1.c_2.a(resources, xml, theme)
                } catch (e: Exception) {
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e)
                }
            }
            // With nothing inflated, the framework's list is returned and nothing is cached, so
            // the next call for this id goes through the same steps again.
            val inflated = list ?: return resources.getColorStateList(colorResId, theme)
            synchronized(i1.l_2.c) {
                val caches = i1.l_2.b
                @Suppress("UNCHECKED_CAST")
                var entries = caches[key] as SparseArray<i1.i_2>?
                if (entries == null) {
                    entries = SparseArray()
                    caches[key] = entries
                }
                // The new entry stores the configuration taken from key.a, not from the local
                // resources.
                entries.append(colorResId, i1.i_2(inflated, key.a.configuration, theme))
            }
            return inflated
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readIntArray(stream: InputStream): f5.a_2 {
            // Reads a big-endian count n, then n ints. For example, the ints 2, 7, 9 give [7, 9].
            // A count of 0 or below gives an empty range and an empty array. A stream that ends
            // too soon throws EOFException, which is an IOException.
            val input = DataInputStream(stream)
            val numbers = (1..input.readInt()).map { input.readInt() }.toIntArray()
            return f5.a_2(*numbers)
        }

        @JvmStatic
        @Composable
        fun rememberActivityResultLauncher(contract: P.a_2, onResult: (Any?) -> Unit): c.l_2 {
            val currentContract = rememberUpdatedState(contract)
            val currentOnResult = rememberUpdatedState(onResult)
            val key = rememberSaveable { UUID.randomUUID().toString() }
            // The owner is read from the composition local first. Only if that is null is the
            // context chain walked.
            var registryOwner = c.j.a.current as f.e_2?
            if (registryOwner == null) {
                var context: Context? = LocalContext.current
                // Unwraps base contexts until it reaches one that is f.e_2 or one that is no
                // ContextWrapper.
                while (context is ContextWrapper && context !is f.e_2) {
                    context = context.baseContext
                }
                // The cast happens only when the walk stopped at a ContextWrapper. Any other
                // stopping point leaves the owner null.
                registryOwner = if (context is ContextWrapper) context as f.e_2 else null
            }
            // A null owner throws IllegalStateException with this message.
            checkNotNull(registryOwner) {
                "No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner"
            }
            val registry = registryOwner.f()
            // The holder and launcher are created once per composition. The effect is disposed and
            // re-run whenever registry, key or contract changes.
            val holder = remember { c.a_2() }
            val launcher = remember { c.l_2(holder, currentContract) }
            DisposableEffect(registry, key, contract, effect = c.b_2(holder, registry, key, contract, currentOnResult))
            return launcher
        }

        @JvmStatic
        fun convertBackEvent(backEvent: BackEvent): Y1.b_2 {
            val touchX = backEvent.touchX
            val touchY = backEvent.touchY
            val progress = backEvent.progress
            val swipeEdge = backEvent.swipeEdge
            // BackEvent.frameTimeMillis exists only from API 36. Earlier devices get 0L.
            val frameTimeMillis = if (Build.VERSION.SDK_INT >= 36) backEvent.frameTimeMillis else 0L
            return Y1.b_2(swipeEdge, progress, touchX, touchY, frameTimeMillis)
        }

        @JvmStatic
        fun primitiveDescriptor(serialName: String, kind: Z5.f_2): b6.Q_2 {
            if (serialName.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            for (entry in (b6.S_2.a as Map<*, *>).values) {
                // Each map value is cast to X5.b_2. A value of any other type throws
                // ClassCastException before the name comparison.
                val serializer = entry as X5.b_2
                if (serialName == serializer.descriptor.a()) {
                    throw IllegalArgumentException(
                        ("\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name " +
                            serialName + " there already exists " + serializer::class.simpleName +
                            ".\n                Please refer to SerialDescriptor documentation for additional information.\n            ").trimIndent()
                    )
                }
            }
            return b6.Q_2(serialName, kind)
        }

        @JvmStatic
        fun finishListBuilder(builder: k4.c_2): k4.c_2 {
            builder.o()
            builder.h = true
            if (builder.g > 0) {
                return builder
            }
            return k4.c_2.i
        }

        @JvmStatic
        fun buildClassDescriptor(
            serialName: String,
            typeParameters: Array<Z5.g>,
            builderAction: (Z5.a_2) -> Unit
        ): Z5.h_2 {
            if (serialName.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            val builder = Z5.a_2(serialName)
            builderAction(builder)
            return Z5.h_2(serialName, Z5.k.j, builder.b.size, typeParameters.toList(), builder)
        }

        @JvmStatic
        fun buildDescriptor(
            serialName: String,
            kind: P.a_2,
            typeParameters: Array<Z5.g>,
            builder: (Z5.a_2) -> Unit
        ): Z5.h_2 {
            // The blank check comes before the kind check, so a blank name with kind Z5.k.j
            // reports the blank-name error.
            if (serialName.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            if (kind == Z5.k.j) {
                throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
            }
            val descriptorBuilder = Z5.a_2(serialName)
            builder(descriptorBuilder)
            return Z5.h_2(serialName, kind, descriptorBuilder.b.size, typeParameters.toList(), descriptorBuilder)
        }

    }
}
