/*
 * Shows the top card for someone who already holds permanent residence, as a class whose instance
 * is drawn by calling it like a function. Every value is fixed at construction, and invoke() only
 * reads them, so showing new data means building a new instance. A top row holds the round badge,
 * a column with the title, date and headline, and a trailing button that runs icon. Below it sits
 * an edit button that runs onAction. anniversaryYears decides both the badge content and the 🎂
 * beside the title; note decides whether that title marker appears at all.
 */
package app.ui.welcome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ilr.formatMedium
import app.ui.effect.AppIcons
import app.ui.effect.ComposeStrings
import app.ui.effect.GhostTextButton
import app.ui.effect.HeroIconButton
import kotlinx.datetime.LocalDate

/**
 * 欢迎首页 ·「已获得永居」主卡内容。
 *
 * 左侧圆形徽章：有周年数时显示周年数 + 「周年」，天数为 0 时显示图标，否则显示天数 + 「天」。
 * 右侧为「已获得永居」标题（附 [note] 标签，或有周年数时附「🎂」）、永居日期与 [headline]；
 * 底部为操作区。
 */
class AchievedHeroCard(
    private val icon: () -> Unit,
    private val anniversaryYears: Int?,
    private val days: Int,
    private val citizenshipDate: LocalDate,
    private val headline: String,
    private val note: String?,
    private val onAction: () -> Unit,
) {
    /**
     * As an operator invoke, the card is drawn by calling the instance, card(), from inside
     * another composable; it keeps no remembered state of its own.
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start
            ) {
                // The box is clipped to a circle before the background is drawn, so the
                // translucent white fill follows the 64dp circle, not a square.
                Box(modifier = Modifier.size(64.dp).clip(CircleShape).background(Color.White.copy(alpha = 0.22f)),
                    contentAlignment = Alignment.Center,
                ) {
                    // Branch order matters: a non-null anniversaryYears wins even when days is 0.
                    // For example, anniversaryYears = 2 with days = 0 shows "2" over "周年". Only
                    // with anniversaryYears null does days = 0 fall to the icon, and days = 37
                    // shows "37" over "天".
                    when {
                        anniversaryYears != null -> {
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                Text(anniversaryYears.toString(),
                                    fontSize = 22.sp,
                                    fontWeight = FontWeight.ExtraBold, color = Color.White,
                                )
                                Text("周年", fontSize = 9.sp,
                                    fontWeight = FontWeight.SemiBold, color = Color.White.copy(alpha = 0.95f),
                                )
                            }
                        }
                        days == 0 -> {
                            // The null content description leaves this badge icon without a spoken
                            // label.
                            Icon(ComposeStrings.badgeIcon(), null,
                                modifier = Modifier.size(28.dp),
                                tint = Color.White,
                            )
                        }
                        else -> {
                            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                // maxLines = 1 keeps a long count on one line inside the 64dp
                                // circle rather than wrapping.
                                Text(days.toString(), fontSize = 20.sp,
                                    fontWeight = FontWeight.ExtraBold, color = Color.White,
                                    maxLines = 1,
                                )
                                Text("天", fontSize = 9.sp,
                                    fontWeight = FontWeight.SemiBold, color = Color.White.copy(alpha = 0.9f),
                                )
                            }
                        }
                    }
                }
                Spacer(Modifier.width(14.dp))
                // weight(1f) gives this column all the width left after the badge and spacer,
                // which keeps the trailing button at the row's end.
                Column(modifier = Modifier.weight(1f)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text("已获得永居", fontSize = 13.sp,
                            color = Color.White.copy(alpha = 0.9f),
                        )
                        // let returns the Unit from Surface, which is not null, so the run branch
                        // runs only when note is null. For example, note = "x" with
                        // anniversaryYears = 3 shows the tag and no 🎂.
                        note?.let {
                            Spacer(Modifier.width(6.dp))
                            Surface(
                                color = Color.White.copy(alpha = 0.22f),
                                shape = H.e_2.a(),
                            ) {
                                Row(modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp)) {
                                    Text(it, fontSize = 13.sp,
                                        lineHeight = 15.sp,
                                        color = Color.White,
                                    )
                                }
                            }
                        } ?: run {
                            if (anniversaryYears != null) {
                                Spacer(Modifier.width(4.dp))
                                Text("🎂", fontSize = 13.sp)
                            }
                        }
                    }
                    // The residence date is formatted by formatMedium and held to a single line at
                    // 20sp.
                    Text(citizenshipDate.formatMedium(), fontSize = 20.sp,
                        fontWeight = FontWeight.ExtraBold, color = Color.White,
                        maxLines = 1,
                    )
                    Text(headline,
                        color = Color.White.copy(alpha = 0.85f),
                        fontSize = 11.sp,
                    )
                }
                // The constructor's icon is a () -> Unit passed as HeroIconButton's second
                // argument; the picture drawn comes from AppIcons.heroAction().
                HeroIconButton(AppIcons.heroAction(), icon)
            }
            Spacer(Modifier.height(14.dp))
            Surface(
                color = Color.White,
                shape = RoundedCornerShape(10.dp),
            ) {
                // This button sits on a white Surface with 10dp corners and calls onAction when
                // clicked.
                GhostTextButton("编辑信息", onClick = onAction)
            }
        }
    }
}
