/*
 * Renders one fixed piece of Life in the UK screen content, such as a title, tag label, icon or
 * entry row, chosen by the integer given at construction. Each instance is itself a function of a
 * Composer and a change mask, so it can stand where the runtime expects a composable lambda.
 * Invoking it runs Content inside the supplied composer. The companion holds one preset instance
 * for each index from 0 to 28, so each preset is a single shared object.
 */
package app.galvilio.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import minified.runWith
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import theme.AppColors
import theme.ColorTokens

/**
 * Life in the UK 各页面共用的 Composable 内容，按 index 选择要显示的内容。
 */
class ComposableLambdas(
    val index: Int,
) : (Composer, Int) -> Unit {
    // The form the runtime's composable lambdas call: the body in the caller's composition.
    override fun invoke(composer: Composer, changed: Int) = runWith(composer) { Content() }

    /**
     * Emits only the branch that matches index. Because index is a constructor val that never
     * changes, an instance draws the same content on every composition and holds no state of its
     * own.
     */
    @Composable
    fun Content() {
        // Several indexes give identical output: 2, 15, 19, 20 and 23 draw the same back icon as
        // the else branch, 11 matches 25, 12 matches 26, and 10 matches 22. Editing one of these
        // branches leaves its twins unchanged.
        when (index) {
            0 -> Text("题目内容语言", fontWeight = K0.l_2.j)
            1 -> Text("考试结果", fontWeight = K0.l_2.j)
            2 -> Icon(S2.a_2.q(), "返回")
            3 -> Text("Life in the UK", fontWeight = K0.l_2.j)
            // Indexes 4 and 5 pass EntryRow the same tint token, so the two home entries differ
            // only in icon, title and subtitle.
            4 -> EntryRow(a.a_2.r(), ColorTokens.entryTint, "开始练习", "8 种练习模式 · 可选章节")
            5 -> EntryRow(O.a_2.Z(), ColorTokens.entryTint, "官方资源", "预约考试、官方手册与官方练习题的正规入口")
            // Unlike the plain bold titles, this label also sets its own accent color and 13 sp
            // size, and wraps the modifier with a helper called with 14 and 7.
            6 -> Text(
                "登录 / 注册",
                modifier = b_2.h(Modifier, 14, 7),
                color = AppColors.accent,
                fontSize = 13.sp,
                fontWeight = K0.l_2.j,
            )
            7 -> Icon(B4.H_2.v(), "退出考试")
            8 -> Text("退出考试？", fontWeight = K0.l_2.j)
            9 -> Text("本场考试尚未交卷，退出后将不计入成绩。")
            10 -> Text(
                "选择两项",
                modifier = b_2.h(Modifier, 8, 3),
                color = AppColors.tagText,
                fontSize = 11.sp,
                fontWeight = K0.l_2.j,
            )
            11 -> Icon(B4.H_2.D(), "上一题")
            12 -> Icon(S2.a_2.y(), "下一题")
            13 -> Text("确认交卷？", fontWeight = K0.l_2.j)
            14 -> Text("官方资源", fontSize = 17.sp, fontWeight = K0.l_2.j)
            15 -> Icon(S2.a_2.q(), "返回")
            // Branch 16 emits three siblings (the row, a spacer and the paragraph) straight into
            // whatever layout calls Content. The 8 dp height spacer separates them only if that
            // parent stacks its children vertically.
            16 -> {
                Row(
                    verticalAlignment = X.c_2.p,
                ) {
                    Icon(
                        O.a_2.Z(),
                        null,
                        modifier = c_2.k(Modifier, 20),
                        tint = AppColors.accent,
                    )
                    Spacer(b_2.g(Modifier, 4))
                    Text("英国内政部官方渠道", color = AppColors.accent, fontSize = 16.sp, fontWeight = K0.l_2.k)
                }
                Spacer(Modifier.height(8.dp))
                Text(
                    "预约、教材与官方练习题都只在下面这些网站发布。认准官方来源，避免被第三方网站多收费。",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 12.sp,
                    lineHeight = 18.sp,
                )
            }
            // Arguments go in this order: icon, accent color, title, description, and the domain
            // text last. Their meaning follows the signature of ResourceRowContent.
            17 -> OfficialResources.ResourceRowContent(
                l6.l_2.t(),
                AppColors.accent,
                "官方学习专区",
                "TSO 代表内政部运营，唯一官方 e-learning 与备考材料来源",
                "officiallifeintheuk.co.uk",
            )
            18 -> Text("练习模式", fontSize = 17.sp, fontWeight = K0.l_2.j)
            19 -> Icon(S2.a_2.q(), "返回")
            20 -> Icon(S2.a_2.q(), "返回")
            // This is the only Icon here with an explicit tint. The other icons use Icon's
            // default.
            21 -> Icon(n0.c_2.J(), "题目语言", tint = AppColors.accent)
            22 -> Text(
                "选择两项",
                modifier = b_2.h(Modifier, 8, 3),
                color = AppColors.tagText,
                fontSize = 11.sp,
                fontWeight = K0.l_2.j,
            )
            23 -> Icon(S2.a_2.q(), "返回")
            // Uses the same text as 10 and 22 but is smaller, with the helper called with 6 and 2,
            // 10 sp and no bold weight. It also uses the review tag color, so the review tag looks
            // different from the other two.
            24 -> Text(
                "选择两项",
                modifier = b_2.h(Modifier, 6, 2),
                color = AppColors.reviewTagText,
                fontSize = 10.sp,
            )
            25 -> Icon(B4.H_2.D(), "上一题")
            26 -> Icon(S2.a_2.y(), "下一题")
            27 -> Text("17套练习", fontSize = 17.sp, fontWeight = K0.l_2.j)
            else -> Icon(S2.a_2.q(), "返回")
        }
    }

    /**
     * Each preset is a JvmField, so Java sees it as a plain static field rather than through a
     * getter.
     */
    companion object {
        @JvmField val bilingualTopicLabel = ComposableLambdas(0)
        @JvmField val examResultTitle = ComposableLambdas(1)
        @JvmField val examResultBackButton = ComposableLambdas(2)
        @JvmField val homeTitle = ComposableLambdas(3)
        @JvmField val startPracticeButton = ComposableLambdas(4)
        @JvmField val officialResourcesItem = ComposableLambdas(5)
        @JvmField val loginRegisterButton = ComposableLambdas(6)
        @JvmField val exitExamButton = ComposableLambdas(7)
        @JvmField val exitExamPrompt = ComposableLambdas(8)
        @JvmField val unsubmittedWarning = ComposableLambdas(9)
        @JvmField val selectTwoOptionsMockExam = ComposableLambdas(10)
        @JvmField val previousQuestionButton = ComposableLambdas(11)
        @JvmField val nextQuestionButton = ComposableLambdas(12)
        @JvmField val confirmSubmitPrompt = ComposableLambdas(13)
        @JvmField val officialResourcesTitle = ComposableLambdas(14)
        @JvmField val officialBackButton = ComposableLambdas(15)
        @JvmField val officialChannelSection = ComposableLambdas(16)
        @JvmField val officialLearningSection = ComposableLambdas(17)
        @JvmField val practiceModeTitle = ComposableLambdas(18)
        @JvmField val practiceFilterBackButton = ComposableLambdas(19)
        @JvmField val practiceBackButton = ComposableLambdas(20)
        @JvmField val questionLanguageLabel = ComposableLambdas(21)
        @JvmField val practiceTwoOptionsLabel = ComposableLambdas(22)
        @JvmField val reviewBackButton = ComposableLambdas(23)
        @JvmField val reviewTwoOptionsLabel = ComposableLambdas(24)
        @JvmField val reviewPreviousButton = ComposableLambdas(25)
        @JvmField val reviewNextButton = ComposableLambdas(26)
        @JvmField val setsTitle = ComposableLambdas(27)
        /**
         * No branch matches 28, so setsBackButton falls to the else case and shows the back icon.
         * Any index outside 0 to 27, including a negative one, does the same instead of failing.
         */
        @JvmField val setsBackButton = ComposableLambdas(28)
    }
}
