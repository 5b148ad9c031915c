/*
 * Implements one parameterless function object that picks its behavior from an integer opcode and
 * treats the stored argument as whatever type that branch expects. Both the argument and the
 * opcode are fixed at construction, so each call re-runs the same branch on the same object. Some
 * branches build and return a new object, such as accessors, input connections, adapters or
 * trackers. Others change state on the argument, such as flipping a toggle or expansion flag,
 * resetting interaction state or invalidating a node, and return Unit or true. If the argument
 * does not match the opcode's expected type, the cast throws ClassCastException.
 */
package app.dispatch

import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.saveable.SaveableStateRegistry
import app.adapters.AdapterSource
import app.adapters.SourceAdapter
import app.builtins.BuiltinsHolder
import app.builtins.BuiltinsSettings
import app.computation.DefaultKey
import app.computation.DeferredList
import app.editing.EditorConnectionSource
import app.errors.ErrorKind
import app.errors.ErrorTypes
import app.expansion.ExpandableNode
import app.expansion.ExpandableState
import app.files.PathFactory
import app.input.InputConnectionHost
import app.input.InputServiceHolder
import app.interaction.IdleState
import app.interaction.InteractionSource
import app.layout.PositionDispatcher
import app.lookup.ScopedLookup
import app.members.MemberContainer
import app.nodes.FileTreeUtils
import app.paths.PathConstants
import app.reflection.ElementSource
import app.reflection.FieldAccessor
import app.reflection.FieldOwner
import app.reflection.GetterAccessor
import app.reflection.GetterOwner
import app.reflection.ReflectionSupport
import app.reflection.SetterAccessor
import app.reflection.SetterOwner
import app.reflection.TypeInfo
import app.reflection.TypeParameterInfo
import app.resolution.ScopeFactoryHolder
import app.scopes.ResolvedScope
import app.scroll.ScrollTarget
import app.selection.SelectionNode
import app.storage.FileProducer
import app.toggle.ToggleNode
import app.ui.coroutines.OffsetTracker
import app.ui.coroutines.SelectionState
import java.io.File
import java.util.Arrays
import kotlin.jvm.internal.Lambda
import ui.content.ListenerRegistry
import ui.content.TextInputHost

/**
 * Arity 0 is passed to Lambda because invoke takes no parameters; arg is the only input any branch
 * sees.
 */
