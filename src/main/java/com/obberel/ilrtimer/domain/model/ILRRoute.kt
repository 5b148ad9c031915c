/*
 * Lists the ILR application routes. Each route carries its server string, a Chinese description,
 * its qualifying period and an absence rule, which defaults to Standard180Days.
 * getAllowedVisaCombinations gives the visa types accepted for a route, and getPrimaryVisaType
 * gives its main one. Both use exhaustive when expressions with no else branch, so a new constant
 * will not compile until both functions handle it. For every route except LongResidence10, the
 * primary visa type is the first entry of the allowed list. fromServerValue passes string lookup
 * on to ILRRouteLookup.
 */
package com.obberel.ilrtimer.domain.model

import calculator.model.ILRRouteLookup
import com.obberel.ilrtimer.domain.model.VisaType.*

/**
 * ILR application routes.
 */
enum class ILRRoute(
    val serverValue: String,
    val descriptionZh: String,
    val qualifyingPeriodYears: Int,
    val absenceRuleType: AbsenceRuleType = AbsenceRuleType.Standard180Days
) {
    // Routes without an explicit absenceRuleType get Standard180Days. Only Spouse5,
    // LongResidence10 and the two PrivateLife routes override it, so Spouse10 keeps the standard rule.
    SkilledWorker5(
        serverValue = "Skilled Worker (5 Year)",
        descriptionZh = "技术工人签证5年路径",
        qualifyingPeriodYears = 5
    ),
    GlobalTalent3(
        serverValue = "Global Talent (3 Year)",
        descriptionZh = "全球人才签证3年路径（杰出人才/领导者）",
        qualifyingPeriodYears = 3
    ),
    GlobalTalent5(
        serverValue = "Global Talent (5 Year)",
        descriptionZh = "全球人才签证5年路径（新兴人才）",
        qualifyingPeriodYears = 5
    ),
    InnovatorFounder3(
        serverValue = "Innovator Founder (3 Year)",
        descriptionZh = "创新创始人签证3年路径",
        qualifyingPeriodYears = 3
    ),
    ScaleUpWorker5(
        serverValue = "Scale-up Worker (5 Year)",
        descriptionZh = "扩张型工作者签证5年路径",
        qualifyingPeriodYears = 5
    ),
    HealthCareWorker5(
        serverValue = "Health and Care Worker (5 Year)",
        descriptionZh = "医疗健康工作者签证5年路径",
        qualifyingPeriodYears = 5
    ),
    Ancestry5(
        serverValue = "UK Ancestry (5 Year)",
        descriptionZh = "英国血统签证5年路径",
        qualifyingPeriodYears = 5
    ),
    MinisterOfReligion5(
        serverValue = "Minister of Religion (5 Year)",
        descriptionZh = "宗教人员签证5年路径",
        qualifyingPeriodYears = 5
    ),
    InternationalSportsperson5(
        serverValue = "International Sportsperson (5 Year)",
        descriptionZh = "国际运动员签证5年路径",
        qualifyingPeriodYears = 5
    ),
    HongKongBNO5(
        serverValue = "Hong Kong BN(O) (5 Year)",
        descriptionZh = "香港BN(O)签证5年路径",
        qualifyingPeriodYears = 5
    ),
    RepresentativeOverseas5(
        serverValue = "Representative of Overseas Business (5 Year)",
        descriptionZh = "海外业务代表签证5年路径",
        qualifyingPeriodYears = 5
    ),
    Spouse5(
        serverValue = "Spouse/Partner (5 Year)",
        descriptionZh = "配偶/伴侣签证5年路径",
        qualifyingPeriodYears = 5,
        absenceRuleType = AbsenceRuleType.SpousePartner
    ),
    Spouse10(
        serverValue = "Spouse/Partner (10 Year)",
        descriptionZh = "配偶/伴侣签证10年路径",
        qualifyingPeriodYears = 10
    ),
    LongResidence10(
        serverValue = "10-Year Long Residence",
        descriptionZh = "10年长期居住路径",
        qualifyingPeriodYears = 10,
        absenceRuleType = AbsenceRuleType.LongResidence
    ),
    PrivateLife5(
        serverValue = "Private Life (5 Year)",
        descriptionZh = "私人生活签证5年路径",
        qualifyingPeriodYears = 5,
        absenceRuleType = AbsenceRuleType.PrivateLife
    ),
    PrivateLife10(
        serverValue = "Private Life (10 Year)",
        descriptionZh = "私人生活签证10年路径",
        qualifyingPeriodYears = 10,
        absenceRuleType = AbsenceRuleType.PrivateLife
    ),
    RefugeeProtection5(
        serverValue = "Refugee Protection (5 Year)",
        descriptionZh = "难民保护5年路径",
        qualifyingPeriodYears = 5
    ),
    HumanitarianProtection5(
        serverValue = "Humanitarian Protection (5 Year)",
        descriptionZh = "人道主义保护5年路径",
        qualifyingPeriodYears = 5
    ),
    StatelessPerson5(
        serverValue = "Stateless Person (5 Year)",
        descriptionZh = "无国籍人士5年路径",
        qualifyingPeriodYears = 5
    ),
    DiscretionaryLeave10(
        serverValue = "Discretionary Leave (10 Year)",
        descriptionZh = "酌情居留10年路径",
        qualifyingPeriodYears = 10
    ),
    TurkishWorker5(
        serverValue = "Turkish Worker (5 Year)",
        descriptionZh = "土耳其工人签证5年路径",
        qualifyingPeriodYears = 5
    ),
    TurkishBusiness5(
        serverValue = "Turkish Business Person (5 Year)",
        descriptionZh = "土耳其商人签证5年路径",
        qualifyingPeriodYears = 5
    );

    /**
     * Returns the list of [VisaType] values allowed on this route.
     */
    fun getAllowedVisaCombinations(): List<VisaType> = when (this) {
        // This is the widest fixed list. It mixes current types with legacy Tier 1 and Tier 2
        // types, in the order written.
        SkilledWorker5       -> listOf(
            SkilledWorker, Tier2General, GlobalTalent, Tier1ExceptionalTalent,
            InnovatorFounder, Innovator, ScaleUpWorker,
            RepresentativeOverseasBusiness, MinisterOfReligion,
            InternationalSportsperson, Tier1Investor, Tier1Entrepreneur
        )
        // GlobalTalent3 and GlobalTalent5 accept the same visa types. They differ only in
        // qualifyingPeriodYears.
        GlobalTalent3, GlobalTalent5 -> listOf(
            GlobalTalent, Tier1ExceptionalTalent,
            SkilledWorker, Tier2General,
            InnovatorFounder, Innovator,
            Tier1Investor, Tier1Entrepreneur
        )
        InnovatorFounder3    -> listOf(InnovatorFounder, Innovator)
        ScaleUpWorker5       -> listOf(ScaleUpWorker)
        // The list includes SkilledWorker and Tier2General alongside HealthCareWorker, so mixed
        // histories on this route are accepted.
        HealthCareWorker5    -> listOf(HealthCareWorker, SkilledWorker, Tier2General)
        Ancestry5            -> listOf(Ancestry)
        MinisterOfReligion5  -> listOf(
            MinisterOfReligion, SkilledWorker, Tier2General, GlobalTalent,
            InnovatorFounder, ScaleUpWorker, RepresentativeOverseasBusiness
        )
        InternationalSportsperson5 -> listOf(InternationalSportsperson, SkilledWorker, Tier2General)
        // Spouse5 and Spouse10 share one visa type. They differ in period and in absence rule:
        // SpousePartner against the default Standard180Days.
        Spouse5, Spouse10    -> listOf(Spouse)
        HongKongBNO5         -> listOf(HongKongBNO)
        RepresentativeOverseas5 -> listOf(RepresentativeOverseasBusiness)
        // Both PrivateLife routes use the PrivateLife absence rule and differ only in
        // qualifyingPeriodYears.
        PrivateLife5, PrivateLife10 -> listOf(PrivateLife)
        RefugeeProtection5       -> listOf(RefugeeProtection)
        HumanitarianProtection5  -> listOf(HumanitarianProtection)
        StatelessPerson5         -> listOf(StatelessPerson)
        // Unlike the other branches, this list is built on each call by filtering
        // VisaType.entries, keeping that enum's declaration order. Any VisaType later marked
        // eligibleForILR joins it automatically, except Visitor, which is always excluded.
        LongResidence10          -> VisaType.entries.filter { it.eligibleForILR && it != VisaType.Visitor } // any ILR-eligible visa type except Visitor
        DiscretionaryLeave10     -> listOf(DiscretionaryLeave)
        TurkishWorker5           -> listOf(TurkishWorker)
        TurkishBusiness5         -> listOf(TurkishBusinessPerson)
    }

    // The primary type matches the first allowed entry for every route except LongResidence10,
    // which maps to VisaType.LongResidence rather than to an element of a fixed list.
    fun getPrimaryVisaType(): VisaType = when (this) {
        SkilledWorker5       -> VisaType.SkilledWorker
        GlobalTalent3, GlobalTalent5 -> VisaType.GlobalTalent
        Spouse5, Spouse10    -> VisaType.Spouse
        InnovatorFounder3    -> VisaType.InnovatorFounder
        ScaleUpWorker5       -> VisaType.ScaleUpWorker
        HealthCareWorker5    -> VisaType.HealthCareWorker
        RepresentativeOverseas5 -> VisaType.RepresentativeOverseasBusiness
        LongResidence10      -> VisaType.LongResidence
        Ancestry5            -> VisaType.Ancestry
        MinisterOfReligion5  -> VisaType.MinisterOfReligion
        InternationalSportsperson5 -> VisaType.InternationalSportsperson
        HongKongBNO5         -> VisaType.HongKongBNO
        PrivateLife5, PrivateLife10 -> VisaType.PrivateLife
        RefugeeProtection5       -> VisaType.RefugeeProtection
        HumanitarianProtection5  -> VisaType.HumanitarianProtection
        StatelessPerson5         -> VisaType.StatelessPerson
        DiscretionaryLeave10     -> VisaType.DiscretionaryLeave
        TurkishWorker5           -> VisaType.TurkishWorker
        TurkishBusiness5         -> VisaType.TurkishBusinessPerson
    }

    companion object {
        /**
         * The result is nullable, and the matching is done by ILRRouteLookup rather than by this
         * enum.
         */
        fun fromServerValue(serverValue: String?): ILRRoute? = ILRRouteLookup.fromServerValue(serverValue)
    }
}
