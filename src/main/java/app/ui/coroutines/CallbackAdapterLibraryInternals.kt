// Library internals that CallbackAdapter.kt carried as its kinds 0, 1 and else: foundation's hardware-keyboard text input
// (dead keys, key commands, undo snapshot), an error handler's forwarder and a file-tree view refresh. They use classes
// nothing defines (KeyInputHandler, SelectionEditor, TextInsertCommand, FileTreeUtils ...), so they stay out of the build
// (listed with ! in build/sources.txt); the moved lines are unchanged, as the branches of CallbackAdapter.invoke.
package app.ui.coroutines

import android.view.KeyCharacterMap
import android.view.KeyEvent
import errors.ErrorHandler
import input.KeyEventHolder
import input.KeyEventUtils
import kotlin.jvm.internal.Ref
import selection.SelectionEditor
import text.TextInsertCommand
import tree.FileNode
import tree.FileTreeUtils
import view.ViewEvent
import view.ViewScope

/**
 * Dispatches on the adapter's kind. Kind 0 handles a hardware key event for a text field and
 * returns a Boolean saying whether the key was consumed. Kind 1 passes a Throwable to an error
 * handler. Any other kind refreshes the tree node that a view event carries. Kinds 1 and else
 * return Unit.
 */
private fun CallbackAdapter.libraryKinds(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val kwe = (p1 as KeyEventHolder).nativeKeyEvent
                val r = receiver as KeyInputHandler
                val selectionState = r.selectionState
                val editable = r.editable
                var consumed = true
                // Text is produced only on a key-down whose unicode char is not an ISO control
                // character. Key-ups and control keys give a null command and fall through to the
                // key-command branch below.
                val command =
                    if (kwe.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(kwe.unicodeChar)) {
                        val combiner = r.deadKeyCombiner
                        val unicodeChar = kwe.unicodeChar
                        // A dead key is remembered and combined with the next typed character
                        if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                            // Masking with 2147483647 clears the COMBINING_ACCENT flag bit, so the
                            // combiner stores the accent character itself. Yielding null means the
                            // dead key inserts no text of its own.
                            combiner.pendingDeadChar = unicodeChar and 2147483647
                            null
                        } else {
                            val pending = combiner.pendingDeadChar
                            if (pending != null) {
                                combiner.pendingDeadChar = null
                                // getDeadChar returns 0 when the pending accent and the typed
                                // character don't combine. In that case the typed character is
                                // inserted alone. The pending accent is cleared either way, so it
                                // applies to one keystroke only.
                                val composed =
                                    KeyCharacterMap.getDeadChar(pending, unicodeChar)
                                        .let { if (it != 0) it else null } ?: unicodeChar
                                composed
                            } else {
                                unicodeChar
                            }
                        }.let { codePoint ->
                            if (codePoint != null) {
                                // appendCodePoint writes a supplementary code point as a surrogate
                                // pair, so the insert command always holds one whole character.
                                TextInsertCommand(
                                    java.lang.StringBuilder()
                                        .appendCodePoint(codePoint)
                                        .toString(),
                                    1
                                )
                            } else
                                null
                        }
                    } else
                        null

                // On a read-only field, typed text leaves the key unconsumed instead of being
                // applied, so another handler may take it.
                if (command != null) {
                    if (editable) {
                        r.applyCommands(listOf(command))
                        selectionState.cachedValue = null
                    } else
                        consumed = false
                } else if (KeyEventUtils.getType(kwe) == 2) {
                    val editCommand = r.keyMapping.commandFor(kwe)
                    // A value of 0 means the key maps to no command. Values in 1..17 and 26..43
                    // run even on a read-only field. Values in 18..25 and 44..48 run only when the
                    // field is editable. Any other value throws.
                    if (editCommand != 0) {
                        // Commands that change the text are only run when the field is editable
                        val editsText =
                            when (editCommand) {
                                in 1..17, in 26..43 -> false
                                in 18..25, in 44..48 -> true
                                else -> throw NullPointerException()
                            }
                        if (!editsText || editable) {
                            // The command action may set this ref to false, and that result
                            // becomes the handler's return value.
                            val consumedRef = Ref.BooleanRef()
                            consumedRef.element = true
                            val action = KeyCommandAction(editCommand, r, consumedRef)
                            val oldValue = r.currentValue
                            val editor =
                                SelectionEditor(
                                    oldValue, r.offsetMapping, r.layoutState.layoutResult(), selectionState,
                                )
                            action.invoke(editor)
                            // onValueChange is called only when running the command changed the
                            // text or the selection; a command that leaves both as they were
                            // reports nothing.
                            if (
                                editor.selection != oldValue.selection || editor.text != oldValue.text
                            )
                                r.onValueChange.invoke(
                                    oldValue.copy(editor.text, editor.selection)
                                )
                            // The forced snapshot is requested after every command that runs, even
                            // one that changed nothing, whenever an undo history exists.
                            val undoHistory = r.undoHistory
                            if (undoHistory != null)
                                undoHistory.forceSnapshot = true
                            consumed = consumedRef.element
                        } else
                            consumed = false
                    } else
                        consumed = false
                } else
                    consumed = false
                return consumed
            }
            1 -> {
                val err = p1 as Throwable
                val r = receiver as ErrorHandler
                r.onError(err)
                return Unit
            }
            else -> {
                val evt = p1 as ViewEvent
                val v = receiver as ViewScope
                (evt.child as? FileNode)?.let { FileTreeUtils.refresh(it) }
                return Unit
            }
        }
    }
