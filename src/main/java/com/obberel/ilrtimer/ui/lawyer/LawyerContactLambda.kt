package com.obberel.ilrtimer.ui.lawyer

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.c_2
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bolt
import androidx.compose.material.icons.filled.SupportAgent
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import theme.AppColors
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import e0.N

/**
 * One composable class serves sixteen small UI pieces. The constructor index picks what invoke
 * draws, so two instances with the same index render the same thing.
 */
internal class LawyerContactLambda(
  val index: Int,
) {
  @Composable 
  operator fun invoke() {
    // Indices 0 to 14 each have their own branch. Index 15, and any other value including
    // negatives, falls through to the email placeholder.
    when (index) {
      0 -> Text(text = "联系律师")
      1 -> Icon(imageVector = B4.H_2.y(), contentDescription = null)
      2 -> Text(text = "电话（可选）")
      3 -> Text(text = "请输入您的电话号码")
      4 -> Icon(imageVector = S2.a_2.z(), contentDescription = null)
      5 -> Text(text = "例如：我的签证类型、居住时间、遇到的具体问题等")
      6 -> Text(text = "提交成功")
      7 -> Icon(imageVector = S2.a_2.q(), contentDescription = null)
      // This is a header row followed by three highlight items. There is 12.dp after the header
      // and 8.dp between items, so 12 + 8 + 8 = 28.dp of vertical spacing in total.
      8 -> {
        Row(verticalAlignment = X.c_2.p) {
          Icon(imageVector = a.a_2.t(), contentDescription = null, tint = AppColors.accent)
          Spacer(modifier = Modifier.size(8.dp))
          Text(text = "为什么选择我们", color = AppColors.title, fontSize = 16.sp, fontWeight = K0.l_2.j)
        }
        Spacer(modifier = Modifier.size(12.dp))
        ServiceHighlightItem(
          icon = n0.c_2.N(),
          title = "专业资质",
          description = "英国注册移民律师，丰富的 ILR 申请经验",
        )
        Spacer(modifier = Modifier.size(8.dp))
        // Builds the "Filled.Bolt" vector once and caches it
        val boltIcon = Icons.Filled.Bolt
        ServiceHighlightItem(
          icon = boltIcon,
          title = "快速响应",
          description = "24 小时内回复，紧急情况优先处理",
        )
        Spacer(modifier = Modifier.size(8.dp))
        ServiceHighlightItem(
          icon = O.a_2.Z(),
          title = "成功保障",
          description = "高成功率，不成功不收费政策",
        )
      }
      9 -> Text(text = "选择回复语言")
      10 -> {
        Row(verticalAlignment = X.c_2.p) {
          // Builds the "Filled.SupportAgent" vector once and caches it
          val supportAgentIcon = Icons.Filled.SupportAgent
          Icon(imageVector = supportAgentIcon, contentDescription = null, tint = AppColors.accent)
          Spacer(modifier = Modifier.size(8.dp))
          // This title uses size 15, while the highlight header in branch 8 uses 16. Both use the
          // same color and weight.
          Text(text = "服务承诺", color = AppColors.title, fontSize = 15.sp, fontWeight = K0.l_2.j)
        }
        // The section header gets 10.dp below it. The four commitment rows then follow with no
        // spacers between them.
        Spacer(modifier = Modifier.size(10.dp))
        CommitmentItem(a.a_2.p(), "严格保护客户隐私，所有信息加密处理")
        CommitmentItem(x4.a_2.H(), "提供中英双语服务，沟通无障碍")
        // Builds the "Filled.Visibility" vector once and caches it
        val visibilityIcon = Icons.Filled.Visibility
        CommitmentItem(visibilityIcon, "透明收费，无隐藏费用")
        CommitmentItem(l6.d_2.q(), "全程跟踪申请进度，及时反馈")
      }
      11 -> Text(text = "姓名 *")
      12 -> Text(text = "请输入您的姓名")
      13 -> Icon(imageVector = x4.a_2.E(), contentDescription = null)
      14 -> Text(text = "邮箱 *")
      else -> Text(text = "请输入您的邮箱地址")
    }
  }

  /**
   * Each property is created once, together with the companion, so every read returns the same
   * instance. Each property's index must match the branch it is named for, and 15 depends on the
   * else branch.
   */
  companion object {
    @JvmField
    internal val contactTitleLambda: @Composable () -> Unit =
        { LawyerContactLambda(0)() }

    @JvmField
    internal val leadingIconLambda: @Composable () -> Unit =
        { LawyerContactLambda(1)() }

    @JvmField
    internal val phoneOptionalLabelLambda: @Composable () -> Unit =
        { LawyerContactLambda(2)() }

    @JvmField
    internal val phonePlaceholderLambda: @Composable () -> Unit =
        { LawyerContactLambda(3)() }

    @JvmField
    internal val phoneIconLambda: @Composable () -> Unit =
        { LawyerContactLambda(4)() }

    @JvmField
    internal val exampleTextLambda: @Composable () -> Unit =
        { LawyerContactLambda(5)() }

    @JvmField
    internal val submitSuccessLambda: @Composable () -> Unit =
        { LawyerContactLambda(6)() }

    @JvmField
    internal val serviceIconLambda: @Composable () -> Unit =
        { LawyerContactLambda(7)() }

    @JvmField
    internal val featureColumnLambda: @Composable () -> Unit =
        { LawyerContactLambda(8)() }

    @JvmField
    internal val replyLanguageLabelLambda: @Composable () -> Unit =
        { LawyerContactLambda(9)() }

    @JvmField
    internal val supportSectionLambda: @Composable () -> Unit =
        { LawyerContactLambda(10)() }

    @JvmField
    internal val nameLabelLambda: @Composable () -> Unit =
        { LawyerContactLambda(11)() }

    @JvmField
    internal val namePlaceholderLambda: @Composable () -> Unit =
        { LawyerContactLambda(12)() }

    @JvmField
    internal val nameIconLambda: @Composable () -> Unit =
        { LawyerContactLambda(13)() }

    @JvmField
    internal val emailLabelLambda: @Composable () -> Unit =
        { LawyerContactLambda(14)() }

    @JvmField
    internal val emailPlaceholderLambda: @Composable () -> Unit =
        { LawyerContactLambda(15)() }
  }
}
