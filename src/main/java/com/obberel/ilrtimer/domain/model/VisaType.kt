/*
 * Lists the visa routes the app knows. Each entry carries the label sent to the server, a Chinese
 * description, the standard number of qualifying years and the eligibleForILR flag.
 */
package com.obberel.ilrtimer.domain.model

/**
 * eligibleForILR defaults to true, so only an entry that passes false, here Visitor alone, is
 * marked ineligible; a period of 0 years does not clear the flag by itself.
 */
enum class VisaType(
    val serverValue: String,
    val descriptionZh: String,
    val standardQualifyingPeriodYears: Int,
    val eligibleForILR: Boolean = true,
) {
    SkilledWorker("Skilled Worker", "适用于在英国从事技术工作的人员", 5),

    Tier2General("Tier 2 (General)", "旧政策技术工人签证", 5),

    GlobalTalent("Global Talent", "科学、工程、人文、数字技术或艺术领域的杰出人才", 3),

    Tier1ExceptionalTalent("Tier 1 (Exceptional Talent)", "旧政策杰出人才签证", 3),

    Spouse("Spouse/Partner", "英国公民或永居者的配偶/伴侣", 5),

    InnovatorFounder("Innovator Founder", "在英国建立创新业务的企业家", 3),
    Innovator("Innovator", "旧政策创新者签证", 3),

    ScaleUpWorker("Scale-up Worker", "在快速增长公司工作的人员", 5),

    HealthCareWorker("Health and Care Worker", "在英国从事医疗健康工作的人员", 5),

    MinisterOfReligion("Minister of Religion", "在英国从事宗教服务的人员", 5),

    InternationalSportsperson("International Sportsperson", "国际运动员或教练", 5),

    RepresentativeOverseasBusiness("Representative of an Overseas Business", "海外公司在英国的代表", 5),

    HongKongBNO("Hong Kong BN(O)", "香港BN(O)签证持有人", 5),

    Student("Student", "在英国学习的学生", 0),

    Visitor("Visitor", "短期访问签证", 0, eligibleForILR = false),

    Ancestry("UK Ancestry", "有英国血统（祖父母出生于英国）", 5),

    Tier1Investor("Tier 1 (Investor)", "旧政策投资者签证", 2),

    Tier1Entrepreneur("Tier 1 (Entrepreneur)", "旧政策企业家签证", 3),

    /**
     * LongResidence and DiscretionaryLeave carry the longest period, 10 years; Tier1Investor has
     * the shortest nonzero one, 2.
     */
    LongResidence("10-Year Long Residence", "在英国连续合法居住10年的申请", 10),

    PrivateLife("Private Life", "基于私人生活的签证", 0),

    RefugeeProtection("Refugee Protection", "难民保护身份", 5),
    HumanitarianProtection("Humanitarian Protection", "人道主义保护身份", 5),

    StatelessPerson("Stateless Person", "无国籍人士", 5),

    DiscretionaryLeave("Discretionary Leave", "酌情居留许可", 10),

    TurkishWorker("Turkish Worker (ECAA)", "土耳其工人签证（ECAA）", 5),
    /**
     * The semicolon ends the entry list and is required before the companion object that follows.
     */
    TurkishBusinessPerson("Turkish Business Person (ECAA)", "土耳其商人签证（ECAA）", 5);

    companion object
}
