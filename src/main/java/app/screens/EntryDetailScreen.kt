package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.family.ui.FamilyViewModel
import app.galvilio.ui.ScreenTopBar
import theme.AppColors

/**
 * The family_profile/{id} route as the nav graph calls it: loads the profile [id] through
 * FamilyViewModel.selectProfile and shows its name, relationship, visa and trips. [email] is the
 * signed-in user's (null when signed out); a null [familyViewModel] takes the screen's own.
 */
fun EntryDetailScreen(
    id: String,
    email: String?,
    onBack: () -> Unit,
    familyViewModel: FamilyViewModel?,
    composer: Composer,
    changed: Int,
) {
    (@Composable {
        val vm = familyViewModel ?: viewModel(factory = FamilyViewModel.Factory)
        LaunchedEffect(id) { vm.selectProfile(id) }
        val state by vm.uiState.collectAsState()
        val profile = state.current?.takeIf { it.id == id }
        Scaffold(topBar = { ScreenTopBar(profile?.displayName ?: "", onBack) }) { padding ->
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                state.error?.let { item { Text(it, color = AppColors.error) } }
                if (profile != null) {
                    item {
                        Card(Modifier.padding(vertical = 4.dp)) {
                            profile.relationship?.let { Text(it, Modifier.padding(12.dp)) }
                            Text(listOfNotNull(profile.visaTypeDetail, profile.visaStartDate, profile.visaEndDate).joinToString(" · "),
                                Modifier.padding(12.dp), color = MaterialTheme.colorScheme.onSurfaceVariant)
                            profile.notes?.let { Text(it, Modifier.padding(12.dp)) }
                        }
                    }
                    items(profile.trips ?: emptyList()) { trip -> Text(trip.entryDate + " - " + (trip.exitDate ?: ""), Modifier.padding(vertical = 4.dp)) }
                }
            }
        }
    } as (Composer, Int) -> Unit)(composer, changed)
}
