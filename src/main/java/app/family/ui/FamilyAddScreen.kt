/*
 * Keeps the form's field values in remembered state owned by this screen and hands those holders
 * to the form body, which reads and writes them directly, so they survive recomposition.
 */
package app.family.ui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.compose.ComposableLambdaWrapper
import com.obberel.ilrtimer.domain.model.VisitorVisaCategory

/**
 * The family_add route: the top bar with its back button (ComposableLambdaWrapper 11) over the
 * add-profile form (FamilyScreenLambda kind 0). Saving creates the profile and then runs [onSaved].
 */
@Composable
fun FamilyAddScreen(
    onBack: () -> Unit,
    onSaved: () -> Unit,
    viewModel: FamilyViewModel = viewModel(factory = FamilyViewModel.Factory),
) {
    // Collected as State so the form recomposes on each update of the view model's state.
    val uiState = viewModel.uiState.collectAsState()
    val name = remember { mutableStateOf("") }
    val relationship = remember { mutableStateOf("") }
    val expanded = remember { mutableStateOf(false) }
    // The category menu starts on StandardVisitor; expanded is that dropdown's open flag.
    val category = remember { mutableStateOf(VisitorVisaCategory.StandardVisitor) }
    val notes = remember { mutableStateOf("") }
    // The Scaffold's inner padding goes to the form so it sits below the top bar.
    Scaffold(
        topBar = { ComposableLambdaWrapper(11, onBack)(currentComposer, 0) },
    ) { padding ->
        FamilyScreenLambda(viewModel, onSaved, name, relationship, expanded, category, notes, uiState)(padding, currentComposer, 0)
    }
}
