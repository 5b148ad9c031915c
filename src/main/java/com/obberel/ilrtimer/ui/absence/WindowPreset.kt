package com.obberel.ilrtimer.ui.absence

/**
 * 统计窗口预设：过去 12 个月 / 2 年 / 5 年 / 自定义。
 */
enum class WindowPreset(val label: String) {
    /**
     * The label is display text; AbsenceContentLambda index 0 renders it directly.
     */
    LAST_12_MONTHS("过去12个月"),
    LAST_2_YEARS("过去2年"),
    LAST_5_YEARS("过去5年"),
    CUSTOM("自定义");
}
