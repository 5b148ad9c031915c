package app.family.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Group
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.screens.AppCard
import com.obberel.ilrtimer.domain.model.FamilyProfile
import minified.runWith
import theme.AppColors

/** The avatar glyph of a family profile card. */
internal val personIcon: ImageVector get() = Icons.Filled.Person

/** The mark of a profile linked to another user. */
internal val roleIcon: ImageVector get() = Icons.Filled.Group

/** A small rounded label in [color] on a tint of it ("我", "点此认领"). */
@Composable
internal fun StatusPill(text: String, color: Color) {
    Surface(shape = RoundedCornerShape(50), color = color.copy(alpha = 0.12f)) {
        Text(text, modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp), color = color, fontSize = 11.sp, fontWeight = FontWeight.Medium)
    }
}

/**
 * A family profile's card: avatar, name and badge, relationship and category, the rolling-window
 * figure and bar ([FamilyProfileCardContent]), drawn in the over-limit colour once the server says
 * the rolling limit is exceeded. Tapping it runs [onClick].
 */
@Composable
fun FamilyProfileCard(profile: FamilyProfile, isMe: Boolean, isClaimable: Boolean, onClick: () -> Unit) {
    val summary = profile.summary
    val color = if (summary.exceedsRollingLimit) AppColors.overLimit else AppColors.withinLimit
    val progress = if (summary.rollingLimitDays > 0) (summary.rollingDaysUsed.toFloat() / summary.rollingLimitDays).coerceIn(0f, 1f) else 0f
    AppCard(contentPadding = androidx.compose.foundation.layout.PaddingValues(0.dp), onClick = onClick) {
        FamilyProfileCardContent(color, summary, profile, isMe, isClaimable, progress)()
    }
}

/** The family home's rows of other people's profiles (items of [list]); a tap hands the profile to [onClick]. */
@Suppress("UNCHECKED_CAST")
class ListItemLambda(
    private val list: List<*>,
    private val onClick: Function1<*, *>,
    private val kind: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = runWith(composer) {
        val profile = list[index] as FamilyProfile
        val onOpen = onClick as (FamilyProfile) -> Unit
        val open = remember(onOpen, profile) { { onOpen(profile) } }
        FamilyProfileCard(profile, false, false, open)
    }
}
