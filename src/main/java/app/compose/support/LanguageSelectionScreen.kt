package app.compose.support

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.galvilio.ui.DialogLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obberel.ilrtimer.domain.model.AppLanguage
import theme.AppColors
import ui.profile.ComposableLambdas

/**
 * The language picker (routes language_select, onboarding, and language_settings): one row per
 * [AppLanguage], the current one marked; tapping a row hands its language to [onLanguageSelected].
 * Back runs [onBackClick] (follow the system language). The top bar with its back arrow
 * ([onNavigateBack]) shows only outside onboarding.
 */
@OptIn(ExperimentalMaterial3Api::class)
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
            // The row of the lowered list (ListItemContent's AppLanguage case): a rounded surface,
            // clickable, flag, name and a check on the current language.
            items(AppLanguage.entries) { language ->
                val selected = language == currentLanguage
                Surface(
                    modifier = Modifier.padding(vertical = 2.dp).clickable { onLanguageSelected(language) },
                    shape = RoundedCornerShape(12.dp),
                    color = MaterialTheme.colorScheme.surface,
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(language.flag, fontSize = 20.sp)
                        Text(
                            language.displayName,
                            modifier = Modifier.weight(1f),
                            fontSize = 15.sp,
                            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                            color = if (selected) AppColors.accent else MaterialTheme.colorScheme.onSurface,
                        )
                        if (selected) Icon(Icons.Filled.Check, contentDescription = null, tint = AppColors.accent)
                    }
                }
            }
        }
    }
}
