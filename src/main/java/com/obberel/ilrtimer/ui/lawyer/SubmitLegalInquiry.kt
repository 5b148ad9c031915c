package com.obberel.ilrtimer.ui.lawyer

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.data.network.LegalInquiryRequest
import com.obberel.ilrtimer.domain.model.AppLanguage
import app.state.AppUiState
import kotlin.coroutines.cancellation.CancellationException

/**
 * Network call for the legal inquiry form.
 *
 * This function does NOT debounce. Error messages are mapped from the exception message.
 */
suspend fun SubmitLegalInquiry(
    app: ILRApp,
    caseType: String?,
    nameState: MutableState<String>,
    emailState: MutableState<String>,
    phoneState: MutableState<String>,
    serviceState: MutableState<ConsultationService>,
    languageState: MutableState<AppLanguage?>,
    defaultLanguageState: State<AppUiState>,
    submittingState: MutableState<Boolean>,
    messageState: MutableState<String?>,
    successState: MutableState<Boolean>,
    descriptionState: MutableState<String>,
    errorState: MutableState<String?>,
) {
    // Any exception from reading the repository, building the request or the call ends up in
    // onFailure; only cancellation is thrown on to the caller.
    runCatching {
        val repository = app.container.legalInquiryRepository
        val request =
            LegalInquiryRequest(
                name = nameState.value,
                email = emailState.value.ifBlank { null },
                phone = phoneState.value.ifBlank { null },
                message = descriptionState.value,
                serviceType = serviceState.value.serverValue,
                // Falls back to the settings language when none was picked
                preferredLanguage = (languageState.value ?: defaultLanguageState.value.language).code,
            )
        // The returned string becomes the success message shown to the user.
        repository.submitLegalInquiry(request)
    }.onSuccess {
        submittingState.value = false
        messageState.value = it
        successState.value = true
        // Email and the chosen language are not reset, so they stay filled in for the next
        // inquiry.
        nameState.value = ""
        phoneState.value = ""
        descriptionState.value = ""
        serviceState.value = ConsultationService.General
    }.onFailure {
        // Both outcomes reset this, so the button is enabled again after success or failure.
        submittingState.value = false
        if (it is CancellationException) throw it
        val msg = it.message.orEmpty()
        errorState.value = when {
            // Checks run top to bottom, so a message containing both "429" and "400" is treated as
            // rate limiting.
            msg.contains("(429)") || msg.contains("429") ->
                "提交过于频繁，请稍后再试。"

            msg.contains("(400)") || msg.contains("400") ->
                "请检查您填写的内容（邮箱格式 / 描述至少 10 字）。"

            msg.contains("offline", ignoreCase = true) ||
                    msg.contains("Internet", ignoreCase = true) ->
                "网络连接不可用，请检查后重试。"

            // A null or blank message gets the generic text; any other message is shown to the
            // user as is.
            msg.isBlank() -> "提交失败，请稍后重试"
            else -> "提交失败：$msg"
        }
    }
}
