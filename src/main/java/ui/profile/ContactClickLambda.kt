package ui.profile

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The contact-us cards' actions, by [kind]: 0 opens a mail app on the support address (or says none
 * was found), 1 copies the address, 2 copies the WeChat id; each tells the user through the snackbar
 * (CopyNotifyCoroutine's variants 0, 1, 2). The addresses are the ones the cards show.
 */
class ContactClickLambda(
    val context: Context,
    val scope: CoroutineScope,
    val snackbarHostState: SnackbarHostState,
    val kind: Int,
) : v4.a_2 {

    /** The e-mail card's first action, built with its item scope. */
    constructor(itemScope: LazyItemScope, context: Context, scope: CoroutineScope, snackbarHostState: SnackbarHostState) :
        this(context, scope, snackbarHostState, 0)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:info@company.example"))
                try {
                    context.startActivity(intent)
                } catch (e: android.content.ActivityNotFoundException) {
                    scope.launch { CopyNotifyCoroutine(snackbarHostState, 0).run() }
                }
            }
            1 -> {
                copy("email", "info@company.example")
                scope.launch { CopyNotifyCoroutine(snackbarHostState, 1).run() }
            }
            else -> {
                copy("wechat", "example_wechat")
                scope.launch { CopyNotifyCoroutine(snackbarHostState, 2).run() }
            }
        }
        return Unit
    }

    private fun copy(label: String, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }
}
