/*
 * Draws one of a fixed set of profile-settings UI fragments, chosen by the integer index passed to
 * the constructor. The instance holds no state other than that index, and callers invoke it like a
 * function from inside composition. Several indices form a label/arrow pair, with a Text at one
 * index and a trailing arrow Icon at the next: 0/1, 3/4, 9/10, 13/14, 16/17, 18/19 and 24/25. The
 * larger indices build explanation cards, badges and a centered button row, all from hard-coded
 * Chinese text apart from 26–28, which read string resources.
 */
package ui.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.KeyboardArrowRight
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Forum
import androidx.compose.material.icons.filled.PrivacyTip
import androidx.compose.material.icons.outlined.ChevronRight
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material.icons.outlined.MyLocation
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

// Shared composable content of the profile screens, selected by index.
internal class ComposableLambdas(val index: Int) {

    /**
     * The opt-in is required because the fallback branch uses TopAppBar, which Material3 marks as
     * experimental.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // Indices 0 to 28 each select one fragment. Any other value, including negatives, falls
        // through to the TopAppBar in the else branch. Branches such as 2 and 11 emit several
        // children without their own parent layout, so the caller's layout scope decides how those
        // children are arranged.
        when (index) {
        // The label reads that trips are automatically added to the countdown.
        0 -> Text(
            text = "出行自动加入倒计时"
        );
        1 -> Icon(
            imageVector = Icons.Outlined.ChevronRight,
            contentDescription = null
        );
        // The explanation has three bullets. Turning the setting off stops new trips from updating
        // the home countdown, trips can still be added by hand in the countdown-record editor, and
        // existing trip records are not affected.
        2 -> {
            Text("说明", fontSize = 14.sp, fontWeight = FontWeight.Bold, color = AppColors.Navy)
            // Spacer.size gives a 6dp gap in both directions, so it works whether the caller lays
            // the children out in a Column or a Row.
            Spacer(Modifier.size(6.dp))
            // trimIndent drops the first and last blank lines and the indentation shared by all
            // lines, so only the bullet text stays.
            Text(
                """
                                            • 关闭后,首页倒计时不会因为新增出行而自动更新
                                            • 您仍可在「编辑倒计时记录」中手动添加出行
                                            • 设置不影响已有的出行记录
                                        """.trimIndent(),
                fontSize = 12.sp,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        };
        3 -> Text(
            text = "联系我们"
        );
        4 -> Icon(
            Icons.Outlined.ChevronRight,
            contentDescription = null
        );
        // This Box has no size modifier and so wraps the 20dp icon. Its centering has a visible
        // effect only when the parent imposes a minimum size larger than the icon. Branches 7 and
        // 15 use the same pattern.
        5 -> {
                                        Box(contentAlignment = Alignment.Center) {
                                            Icon(
                                                Icons.Filled.Email,
                                                contentDescription = null,
                                                modifier = Modifier.size(20.dp),
                                                tint = AppColors.Navy
                                            )
                                        }
                                    };
        // This is the only icon with a non-null contentDescription ("copy"), so accessibility
        // services announce it. The other icons are treated as decorative.
        6 -> Icon(
            Icons.Outlined.ContentCopy,
            contentDescription = "复制",
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        );
        7 -> {
                                        Box(contentAlignment = Alignment.Center) {
                                            Icon(
                                                Icons.Filled.Forum,
                                                contentDescription = null,
                                                modifier = Modifier.size(20.dp),
                                                tint = AppColors.Accent
                                            )
                                        }
                                    };
        // The response-time card states replies within 4 hours on workdays and within 1–2 working
        // days on weekends and holidays, and it directs urgent legal questions to WeChat.
        8 -> Column(
            modifier = Modifier.padding(14.dp)
        ) {
            Text(
                text = "响应时间",
                fontSize = 13.sp,
                color = AppColors.Navy,
                fontWeight = FontWeight.Bold
            )
            Spacer(Modifier.height(4.dp))
            // A 20sp line height on 12sp text adds space between the three bullet lines.
            Text(
                text = """
                            • 工作日: 通常 4 小时内回复
                            • 周末和节假日: 1–2 个工作日内回复
                            • 紧急法律咨询请直接添加微信
                        """.trimIndent(),
                fontSize = 12.sp,
                color = MaterialTheme.colorScheme.onSurface,
                lineHeight = 20.sp
            )
        };
        9 -> Text(
            text = "倒计时设置"
        );
        10 -> Icon(
            imageVector = Icons.Outlined.ChevronRight,
            contentDescription = null
        );
        // The explanation says the selected record drives both the home countdown and the email
        // reminders, and that each account has only one active record.
        11 -> {
            Text(
                text = "关于倒计时记录",
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                color = AppColors.Navy
            )
            Spacer(Modifier.size(6.dp))
            Text(
                text = "选择的记录将驱动首页倒计时和邮件提醒。每个账户仅有一条活跃记录。",
                fontSize = 12.sp,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        };
        // Empty-state message telling the user there are no calculation records yet and that they
        // should complete a calculation first.
        12 -> Text(
            text = "暂无计算记录,请先完成一次计算。",
            fontSize = 13.sp,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        );
        13 -> Text(text = "帮助中心");
        14 -> Icon(
            Icons.Outlined.ChevronRight,
            contentDescription = null
        );
        // A single "Q" in Black weight, centered in a Box that wraps it.
        15 -> {
                                        Box(contentAlignment = Alignment.Center) {
                                            Text(
                                                "Q",
                                                fontSize = 13.sp,
                                                fontWeight = FontWeight.Black,
                                                color = AppColors.Navy
                                            )
                                        }
                                    };
        16 -> Text(text = "选择语言");
        17 -> Icon(
            Icons.Outlined.ChevronRight,
            contentDescription = null
        );
        18 -> Text(
            text = "出行自动检测"
        );
        19 -> Icon(
            imageVector = Icons.Outlined.ChevronRight,
            contentDescription = null
        );
        // The Row fills the available width and centers the 18dp location icon and the "enable
        // auto-detection" text both horizontally and vertically. Both are drawn in white, so they
        // show only on a darker background supplied by the caller.
        20 -> Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                Icons.Outlined.MyLocation,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = Color.White
            )
            Spacer(Modifier.size(8.dp))
            Text(
                text = "开启自动检测",
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.ExtraBold
            )
        };
        // The "ACTIVE" badge has padding but no background of its own, so the white 9sp text
        // depends on the caller for contrast.
        21 -> Text(
            text = "ACTIVE",
            color = Color.White,
            fontSize = 9.sp,
            fontWeight = FontWeight.Black,
            modifier = Modifier
                .padding(horizontal = 6.dp, vertical = 2.dp)
        );
        // run only wraps the Column here and returns its Unit result.
        22 -> run {
                                                            Column(
                                                                modifier = Modifier.padding(16.dp)
                                                            ) {
                                                                Text(
                                                                    text = "开启之后能做什么",
                                                                    fontSize = 14.sp,
                                                                    fontWeight = FontWeight.Bold,
                                                                    color = AppColors.Navy,
                                                                )
                                                                Spacer(Modifier.height(8.dp))
                                                                // The four bullet lines describe what detection
                                                                // does: it recognises the current country, detects a
                                                                // full trip from leaving the UK to returning, shows
                                                                // a confirmation card on return for one-tap adding,
                                                                // and uses a low-power location API.
                                                                BulletLine("\uD83D\uDCCD 自动识别您当前所在国家")
                                                                BulletLine("✈\uFE0F 检测离开英国到返回英国的完整出行")
                                                                BulletLine("\uD83D\uDCDD 返回英国时弹出确认卡片,一键加入记录")
                                                                BulletLine("\uD83D\uDD0B 使用低功耗位置 API,几乎不耗电")
                                                            }
                                                        };
        23 -> Column(
            modifier = Modifier.padding(16.dp)
        ) {
            // The privacy icon and heading share a Row so that their vertical centers line up.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    Icons.Filled.PrivacyTip, null,
                    modifier = Modifier.size(18.dp), tint = AppColors.Navy
                )
                Spacer(Modifier.size(8.dp))
                Text(
                    "隐私优先",
                    fontSize = 14.sp, fontWeight = FontWeight.Bold, color = AppColors.Navy
                )
            }
            Spacer(Modifier.height(8.dp))
            // This raw string is not passed through trimIndent. Its continuation lines start at
            // column zero, and any indentation added to them would appear in the displayed text.
            Text(
                """• 仅在本机识别国家代码(如 GB、CN),从不上传精确坐标
• 关闭后立即停止位置检测
• 检测到离开后返回英国时,APP 会询问您是否生成记录""",
                fontSize = 12.sp,
                lineHeight = 20.sp,
                color = MaterialTheme.colorScheme.onSurface
            )

        };
        // The notification-preferences label is paired with an auto-mirrored arrow at index 25,
        // which flips direction in right-to-left layouts.
        24 -> Text(text = "通知偏好");
        25 -> Icon(Icons.AutoMirrored.Outlined.KeyboardArrowRight, contentDescription = null);
        // Index 26 and the else branch read the same string resource ID, so the fallback app bar
        // title matches this label.
        26 -> Text(text = stringResource(2131755425));
        27 -> Text(text = stringResource(2131755419));
        28 -> Text(text = stringResource(2131755421));
        else -> TopAppBar(title = { Text(text = stringResource(2131755425)) })
    }
}}
