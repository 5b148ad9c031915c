/*
 * Defines fixed UI pieces as top-level, parameterless composable lambdas, so a screen can pass
 * them straight into slots such as a title, a navigation icon, dialog text or a card body. None of
 * them takes input or reads state. Each one draws set text or icons, coloured from AppColors, the
 * Material theme, or white for use on a coloured background. Editing one changes every screen that
 * passes it.
 */
package app.ui.welcome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

// IlrAchievedView: centered badge icon
internal val ilrAchievedBadgeIcon: @Composable () -> Unit = {
    Box(contentAlignment = Alignment.Center) {
        // The null contentDescription makes accessibility services skip the icon, so nothing is
        // read aloud for this badge.
        Icon(
            imageVector = O.a_2.Z(),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = AppColors.iconTint
        )
    }
}

// SetIlrDateScreen: top bar title
internal val setIlrDateTitle: @Composable () -> Unit = {
    Text(text = "设置永居日期")
}

// SetIlrDateScreen: top bar navigation icon
internal val setIlrDateNavigationIcon: @Composable () -> Unit = {
    Icon(
        imageVector = S2.a_2.q(),
        contentDescription = null
    )
}

// SetIlrDateScreen: clear confirmation dialog title
internal val clearIlrDateDialogTitle: @Composable () -> Unit = {
    Text(text = "清除永居日期?")
}

// SetIlrDateScreen: clear confirmation dialog text
internal val clearIlrDateDialogText: @Composable () -> Unit = {
    Text(text = "清除后,首页将恢复到永居倒计时视图,但您的计算记录不会丢失。")
}

// SetIlrDateScreen: congratulation header
internal val ilrAchievedHeader: @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(20.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // clip is applied before background so the 20% white fill is drawn only inside the circle;
        // swapping the two would paint a square.
        Box(
            modifier = Modifier
                .size(64.dp)
                .clip(CircleShape)
                .background(Color.White.copy(alpha = 0.2f)),
            contentAlignment = Alignment.Center
        ) {
            // A 36dp icon in the 64dp circle leaves a 14dp ring on each side, since (64 − 36) / 2
            // = 14.
            Icon(
                imageVector = S2.a_2.r(),
                contentDescription = null,
                modifier = Modifier.size(36.dp),
                tint = Color.White
            )
        }
        // This 10dp gap separates the badge from the headline, and the 4dp spacer below sets a
        // tighter gap before the body text.
        Spacer(modifier = Modifier.height(10.dp))
        // Bold 20sp white text is the headline, which reads "Congratulations on getting UK
        // permanent residence!"
        Text(
            text = "恭喜获得英国永居!",
            color = Color.White,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )
        // This 4dp gap keeps the body text close to the headline.
        Spacer(modifier = Modifier.height(4.dp))
        // The "\n" forces the line break, and TextAlign.Center centres both lines; a 19sp line
        // height on 12sp text adds space between them.
        Text(
            text = "在此设置您拿到永居的日期,我们会为您计算入籍申请日期,\n" +
                    "并在「2 年返英规则」临近时主动提醒您。",
            color = Color.White.copy(alpha = 0.92f),
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            lineHeight = 19.sp
        )
    }
}

// SetIlrDateScreen: centered icon
internal val setIlrDateCenteredIcon: @Composable () -> Unit = {
    Box(contentAlignment = Alignment.Center) {
        // This uses the same layout as the badge icon: 20dp, AppColors.iconTint, centred, with no
        // content description.
        Icon(
            imageVector = x4.a_2.u(),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = AppColors.iconTint
        )
    }
}

// SetIlrDateScreen: centered heart icon
internal val setIlrDateFavoriteIcon: @Composable () -> Unit = {
    Box(contentAlignment = Alignment.Center) {
        // At 18dp, this heart is 2dp smaller than the other centred icons in this file.
        Icon(
            imageVector = Icons.Filled.Favorite,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
            tint = AppColors.favoriteTint
        )
    }
}

// SetIlrDateScreen: citizenship rules reference
internal val citizenshipRulesText: @Composable () -> Unit = {
    Text(
        text = "📋 入籍规则参考\n" +
                "• 标准路径: 获得永居满 12 个月 + 在英居住满 5 年(含永居前的合法居留)\n" +
                "• 配偶路径: 获得永居即可申请,在英居住满 3 年即可\n" +
                "• 离境天数限制: 申请前 5 年内总计不超过 450 天,申请前 12 个月不超过 90 天",
        modifier = Modifier.padding(12.dp),
        color = MaterialTheme.colorScheme.onSurface,
        fontSize = 11.sp,
        lineHeight = 18.sp
    )
}
