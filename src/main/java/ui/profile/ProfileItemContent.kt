/*
 * Renders one row of the profile screen, choosing its icon, title and subtitle from kind and
 * reading counts and flags from the shared UI state. Every branch passes its texts and the
 * caller's click handler to the same UiUtils.profileItem call, so rows differ only in content and
 * look alike.
 */
package ui.profile

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.SyncAlt
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.state.AppUiState
import app.ui.icons.ComposeIcons
import app.ui.menu.MenuIcons
import app.ui.screens.UiUtils
import app.ui.screens.MiscHelpers
import app.ui.compose.ComposeStrings
import com.obberel.ilrtimer.R

/**
 * kind selects the row: 0 is travel detection, 1 visas, 2 travel records, 3 calculation history, 4
 * language, 5 pinned countdown, and any other value is the auto-add-to-countdown switch.
 */
class ProfileItemContent(
    private val profile: AppUiState,
    private val onClick: () -> Unit,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // A disabled detector wins over a stored country code. With detection on and code
                // GB the subtitle shows GB as current; with detection on and no code it shows that
                // it is waiting for a location.
                val subtitle = when {
                    !profile.locationDetectionEnabled -> "已关闭 · 开启后自动建议出行"
                    profile.lastKnownCountryCode != null -> "已开启 · 当前: ${profile.lastKnownCountryCode}"
                    else -> "已开启 · 等待位置"
                }
                UiUtils.profileItem(
                    ComposeStrings.travelDetectionIcon(),
                    "出行自动检测",
                    subtitle,
                    onClick,
                )
            }
            // The visa count is the size of savedVisaRecords, so an empty list reads 0.
            1 ->
                UiUtils.profileItem(
                    MiscHelpers.visaIcon(),
                    "签证历史",
                    "${profile.savedVisaRecords.size} 张签证记录",
                    onClick,
                )
            // The subtitle sums absenceDays over every saved travel record; two records of 3 and 5
            // days read as 2 entries and 8 days in total.
            2 ->
                UiUtils.profileItem(
                    ComposeIcons.travelIcon(),
                    "出行记录",
                    "${profile.savedTravelRecords.size} 条出入境 · 累计 ${profile.savedTravelRecords.sumOf { it.absenceDays() }} 天",
                    onClick,
                )
            // Unlike most rows, this title comes from a string resource rather than a literal.
            3 ->
                UiUtils.profileItem(
                    Icons.Filled.History,
                    stringResource(R.string.calculationhistory),
                    "${profile.calculationHistory.size} 条计算",
                    onClick,
                )
            4 ->
                UiUtils.profileItem(
                    MenuIcons.languageIcon(),
                    stringResource(R.string.language),
                    profile.language.displayName,
                    onClick,
                )
            5 -> {
                val pinnedCalculation = profile.getPinnedCalculation()
                // When nothing is pinned, the subtitle falls back to the not-selected label
                // instead of showing a name.
                val pinnedLabel = pinnedCalculation?.calculationName ?: "未选择"
                UiUtils.profileItem(
                    MenuIcons.countdownIcon(),
                    "倒计时记录选择",
                    "当前: $pinnedLabel",
                    onClick,
                )
            }
            else ->
                UiUtils.profileItem(
                    Icons.Filled.SyncAlt,
                    "出行自动加入倒计时",
                    if (profile.autoAddTravelToCountdown) {
                        "已开启 · 新增的出行会同步到倒计时"
                    } else {
                        "已关闭 · 不会自动同步"
                    },
                    onClick,
                )
        }
    }
}
