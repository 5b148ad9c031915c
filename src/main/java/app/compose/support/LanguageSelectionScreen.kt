package app.compose.support

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.galvilio.ui.DialogLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obberel.ilrtimer.domain.model.AppLanguage
import app.ui.lambdas.lazyItem
import app.ui.nav.ListItemContent

/**
 * The language picker (routes language_select, onboarding, and language_settings): one row per
 * [AppLanguage], the current one marked; tapping a row hands its language to [onLanguageSelected].
 * Back runs [onBackClick] (follow the system language). The top bar with its back arrow
 * ([onNavigateBack]) shows only outside onboarding.
 */
@Composable
fun LanguageSelectionScreen(
    isOnboarding: Boolean,
    currentLanguage: AppLanguage,
    onLanguageSelected: (AppLanguage) -> Unit,
    onBackClick: () -> Unit,
    onNavigateBack: (() -> Unit)? = null,
) {
    BackHandler(onBack = onBackClick)
    Scaffold(
        topBar = {
            // The lowered top bar (LanguageSelectionScreen.kt:54): none in onboarding or without a back action.
            DialogLambda(isOnboarding, onNavigateBack, 1).invoke(currentComposer, 0)
        },
    ) { padding ->
        LazyColumn(
            modifier = Modifier.padding(padding),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        ) {
            // The rows are the lowered list's (ListItemContent's AppLanguage case).
            items(AppLanguage.entries.size, itemContent = lazyItem(ListItemContent(AppLanguage.entries, onLanguageSelected, currentLanguage, 5)))
        }
    }
}
