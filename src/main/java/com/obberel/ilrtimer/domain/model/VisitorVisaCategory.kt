/*
 * Describes the visitor visa kinds, each with its server id, Chinese title and subtitle, and a
 * default maximum stay per visit.
 */
package com.obberel.ilrtimer.domain.model

enum class VisitorVisaCategory(
    val serverValue: String,
    val titleZh: String,
    val subtitleZh: String,
    val defaultMaxStayPerVisit: Int
) {
    /**
     * The stay limit reads as days: TransitVisa's 48-hour limit stores 2, ParentOfChild's 12
     * months stores 365, and PermittedPaidEngagement's one month stores 31.
     */
    StandardVisitor("standard_visitor", "标准访客签证（≤6个月）", "每次入境最多 6 个月", 180),
    Visitor2yr("visitor_2yr", "2年多次往返访客签证", "每次入境最多 6 个月 · 滚动 12 个月建议 ≤180 天", 180),
    Visitor5yr("visitor_5yr", "5年多次往返访客签证", "每次入境最多 6 个月 · 滚动 12 个月建议 ≤180 天", 180),
    Visitor10yr("visitor_10yr", "10年多次往返访客签证", "每次入境最多 6 个月 · 滚动 12 个月建议 ≤180 天", 180),
    MarriageVisitor("marriage_visitor", "结婚访客签证", "最多停留 6 个月", 180),
    PermittedPaidEngagement("paid_engagement", "特许有偿活动签证（PPE）", "最多停留 1 个月", 31),
    ParentOfChild("parent_of_child", "在英就读儿童家长签证", "最多停留 12 个月", 365),
    TransitVisa("transit", "过境签证", "最长 48 小时", 2),
    SelfTracking("self_tracking", "自己记录访问天数", "快速记录自己的在英天数", 180),
    Other("other", "其他", "自定义访客签证", 180);

    companion object
}
