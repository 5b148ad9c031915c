/*
 * Draws the inside of one family member's profile card from a FamilyProfile, a FamilySummary and
 * display flags given to the constructor. Invoking the instance inside a composable scope lays out
 * three blocks in a column: a header row, a progress bar filled to progressFraction, and a row of
 * two or three stat cells. All inputs are read-only, so showing changed data needs a new instance.
 * The card colour tints the avatar, the progress fill and the first stat value.
 */
package app.family.ui

import theme.AppColors
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.screens.Continuations
import com.obberel.ilrtimer.domain.model.FamilyProfile
import com.obberel.ilrtimer.domain.model.FamilySummary

/**
 * 家庭档案卡片内部内容。
 * 头像 → 姓名（旁边的徽章）→ 关系+签证类别（同一行）→ 汇总指示，
 * 其下为进度条 + 滚动已用/剩余/本次停留。
 */
internal class FamilyProfileCardContent(
    private val color: Color,
    private val summary: FamilySummary,
    private val profile: FamilyProfile,
    private val isMe: Boolean,
    private val isClaimable: Boolean,
    private val progressFraction: Float,
) {
    /**
     * Called on the class type (`content()` inside a composable lambda): a class with a composable
     * function type as its supertype fails with AbstractMethodError when composed.
     */
    @Composable
    operator fun invoke() {
        // The 16dp padding frames the card content, and the 12dp spacing separates the header, the
        // bar and the stats.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // 头像 + 姓名信息 + 汇总指示
            Row(verticalAlignment = Alignment.Top) {
                // The avatar circle uses the card colour at 18% alpha as its background, so the
                // icon drawn in full colour stands out against it.
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .clip(CircleShape)
                        .background(color.copy(alpha = 0.18f)),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = personIcon,
                        contentDescription = null,
                        modifier = Modifier.size(22.dp),
                        tint = color,
                    )
                }
                Spacer(Modifier.width(12.dp))

                // 姓名 + 副标题
                Column(modifier = Modifier.weight(1f)) {
                    // Name row: the name text is followed by at most one marker.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            profile.displayName,
                            fontSize = 16.sp,
                            fontWeight = K0.l_2.j,
                        )
                        Spacer(Modifier.width(6.dp))
                        // The branches are ordered, so isMe wins over isClaimable. For example,
                        // when both are true only the "我" pill appears. The linked icon shows only
                        // when neither flag is set and linkedUserId is non-null.
                        if (isMe) {
                            StatusPill("我", AppColors.accent)
                        } else if (isClaimable) {
                            StatusPill("点此认领", AppColors.accent)
                        } else if (profile.linkedUserId != null) {
                            Icon(
                                imageVector = roleIcon,
                                contentDescription = null,
                                modifier = Modifier.size(14.dp),
                                tint = AppColors.linkedTint,
                            )
                        }
                    }

                    // 关系 + 签证类别（同一行）
                    // 关系（本人隐藏 / 空隐藏）+ 签证类别同一行
                    val relationship = profile.relationship
                        ?.takeIf { it.isNotBlank() && !it.equals("self", ignoreCase = true) }
                    // relationship is null when it is missing or blank, or when it equals "self"
                    // in any letter case, such as "Self" or "SELF".
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The relationship is also hidden on the user's own card even when it
                        // holds something like "spouse". The dot separator and its two spacers
                        // appear only together with the relationship, so the visa text never
                        // starts with a stray dot.
                        if (!isMe && relationship != null) {
                            Text(
                                relationship,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                fontSize = 12.sp,
                            )
                            Spacer(Modifier.width(6.dp))
                            Text("·", color = MaterialTheme.colorScheme.onSurfaceVariant, fontSize = 12.sp)
                            Spacer(Modifier.width(6.dp))
                        }
                        // The visa category is always shown and is kept to one line so the header
                        // height does not grow.
                        Text(
                            profile.visaCategory.titleZh,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontSize = 12.sp,
                            maxLines = 1,
                        )
                    }
                }

                // The weighted column gets the width left over after the avatar, the spacer and
                // this indicator are measured. This keeps the indicator at the right edge of the
                // row.
                Continuations.FamilySummaryIndicator(summary, color)
            }

            // 进度条
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(8.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.4f)),
            ) {
                // The inner bar takes progressFraction of the track width. For example, 0.25 on a
                // 200dp track gives a 50dp fill. Clipping both boxes to CircleShape rounds the
                // ends of the track and the fill.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(progressFraction)
                        .height(8.dp)
                        .clip(CircleShape)
                        .background(color),
                )
            }

            // 滚动已用 / 剩余天数 / 本次停留三列数值
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Every cell has weight 1f, so the cells share the row equally. That gives halves
                // when there are two cells and thirds when there are three.
                Continuations.StatItem(
                    title = "滚动已用",
                    value = summary.rollingDaysUsed.toString(),
                    valueColor = color,
                    modifier = Modifier.weight(1f),
                )
                Continuations.StatItem(
                    title = "剩余天数",
                    value = summary.rollingDaysRemaining.toString(),
                    valueColor = AppColors.accent,
                    modifier = Modifier.weight(1f),
                )
                // The current-stay cell is added only for a positive day count. At zero or below
                // it is left out, and the other two cells widen to fill the row.
                summary.currentTripDays.takeIf { it > 0 }?.let { trip ->
                    Continuations.StatItem(
                        title = "本次停留",
                        value = trip.toString(),
                        valueColor = AppColors.tripAccent,
                        modifier = Modifier.weight(1f),
                    )
                }
            }
        }
    }
}
