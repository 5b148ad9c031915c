package com.obberel.ilrtimer.ui.lawyer

import O5.w_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.obberel.ilrtimer.ILRApp
import common.LazyItemLambda
import app.ui.lambdas.ScreenLambda2

/**
 * Content invoker for the LazyColumn.
 */
internal class LawyerContactContent(
    private val consultations: State<List<ConsultationService>>,
    private val lawyerName: String,
    private val submitting: Boolean,
    private val listState: w_2,
    private val app: ILRApp,
    private val serviceSelection: MutableState<ConsultationService>,
    private val dialogVisible: MutableState<Boolean>,
    private val phoneNumber: MutableState<String>,
    private val emailAddress: MutableState<String>,
    private val preferredTime: MutableState<String>,
    private val confirmDialogVisible: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val showTimePicker: MutableState<Boolean>,
    private val showSuccess: MutableState<Boolean>,
    private val notes: MutableState<String>,
) : (LazyListScope) -> Unit {
    /**
     * Items are added in the order they appear in the list, and that order must stay fixed.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item(content = BottomBarComposables.FirstItem)
        scope.item(content = BottomBarComposables.SecondItem)
        scope.item(content = ScreenLambda2(16, serviceSelection, consultations))
        scope.item(content = HeaderLambda(dialogVisible))
        scope.item(content = LazyItemLambda(phoneNumber, emailAddress, preferredTime, 2))
        scope.item(content = TextItemLambda(lawyerName, confirmDialogVisible, 0))
        scope.item(content = BottomBarComposables.MiddleItem)
        // The value is read once, so the null check and the error item use the same message.
        val message = errorMessage.value
        // The error item exists only while a message is set. When it is null, the list has no slot
        // for it.
        if (message != null) {
            scope.item(content = TextItemLambda(message, errorMessage, 1))
        }
        // The last content item gets the shared form and dialog states so it can read and update
        // them.
        scope.item(content = LawyerContactContent2(submitting, listState, app, lawyerName, consultations, showTimePicker, errorMessage, phoneNumber, emailAddress, preferredTime, dialogVisible, serviceSelection, showSuccess, notes, confirmDialogVisible))
        scope.item(content = BottomBarComposables.LastItem)
    }
}
