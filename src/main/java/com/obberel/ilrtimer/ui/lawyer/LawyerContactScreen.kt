package com.obberel.ilrtimer.ui.lawyer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Gavel
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.family.ui.LanguageMenuItems
import app.state.MainViewModel
import app.ui.lambdas.ScreenContentLambda5
import app.ui.lambdas.ScreenLambda2
import com.obberel.ilrtimer.ILRApp
import com.obberel.ilrtimer.domain.model.AppLanguage
import minified.body
import theme.AppColors

/**
 * The lawyer contact form: service type, contact details, reply language and the case
 * description, sent by [LawyerContactContent2]'s button through [SubmitLegalInquiry].
 */
@Composable
fun LawyerContactScreen(
    onBackClick: () -> Unit,
    viewModel: MainViewModel = viewModel(factory = MainViewModel.Factory),
) = LawyerContactScreen(0, viewModel, currentComposer, onBackClick)

/** The lawyer contact screen in its lowered form, which [LawyerSectionDispatcher] 0 restarts. */
@Suppress("UNCHECKED_CAST")
fun LawyerContactScreen(changed: Int, viewModel: MainViewModel, composer: Composer, onBack: () -> Any?) =
    sectionScreen(0, changed, viewModel, composer, onBack) { LawyerContactForm(onBack as () -> Unit, viewModel) }

/**
 * Draws [content], screen [index] of [LawyerSectionDispatcher], in a restart group that recomposes through the
 * dispatcher, as the lowered (viewModel, onBack) screens do.
 */
@Suppress("UNCHECKED_CAST")
fun sectionScreen(index: Int, changed: Int, viewModel: MainViewModel, composer: Composer, onBack: () -> Any?, content: @Composable () -> Unit) {
    val restart = composer.startRestartGroup(index)
    (content as (Composer, Int) -> Unit)(restart, changed)
    val action = object : v4.a_2 { override fun invoke(): Any? = onBack() }
    restart.endRestartGroup()?.updateScope(LawyerSectionDispatcher(viewModel, action, changed, index) as (Composer, Int) -> Unit)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun LawyerContactForm(onBackClick: () -> Unit, viewModel: MainViewModel) {
    val app = LocalContext.current.applicationContext as ILRApp
    val uiState = viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    val submitting = remember { mutableStateOf(false) }
    val name = remember { mutableStateOf("") }
    val email = remember { mutableStateOf("") }
    val phone = remember { mutableStateOf("") }
    val service = remember { mutableStateOf(ConsultationService.General) }
    val language = remember { mutableStateOf<AppLanguage?>(null) }
    val referenceId = remember { mutableStateOf<String?>(null) }
    val success = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val description = remember { mutableStateOf("") }

    Scaffold(
        // The top bar: the title and the back button (LawyerContentLambda 1, its button LawyerContentLambda 0).
        topBar = body(LawyerContentLambda(onBackClick, 1)),
    ) { padding ->
        // The list is LawyerContactContent's items, in its order.
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp),
            contentPadding = PaddingValues(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            content = LawyerContactContent(
                uiState, description.value,
                name.value.isNotBlank() && email.value.isNotBlank() && description.value.length >= 10,
                scope, app, language, service, name, email, phone, description, error, submitting, success, referenceId,
            ),
        )
    }

    if (success.value) {
        AlertDialog(
            onDismissRequest = { success.value = false },
            // The confirm button closes the dialog and the screen (ScreenContentLambda5 3).
            confirmButton = body(ScreenContentLambda5(v4.a_2 { onBackClick() }, success, 3)),
            title = body(LawyerScreenLambdas.lawyerLambda18),
            text = { ContactScreenLambda(referenceId, 2)() },
        )
    }
}

/** The head of the form: the lawyer mark and the screen's title. */
@Composable
fun HeroSection() {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Filled.Gavel, contentDescription = null, modifier = Modifier.size(32.dp), tint = AppColors.accent)
        Spacer(Modifier.width(12.dp))
        Column { LawyerContactLambda.contactTitleLambda() }
    }
}

/** "Why choose us" with its three highlights. */
@Composable
fun ServiceHighlightsCard() {
    Card(Modifier.fillMaxWidth()) { Column(Modifier.padding(16.dp)) { LawyerContactLambda.featureColumnLambda() } }
}

/** The service commitments. */
@Composable
fun ServiceCommitmentCard() {
    Card(Modifier.fillMaxWidth()) { Column(Modifier.padding(16.dp)) { LawyerContactLambda.supportSectionLambda() } }
}

@Composable
fun ServiceHighlightItem(icon: ImageVector, title: String, description: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = AppColors.accent)
        Spacer(Modifier.width(10.dp))
        Column {
            Text(title, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            Text(description, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

@Composable
fun CommitmentItem(icon: ImageVector, text: String) {
    Row(Modifier.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(16.dp), tint = AppColors.success)
        Spacer(Modifier.width(8.dp))
        Text(text, fontSize = 13.sp)
    }
}

/** A contact line: its icon, a small [subtitle] and the [detail] under it. */
@Composable
fun contactRow(icon: ImageVector, subtitle: String, detail: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, modifier = Modifier.size(20.dp), tint = AppColors.accent)
        Spacer(Modifier.width(10.dp))
        Column {
            Text(subtitle, fontSize = 12.sp, color = MaterialTheme.colorScheme.onSurfaceVariant)
            Text(detail, fontSize = 14.sp)
        }
    }
}

/** The reply language: a drop-down of the app's languages, each shown as flag and name. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun languageSelector(language: AppLanguage, onSelect: (AppLanguage) -> Unit) {
    val expanded = remember { mutableStateOf(false) }
    ExposedDropdownMenuBox(expanded = expanded.value, onExpandedChange = { expanded.value = it }) {
        OutlinedTextField(
            value = language.flag + "  " + language.displayName,
            onValueChange = {},
            readOnly = true,
            label = LawyerContactLambda.replyLanguageLabelLambda,
            trailingIcon = { ContactScreenLambda(expanded, 1)() },
            modifier = Modifier.fillMaxWidth().menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable),
        )
        ExposedDropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            LanguageMenuItems(AppLanguage.entries, onSelect, expanded)
        }
    }
}

/** A reply language in the drop-down: its flag and name (LawyerContentLambda 2). */
@Composable
fun LanguageOptionLabel(language: AppLanguage) {
    LawyerContentLambda(language, 2).invoke(currentComposer, 0)
}

/** An item of the form as [LawyerContactContent] adds it: a lowered [ScreenLambda2] body. */
fun LazyListScope.item(content: ScreenLambda2) = item { content(this) }
