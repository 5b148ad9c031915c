package app.compose.support

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import app.galvilio.ui.DialogLambda
import app.ui.nav.ListItemContent
import com.obberel.ilrtimer.domain.model.AppLanguage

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
    val languages = AppLanguage.entries
    // Top bar (LanguageSelectionScreen.kt:54) and language rows (ListItemContent's language case)
    // are lowered composable bodies, run as the composable function types they are.
    Scaffold(topBar = DialogLambda(isOnboarding, onNavigateBack, 1) as @Composable () -> Unit) { padding ->
        LazyColumn(contentPadding = padding) {
            items(
                languages.size,
                itemContent = ListItemContent(languages, onLanguageSelected, currentLanguage, 5) as @Composable LazyItemScope.(Int) -> Unit,
            )
        }
    }
}
