package app.ui.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.family.ui.ComposeContentLambda
import app.ui.compose.ComposeLambda
import app.ui.screens.AppCard
import calculator.model.CalculationResult
import com.obberel.ilrtimer.domain.model.FamilyProfile
import kotlinx.datetime.LocalDate
import theme.AppColors

// Small composables of app.ui.components that app.ui.lambdas.ScreenLambda2 calls, built from AppCard and Material3.

/**
 * The family home's banner of incoming requests (IncomingBanner, FamilyHomeScreen.kt:286): its text is
 * [ComposeContentLambda] kind 0 with [profileCount], the number of incoming requests waiting; a tap runs [onAdd],
 * which opens them.
 */
@Composable
fun FamilyHeader(onAdd: () -> Unit, profileCount: Int) {
    Surface(onClick = onAdd, modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), color = AppColors.accent) {
        ComposeContentLambda(profileCount, 0)(currentComposer, 0)
    }
}

/**
 * The profiles linked to the user and owned by someone else, waiting for a claim: ComposeLambda kind 7 (the header
 * 等待你认领的档案 with their count, and each profile's card marked claimable); a tap hands the profile on.
 */
@Composable
fun FamilyMemberList(profiles: List<*>, onClick: (FamilyProfile) -> Unit) {
    ComposeLambda(ComposeLambda.Kind.PENDING_CLAIM_SECTION, profiles, onClick)(currentComposer, 0)
}

/** The user's own entry while there is no self profile: ComposeLambda kind 8, whose button creates it under [name]. */
@Composable
fun SelfProfileItem(name: String, onNameChange: (String) -> Unit) {
    ComposeLambda(ComposeLambda.Kind.SELF_STARTER_CARD, onNameChange, name)(currentComposer, 0)
}

@Composable
fun AppTextButton(text: String, onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(text) }
}

@Composable
fun LoadingIndicator() {
    CircularProgressIndicator(color = AppColors.accent)
}

@Composable
fun PrimaryButton(text: String, modifier: Modifier = Modifier, icon: ImageVector? = null, isLoading: Boolean = false, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = modifier, enabled = !isLoading) {
        if (icon != null) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp))
            Spacer(Modifier.width(6.dp))
        }
        Text(text)
    }
}

/** A calculation result: days resident of days required, and days absent. */
@Composable
fun CalculationResultCard(result: CalculationResult, date: LocalDate) {
    AppCard {
        Text(date.toString(), color = MaterialTheme.colorScheme.onSurfaceVariant)
        Text("${result.totalResidenceDays} / ${result.requiredDays}", fontWeight = FontWeight.Bold)
        Text(result.totalAbsenceDays.toString())
    }
}
