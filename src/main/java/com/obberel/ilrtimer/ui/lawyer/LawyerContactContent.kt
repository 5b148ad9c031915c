/*
 * Builds the items of the lawyer contact list when a LazyColumn hands in its scope. Static
 * sections come from shared lambdas, and the editable items get the MutableState holders passed
 * in. The submit item is delegated to LawyerContactContent2 with the same holders, so every item
 * reads and writes one shared set of state.
 */
package com.obberel.ilrtimer.ui.lawyer

import O5.w_2
import app.state.AppUiState
import com.obberel.ilrtimer.domain.model.AppLanguage
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.obberel.ilrtimer.ILRApp
import app.ui.lambdas.LazyItemLambda
import app.ui.lambdas.ScreenLambda2
import com.obberel.ilrtimer.ui.lawyer.LazyItemLambda as TextItemLambda
import com.obberel.ilrtimer.ui.lawyer.ConsultationTypeItemLambda as HeaderLambda
import minified.scopedBody

/**
 * Content invoker for the LazyColumn.
 * Its states, in order: reply language, service, name, e-mail, phone, description, error, submitting, success, reply.
 */
internal class LawyerContactContent(
    private val consultations: State<AppUiState>,
    private val lawyerName: String,
    private val submitting: Boolean,
    private val listState: w_2,
    private val app: ILRApp,
    private val serviceSelection: MutableState<AppLanguage?>,
    private val dialogVisible: MutableState<ConsultationService>,
    private val phoneNumber: MutableState<String>,
    private val emailAddress: MutableState<String>,
    private val preferredTime: MutableState<String>,
    private val confirmDialogVisible: MutableState<String>,
    private val errorMessage: MutableState<String?>,
    private val showTimePicker: MutableState<Boolean>,
    private val showSuccess: MutableState<Boolean>,
    private val notes: MutableState<String?>,
) : (LazyListScope) -> Unit {
    /**
     * Items are added in a fixed order each time, so positions shift only through the optional
     * error row.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item(content = scopedBody(LawyerScreenLambdas.lawyerLambda2))
        scope.item(content = scopedBody(LawyerScreenLambdas.lawyerLambda3))
        scope.item(content = ScreenLambda2(16, serviceSelection, consultations))
        @Suppress("UNCHECKED_CAST")
        scope.item { HeaderLambda(dialogVisible as MutableState<ConsultationService?>)(this) }
        scope.item(content = scopedBody(LazyItemLambda(phoneNumber, emailAddress, preferredTime, 2)))
        scope.item { TextItemLambda(lawyerName, confirmDialogVisible, 0)(this) }
        scope.item(content = scopedBody(LawyerScreenLambdas.lawyerLambda14))
        val message = errorMessage.value
        // A null errorMessage when the items are built means no error row at all.
        if (message != null) {
            @Suppress("UNCHECKED_CAST")
            scope.item { TextItemLambda(message, errorMessage as MutableState<String>, 1)(this) }
        }
        // Holders go to LawyerContactContent2 in an order unlike this constructor's, and its
        // ItemContent runs with this item's scope as receiver.
        scope.item { with(LawyerContactContent2(consultations, lawyerName, submitting, listState, app, showTimePicker, phoneNumber, emailAddress, preferredTime, dialogVisible, serviceSelection, notes, showSuccess, errorMessage, confirmDialogVisible)) { ItemContent() } }
        scope.item(content = scopedBody(LawyerScreenLambdas.lawyerLambda16))
    }
}
