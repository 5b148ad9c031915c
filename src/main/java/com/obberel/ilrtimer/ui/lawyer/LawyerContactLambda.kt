/*
 * Renders fixed contact-form content by index: each index 0 to 15 maps to a single text, a single
 * icon, or a grouped section of icons and items. The companion object stores sixteen ready-made
 * composable lambdas, each bound to one index, so callers can pass a stable slot without building
 * a lambda themselves. Calling a lambda constructs a fresh instance with its index and immediately
 * invokes it. Three vectors are built on first use and kept in static fields outside this class,
 * and later compositions reuse them from those fields.
 */
package com.obberel.ilrtimer.ui.lawyer

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.c_2
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import theme.AppColors
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import e0.N

/**
 * Holds only the index that selects what invoke emits, so two instances with the same index always
 * render the same content.
 */
internal class LawyerContactLambda(
  val index: Int,
) {
  /**
   * Picks content with a when over index; 0 to 14 each have a branch, and any other value,
   * including 15 and negatives, falls through to else and shows the email placeholder text.
   */
  @Composable 
  operator fun invoke() {
    when (index) {
      0 -> Text(text = "联系律师")
      // contentDescription is null here and on every Icon in this file, so accessibility services
      // treat these icons as decorative.
      1 -> Icon(imageVector = B4.H_2.y(), contentDescription = null)
      2 -> Text(text = "电话（可选）")
      3 -> Text(text = "请输入您的电话号码")
      4 -> Icon(imageVector = S2.a_2.z(), contentDescription = null)
      5 -> Text(text = "例如：我的签证类型、居住时间、遇到的具体问题等")
      6 -> Text(text = "提交成功")
      7 -> Icon(imageVector = S2.a_2.q(), contentDescription = null)
      // This branch emits several sibling elements with no wrapping layout, so the caller's
      // container decides how the header row, spacers and three highlight items are arranged.
      8 -> {
        Row(verticalAlignment = X.c_2.p) {
          Icon(imageVector = a.a_2.t(), contentDescription = null, tint = AppColors.accent)
          Spacer(modifier = Modifier.size(8.dp))
          Text(text = "为什么选择我们", color = AppColors.title, fontSize = 16.sp, fontWeight = K0.l_2.j)
        }
        // The 12.dp gap separates the header row from the first highlight, while the highlights
        // themselves are spaced 8.dp apart.
        Spacer(modifier = Modifier.size(12.dp))
        ServiceHighlightItem(
          icon = n0.c_2.N(),
          title = "专业资质",
          description = "英国注册移民律师，丰富的 ILR 申请经验",
        )
        Spacer(modifier = Modifier.size(8.dp))
        // Builds the "Filled.Bolt" vector once and caches it
        var boltIcon = l6.d_2.d
        if (boltIcon == null) {
          val builder = k0.d_2("Filled.Bolt", false)
          val fill = N(e0.q_2.b)
          val path = d6.o_2(1, false)
          path.n(11.0f, 21.0f)
          path.k(-1.0f)
          path.m(1.0f, -7.0f)
          path.j(7.5f)
          path.i(-0.58f, 0.0f, -0.57f, -0.32f, -0.38f, -0.66f)
          path.i(0.19f, -0.34f, 0.05f, -0.08f, 0.07f, -0.12f)
          path.h(8.48f, 10.94f, 10.42f, 7.54f, 13.0f, 3.0f)
          path.k(1.0f)
          path.m(-1.0f, 7.0f)
          path.k(3.5f)
          path.i(0.49f, 0.0f, 0.56f, 0.33f, 0.47f, 0.51f)
          path.m(-0.07f, 0.15f)
          path.h(12.96f, 17.55f, 11.0f, 21.0f, 11.0f, 21.0f)
          path.g()
          k0.d_2.a(builder, path.a, 0, fill)
          // Writing the built vector back is what makes the null check above skip the construction
          // on the next call.
          boltIcon = builder.b()
          l6.d_2.d = boltIcon
        }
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
      // Like index 8, this branch emits a header row followed by loose siblings, here a 10.dp
      // spacer and four commitment items, which the caller's container lays out.
      10 -> {
        Row(verticalAlignment = X.c_2.p) {
          // Builds the "Filled.SupportAgent" vector once and caches it
          var supportAgentIcon = l6.d_2.n
          if (supportAgentIcon == null) {
            val builder = k0.d_2("Filled.SupportAgent", false)
            // The color is read once and reused, so all four fill objects built below share the
            // same value.
            val fillColor = e0.q_2.b
            val fill = N(fillColor)
            val path = A.a_2.j(21.0f, 12.22f)
            path.h(21.0f, 6.73f, 16.74f, 3.0f, 12.0f, 3.0f)
            path.i(-4.69f, 0.0f, -9.0f, 3.65f, -9.0f, 9.28f)
            path.h(2.4f, 12.62f, 2.0f, 13.26f, 2.0f, 14.0f)
            path.s(2.0f)
            path.i(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.k(1.0f)
            path.s(-6.1f)
            path.i(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f)
            path.p(7.0f, 3.13f, 7.0f, 7.0f)
            path.r(19.0f)
            path.k(-8.0f)
            path.s(2.0f)
            path.k(8.0f)
            path.i(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.s(-1.22f)
            path.i(0.59f, -0.31f, 1.0f, -0.92f, 1.0f, -1.64f)
            path.s(-2.3f)
            path.h(22.0f, 13.14f, 21.59f, 12.53f, 21.0f, 12.22f)
            path.g()
            k0.d_2.a(builder, path.a, 0, fill)
            // Each extra shape gets its own fill object built from the shared color, and all
            // shapes go into the same builder before the final build call.
            val leftCircleFill = N(fillColor)
            val leftCircle = ArrayList<Any>(32)
            leftCircle.add(k0.l_2(9.0f, 13.0f))
            leftCircle.add(k0.r_2(-1.0f, 0.0f))
            leftCircle.add(k0.n_2(1.0f, 1.0f, 2.0f))
            leftCircle.add(k0.n_2(1.0f, 1.0f, -2.0f))
            k0.d_2.a(builder, leftCircle, 0, leftCircleFill)
            val rightCircleFill = N(fillColor)
            val rightCircle = ArrayList<Any>(32)
            rightCircle.add(k0.l_2(15.0f, 13.0f))
            rightCircle.add(k0.r_2(-1.0f, 0.0f))
            rightCircle.add(k0.n_2(1.0f, 1.0f, 2.0f))
            rightCircle.add(k0.n_2(1.0f, 1.0f, -2.0f))
            k0.d_2.a(builder, rightCircle, 0, rightCircleFill)
            val upperPathFill = N(fillColor)
            val upperPath = ArrayList<Any>(32)
            upperPath.add(k0.l_2(18.0f, 11.03f))
            upperPath.add(k0.i_2(17.52f, 8.18f, 15.04f, 6.0f, 12.05f, 6.0f))
            upperPath.add(k0.o_2(-3.03f, 0.0f, -6.29f, 2.51f, -6.03f, 6.45f))
            upperPath.add(k0.o_2(2.47f, -1.01f, 4.33f, -3.21f, 4.86f, -5.89f))
            upperPath.add(k0.i_2(12.19f, 9.19f, 14.88f, 11.0f, 18.0f, 11.03f))
            upperPath.add(k0.h_2.b)
            k0.d_2.a(builder, upperPath, 0, upperPathFill)
            // Only the finished vector is cached; the builder and path lists are discarded after
            // this call.
            supportAgentIcon = builder.b()
            l6.d_2.n = supportAgentIcon
          }
          // The accent tint applies at draw time, so the cached vector itself stays independent of
          // the theme color.
          Icon(imageVector = supportAgentIcon, contentDescription = null, tint = AppColors.accent)
          Spacer(modifier = Modifier.size(8.dp))
          Text(text = "服务承诺", color = AppColors.title, fontSize = 15.sp, fontWeight = K0.l_2.j)
        }
        Spacer(modifier = Modifier.size(10.dp))
        // The four commitment items appear in the order they are called, and only the third uses a
        // vector built in this file.
        CommitmentItem(a.a_2.p(), "严格保护客户隐私，所有信息加密处理")
        CommitmentItem(x4.a_2.H(), "提供中英双语服务，沟通无障碍")
        // Builds the "Filled.Visibility" vector once and caches it
        var visibilityIcon = O.b_2.b
        if (visibilityIcon == null) {
          val builder = k0.d_2("Filled.Visibility", false)
          val fill = N(e0.q_2.b)
          val path = A.a_2.j(12.0f, 4.5f)
          path.h(7.0f, 4.5f, 2.73f, 7.61f, 1.0f, 12.0f)
          path.i(1.73f, 4.39f, 6.0f, 7.5f, 11.0f, 7.5f)
          path.p(9.27f, -3.11f, 11.0f, -7.5f)
          path.i(-1.73f, -4.39f, -6.0f, -7.5f, -11.0f, -7.5f)
          path.g()
          path.n(12.0f, 17.0f)
          path.i(-2.76f, 0.0f, -5.0f, -2.24f, -5.0f, -5.0f)
          path.p(2.24f, -5.0f, 5.0f, -5.0f)
          path.p(5.0f, 2.24f, 5.0f, 5.0f)
          path.p(-2.24f, 5.0f, -5.0f, 5.0f)
          path.g()
          path.n(12.0f, 9.0f)
          path.i(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
          path.p(1.34f, 3.0f, 3.0f, 3.0f)
          path.p(3.0f, -1.34f, 3.0f, -3.0f)
          path.p(-1.34f, -3.0f, -3.0f, -3.0f)
          path.g()
          k0.d_2.a(builder, path.a, 0, fill)
          visibilityIcon = builder.b()
          O.b_2.b = visibilityIcon
        }
        // After the first build, this passes the same cached vector instance on every composition.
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

    /**
     * Index 8 produces a multi-element section rather than a single element, so this slot should
     * be placed where several children are accepted.
     */
    @JvmField
    internal val featureColumnLambda: @Composable () -> Unit =
        { LawyerContactLambda(8)() }

    @JvmField
    internal val replyLanguageLabelLambda: @Composable () -> Unit =
        { LawyerContactLambda(9)() }

    /**
     * Index 10 also emits several children, including four commitment items, so its slot needs a
     * container that can hold them.
     */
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

    /**
     * Index 15 has no branch of its own and renders through the else case.
     */
    @JvmField
    internal val emailPlaceholderLambda: @Composable () -> Unit =
        { LawyerContactLambda(15)() }
  }
}