class SwitchInvoker(
    val arg: Any?,
    val opcode: Int
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Each call re-reads the argument's current state, so repeated calls can give different
     * results or repeat side effects.
     */
    override fun invoke(): Any? {
        when (opcode) {
            0 -> {
                val arg0 = arg as HeaderLambda
                return HeaderValue(arg0.header())
            }
            1 -> {
                val arg0 = arg as TypeHolder
                return TypeConversions.convert(arg0.type)
            }
            2 -> {
                val arg0 = arg as ErasureTarget
                // The error type carries the argument's toString text as its detail.
                return ErrorTypes.create(ErrorKind.CANNOT_COMPUTE_ERASED_BOUND, arg0.toString())
            }
            3 -> {
                val arg0 = arg as DeferredList
                // If compute is null the result is null rather than an exception; a non-null
                // result that is not a List fails the cast.
                return arg0.compute?.invoke() as List<*>?
            }
            4 -> {
                val arg0 = arg as AdapterSource
                return SourceAdapter(arg0, 0)
            }
            5 -> {
                val arg0 = arg as SaveableStateRegistry
                return ListenerRegistry(arg0, j4.B_2.f)
            }
            6 -> {
                val arg0 = arg as PositionDispatcher
                // pending is cleared before dispatching, and the finally block keeps Trace begin
                // and end balanced on this thread even if dispatch throws.
                arg0.pending = null
                Trace.beginSection("OnPositionedDispatch")
                try {
                    arg0.dispatch()
                } finally {
                    Trace.endSection()
                }
                return Unit
            }
            7 -> {
                val arg0 = arg as ElementSource
                return ReflectionSupport.wrap(arg0.element())
            }
            8 -> {
                val arg0 = arg as FieldOwner
                return FieldAccessor(arg0)
            }
            9 -> {
                val arg0 = arg as GetterOwner
                return GetterAccessor(arg0)
            }
            10 -> {
                val arg0 = arg as SetterOwner
                return SetterAccessor(arg0)
            }
            11 -> {
                val arg0 = arg as TypeParameterInfo
                // Each upper bound becomes its own TypeInfo with a null second argument, so an
                // empty bound list gives an empty result.
                return arg0.descriptor.upperBounds.map { TypeInfo(it, null) }
            }
            12 -> {
                val arg0 = arg as Map<*, *>
                // Sum over entries of (value hash) xor (127 * key hash), arrays hashed by content
                var hash = 0
                // Any entry with a non-String key fails the cast, and a null value throws at the
                // !! check. Because the terms are summed, entry order does not change the result,
                // and overflow wraps silently.
                for (entry in arg0.entries) {
                    val key = entry.key as String
                    val value = entry.value
                    val valueHash = when (value) {
                        is BooleanArray -> Arrays.hashCode(value)
                        is CharArray -> Arrays.hashCode(value)
                        is ByteArray -> Arrays.hashCode(value)
                        is ShortArray -> Arrays.hashCode(value)
                        is IntArray -> Arrays.hashCode(value)
                        is FloatArray -> Arrays.hashCode(value)
                        is LongArray -> Arrays.hashCode(value)
                        is DoubleArray -> Arrays.hashCode(value)
                        is Array<*> -> Arrays.hashCode(value)
                        else -> value!!.hashCode()
                    }
                    // For example, key "a" (hash 97) with value true (hash 1231) adds 1231 xor
                    // 12319, which is 13520.
                    hash += valueHash xor (key.hashCode() * 127)
                }
                return hash
            }
            13 -> {
                val arg0 = arg as ToggleNode
                val flag = arg0.checked
                // The callback receives the negated value, and checked itself is not written here,
                // so the callback must store the new state.
                arg0.onCheckedChange.invoke(!flag)
                return Unit
            }
            14 -> {
                val arg0 = arg as FileProducer
                val file = arg0.invoke() as File
                // Only the text after the last dot counts, so "x.preferences_pb" passes and a name
                // with no dot yields "" and throws.
                val ext = file.name.substringAfterLast('.', "")
                if (!ext.equals("preferences_pb")) {
                    throw IllegalStateException("File extension for file: $file does not match required extension for Preferences file: preferences_pb")
                }
                val saveFn = PathConstants.SEPARATOR
                val parent = file.absoluteFile
                // The path is built from the absolute form of the checked file.
                return PathFactory.fromFile(parent)
            }
            15 -> {
                val arg0 = arg as InteractionSource
                arg0.state.value = IdleState.INSTANCE
                return Unit
            }
            16 -> {
                val arg0 = arg as SelectionState
                return arg0.currentValue()
            }
            17 -> {
                val arg0 = arg as ScrollTarget
                return OffsetTracker(arg0, 0.0f)
            }
            18 -> {
                val arg0 = arg as BuiltinsHolder
                val provider = arg0.initializer
                if (provider != null) {
                    val result = provider() as BuiltinsSettings
                    // The initializer is cleared only after it returns. A later call therefore
                    // hits the AssertionError, while a provider that throws leaves the initializer
                    // in place for a retry.
                    arg0.initializer = null
                    return result
                }
                throw AssertionError("JvmBuiltins instance has not been initialized properly")
            }
            19 -> {
                val arg0 = arg as InputServiceHolder
                val ctx = arg0.view.context
                // The cast fails if the context returns no input method service.
                return ctx.getSystemService("input_method") as InputMethodManager
            }
            20 -> {
                val arg0 = arg as InputConnectionHost
                // false tells BaseInputConnection that the view is not a full text editor.
                return BaseInputConnection(arg0.view, false)
            }
            21 -> {
                val arg0 = arg as ScopeFactoryHolder
                val target = arg0.factory as (Any?) -> Any?
                val result = target.invoke(DefaultKey.INSTANCE)
                return result as ResolvedScope
            }
            22 -> {
                // Identity branch: the stored argument is returned unchanged.
                return arg
            }
            23 -> {
                val arg0 = arg as SelectionNode
                // The pending request is dropped before measurement, placement and draw are all
                // invalidated, and true is returned to report that the request was handled.
                arg0.pendingRequest = null
                FileTreeUtils.invalidateMeasurement(arg0)
                FileTreeUtils.invalidatePlacement(arg0)
                FileTreeUtils.invalidateDraw(arg0)
                return true
            }
            24 -> {
                val arg0 = arg as TextInputHost
                // view is cast to View, and the cast fails if it is not one.
                val ctx = (arg0.view as View).context
                return ctx.getSystemService("input_method") as InputMethodManager
            }
            25 -> {
                val arg0 = arg as EditorConnectionSource
                return BaseInputConnection(arg0.view, false)
            }
            26 -> {
                val arg0 = arg as ScopedLookup
                return arg0.source.resolve(arg0.key).unwrap()
            }
            27 -> {
                val arg0 = arg as MemberContainer
                // Reading value forces the lazy members to load; the result must be a List.
                return arg0.lazyMembers.value as List<*>
            }
            28 -> {
                val arg0 = arg as ExpandableState
                val flag = arg0.expanded.value as Boolean
                // Reads the current expanded flag and writes back its negation, so two calls
                // restore the original state.
                arg0.expanded.value = !flag
                return Unit
            }
            else -> {
                // Every opcode not matched above, including negative ones, lands here and only
                // invalidates drawing.
                val arg0 = arg as ExpandableNode
                FileTreeUtils.invalidateDraw(arg0)
                return Unit
            }
        }
    }
}
