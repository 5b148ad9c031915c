/*
 * Lists four consultation services, each pairing the key sent to the server with Chinese title,
 * description and price texts shown to the user.
 */
package com.obberel.ilrtimer.ui.lawyer

/**
 * Consultation service types offered by the lawyer
 */
enum class ConsultationService(
    val serverValue: String,
    val titleZh: String,
    val descriptionZh: String,
    val priceZh: String,
) {
    General(
        serverValue = "general",
        titleZh = "一般咨询",
        descriptionZh = "基础移民法律咨询，解答常见问题",
        priceZh = "免费初步咨询",
    ),
    /**
     * Prices are free-form display text with currency and wording, not amounts that could be
     * parsed or compared.
     */
    IlrApplication(
        serverValue = "ilr_application",
        titleZh = "ILR申请服务",
        descriptionZh = "完整的ILR申请服务，从准备到提交",
        priceZh = "£1,500 起",
    ),
    ComplexCase(
        serverValue = "complex_case",
        titleZh = "复杂案例处理",
        descriptionZh = "处理复杂情况，如逾期停留、拒签申诉等",
        priceZh = "£2,000 起",
    ),
    UrgentConsultation(
        serverValue = "urgent_consultation",
        titleZh = "紧急咨询",
        descriptionZh = "紧急情况处理，24 小时内响应",
        priceZh = "£300 / 小时",
    ),
}
