/*
 * Holds the lawyer contact form's state holders and draws the form's submit area: a submit button
 * with a small centred note below it. PaddingContent puts ItemContent into a LazyColumn with a
 * single item, inside the screen's padding. The button's label, enabled flag and loading flag all
 * follow submittingState, so the button cannot be pressed again while a submission is running. On
 * click, every state holder is passed on to ConsultationStartAction.
 */
package com.obberel.ilrtimer.ui.lawyer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.domain.model.AppLanguage
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import com.obberel.ilrtimer.ui.auth.AuthMainButton
import kotlinx.coroutines.CoroutineScope
import app.state.AppUiState

/**
 * All state objects are supplied by the caller and shared with it. This class reads only
 * submittingState itself and passes the rest through on click, so changes made during submission
 * show wherever the caller reads the same objects.
 */
class LawyerContactContent2(
    private val stateHolder: State<AppUiState>,
    private val subject: String,
    private val enabled: Boolean,
    private val scope: CoroutineScope,
    private val app: ILRApp,
    private val submittingState: MutableState<Boolean>,
    private val nameState: MutableState<String>,
    private val emailState: MutableState<String>,
    private val phoneState: MutableState<String>,
    private val serviceState: MutableState<ConsultationService>,
    private val languageState: MutableState<AppLanguage?>,
    private val messageState: MutableState<String?>,
    private val successState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val descriptionState: MutableState<String>,
) {
    /**
     * This is declared as a LazyItemScope extension, so it can only be called from inside a lazy
     * list item block, as PaddingContent does.
     */
    @Composable
    fun LazyItemScope.ItemContent() {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Example: with enabled true and submittingState false, the button shows the idle
            // label and can be clicked. Once submittingState turns true, it shows the in-progress
            // label, turns disabled and shows loading until the flag is cleared.
            AuthMainButton(
                if (submittingState.value) "正在提交…" else "提交咨询申请",
                // ConsultationStartAction raises submittingState, clears the last error and starts
                // SubmitLegalInquiry in the caller's scope.
                onClick = { ConsultationStartAction(scope, submittingState, errorState, app, subject, nameState, emailState, phoneState, serviceState, languageState, stateHolder, messageState, successState, descriptionState).invoke() },
                enabled = enabled && !submittingState.value,
                loading = submittingState.value
            )
            //提交后，我们的律师将在 24 小时内通过邮件与您联系
            Text(
                "提交后，我们的律师将在 24 小时内通过邮件与您联系",
                fontSize = 11.sp,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
            )
        }
    }

    @Composable
    fun PaddingContent(originalPadding: PaddingValues) {
        // The originalPadding is applied first, so the extra 16 dp side margin sits inside it. The
        // vertical contentPadding is added inside the scrolling area rather than around it.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(originalPadding)
                .padding(horizontal = 16.dp),
            contentPadding = PaddingValues(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            item { ItemContent() }
        }
    }
}
