/*
 * Shows the countdown to the earliest date a citizenship application can be made, as a class whose
 * instance is drawn by calling it. It keeps no state: the caller decides eligibility and computes
 * daysLeft. The card only picks between a ready message and a block with the day count and the
 * date.
 */
package app.ui.welcome

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ilr.formatMedium
import theme.AppColors
import kotlinx.datetime.LocalDate

/**
 * 「距最早可申请日」倒计时。
 *
 * [eligible] = true 时，UI 改成「现在已可申请入籍」。
 */
class CitizenshipCountdownCard(
    private val eligible: Boolean,
    private val earliestApplyDate: LocalDate,
    private val daysLeft: Int,
) {
    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier
                .padding(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                // eligible is the only switch. The else branch is the sole place that reads
                // daysLeft and earliestApplyDate, so both are ignored once eligible is true.
                if (eligible) {
                    Text("现在已可申请入籍 🎉", fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold, color = AppColors.eligible,
                    )
                    // The 5/3 year residence rule named in this text is not checked by the card;
                    // only eligible is.
                    Text("满足永居等待期,请同时核对 5/3 年居住要求",
                        fontSize = 11.sp, color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                } else {
                    Text("距离最早可申请", fontSize = 11.sp,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                    // Bottom alignment plus the unit's 4dp bottom padding set the small "天" near
                    // the foot of the 28sp number. For example, daysLeft = 120 reads "120 天".
                    Row(verticalAlignment = Alignment.Bottom) {
                        Text(daysLeft.toString(), fontSize = 28.sp,
                            fontWeight = FontWeight.ExtraBold, color = AppColors.accent,
                        )
                        Text(" 天", fontSize = 14.sp,
                            modifier = Modifier.padding(bottom = 4.dp, start = 4.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                    // The date line prefixes the formatMedium form of earliestApplyDate with "最早".
                    Text("最早 ${earliestApplyDate.formatMedium()}", fontSize = 11.sp,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
        }
    }
}
