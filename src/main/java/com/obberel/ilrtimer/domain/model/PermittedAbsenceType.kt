/*
 * Lists the kinds of permitted absence, each pairing the string used by the server with a Chinese
 * description, and maps server strings back to entries.
 */
package com.obberel.ilrtimer.domain.model

/**
 * 允許的離開類型：
 *
 * - [HumanitarianCrisis]（人道主義危機）— 協助國家或國際人道主義/環境危機。
 * - [TravelDisruption]（旅行中斷）— 因自然災害、軍事衝突或大流行病導致的旅行中斷。
 * - [CompassionateCircumstances]（同情環境）— 令人信服和值得同情的個人情況。
 * - [ResearchSkilledWorker]（技術工作者研究）— 博士級別研究活動。
 * - [ResearchGlobalTalent]（全球人才研究）— 全球人才的專業研究活動。
 * - [FamilyLifeAbroad]（家庭生活海外）— 家庭生活路徑的海外工作/學習/支持家庭。
 * - [MilitaryService]（軍事服役）— 英國武裝部隊服役。
 */
enum class PermittedAbsenceType(val serverValue: String, val descriptionZh: String) {
    HumanitarianCrisis("humanitarian_crisis", "协助国家或国际人道主义/环境危机"),
    TravelDisruption("travel_disruption", "因自然灾害、军事冲突或大流行病导致的旅行中断"),
    CompassionateCircumstances("compassionate_circumstances", "令人信服和值得同情的个人情况"),
    ResearchSkilledWorker("research_skilled_worker", "技术工作者的博士级别研究活动"),
    ResearchGlobalTalent("research_global_talent", "全球人才的专业研究活动"),
    FamilyLifeAbroad("family_life_abroad", "家庭生活路径的海外工作/学习/支持家庭"),
    MilitaryService("military_service", "英国武装部队服役");

    /**
     * Lookup is an exact, case-sensitive match; an unknown string gives null, and if two entries
     * shared a server value the first declared would win.
     */
    companion object {
        /** 根据服务端字符串查找枚举 */
        fun fromServerValue(value: String): PermittedAbsenceType? =
            entries.firstOrNull { it.serverValue == value }
    }
}
