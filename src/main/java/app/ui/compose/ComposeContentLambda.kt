/*
 * Renders one of several small pieces of Compose UI, picked by an integer kind and fed by a single
 * captured value that each branch casts to the type it expects. The composer and change flags
 * arrive as untyped arguments, and each branch either emits its content or skips the whole group
 * when nothing changed. Branches that build rows, boxes and columns emit layout nodes by hand,
 * pairing each start of a reusable node with an endNode, so nested nodes must close in reverse
 * order. The blog-card branch also shares a lazily created image loader, held in a singleton
 * guarded by a lock.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Verified
import androidx.compose.material.icons.filled.Warning
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.platform.LocalContext
import app.galvilio.ui.OfficialResources
import app.galvilio.ui.resources
import app.galvilio.ui.ResourceRow
import androidx.compose.ui.unit.dp
import app.ui.effect.AdapterNames
import app.ui.effect.Arrangements
import app.ui.effect.BoxLayout
import app.ui.effect.ColumnLayout
import app.ui.effect.ComposeSpacer
import app.ui.effect.RowLayout
import app.ui.screens.BottomBarComposables
import app.ui.screens.ClipHelpers
import app.ui.screens.MiscHelpers
import app.ui.screens.UiUtils
import com.obberel.ilrtimer.domain.model.BlogArticleSummary
import com.obberel.ilrtimer.domain.model.FamilyShareRequest
import com.obberel.ilrtimer.domain.model.FamilySummary
import com.obberel.ilrtimer.domain.model.PermittedAbsenceType
import com.obberel.ilrtimer.domain.model.User
import com.obberel.ilrtimer.domain.model.VisaType
import com.obberel.ilrtimer.domain.model.VisitorVisaCategory
import graphics.BrushGradient
import graphics.ColorUtils
import icons.ComposeIcon
import image.AsyncImages
import image.ImageLoaderLocal
import image.ImagePainterDefaults
import image.ImageRequest
import java.util.Locale
import loader.ImageLoader
import loader.ImageLoaderSingleton
import material.ColorScheme
import material.LocalColorScheme
import material.MaterialIcon.Icon
import material.MaterialText.Text
import measure.ImageSourceDefaults
import node.ComposeNodeOps
import resources.StringResources
import shape.ShapeFactory
import font.FontWeights
import theme.AppColors
import theme.BackgroundGradient
import ui.Alignments
import ui.ModifierCompanion
import ui.ModifierKt
import minified.runWith

/**
 * Composable content lambdas of several screens, chosen by [kind];
 * [target] is the captured value that the chosen content renders.
 */
class ComposeContentLambda(@JvmField val target: Any?, @JvmField val kind: Int) : Function2<Any?, Any?, Unit> {
  /**
   * Called by the runtime with the Composer as p1 and the change bitmask as p2. Any kind not
   * matched by a branch below falls through to the permitted-absence text. A target whose type
   * does not match its kind fails with a ClassCastException at the cast.
   */
  override fun invoke(p1: Any?, p2: Any?) {
    when (kind) {
      // Blog article card: an optional cover image, the title, an optional summary, then a byline.
      0 -> {
        val composer = p1 as Composer
        val changed = p2 as Number
        // Content is emitted unless the low two bits of the flags equal 2 and the composer is
        // skipping. For example, flags 2 while skipping jump to the group end, while flags 0 or a
        // non-skipping composer draw everything. Every branch uses this same test.
        if ((changed.toInt() and 0x3) != 2 || !composer.skipping) {
          val url = (target as BlogArticleSummary).coverImageUrl
          if (url != null) {
            if (!url.isBlank()) {
              val coverUrl = (target as BlogArticleSummary).coverImageUrl
              // The image box spans the full width and is fixed at 160 dp high. It is built only
              // when the URL is present and not blank, so articles without a cover start directly
              // with the title.
              val modifier = ModifierCompanion.instance.fillMaxWidth(1.0f).height(160.dp)
              val transform = ImagePainterDefaults.transform
              val center = Alignments.center
              val contentScale = ImageSourceDefaults.contentScale
              val requestOptions = AsyncImages.defaultOptions
              // A loader supplied through the composition local takes priority over the shared
              // one.
              var loader = composer.consume(ImageLoaderLocal.local) as ImageLoader?
              // No local image loader: use the shared one, created once under its lock.
              if (loader == null) {
                val context = composer.consume(LocalContext) as Context
                // This is a double-checked read. The unlocked read avoids the lock once the loader
                // exists, and the second read inside the lock stops two threads from each creating
                // and storing a loader.
                loader = ImageLoaderSingleton.instance
                if (loader == null) {
                  synchronized(ImageLoaderSingleton.lock) {
                    loader = ImageLoaderSingleton.instance
                    if (loader == null) {
                      context.applicationContext
                      // The created loader is stored in the singleton, so later cards reuse it
                      // instead of building another.
                      loader = UiUtils.createImageLoader(context)
                      ImageLoaderSingleton.instance = loader
                    }
                  }
                }
              }
              // The request combines the cover URL, the default options and whichever loader was
              // found above.
              val request = ImageRequest(coverUrl, requestOptions, loader)
              AsyncImages.AsyncImage(request, modifier, transform, center, contentScale, composer, 432, 0)
              // The 8 dp gap sits inside the cover condition, so it appears only when an image was
              // drawn.
              ComposeSpacer.spacer(ModifierCompanion.instance.height(8.dp), composer, 6)
            }
          }
          val title = (target as BlogArticleSummary).title
          val font = FontWeights.bold
          val typography = UiUtils.sp(16)
          Text(title, null, AppColors.title, typography, null, font, 0L, null, null, 0L, 0, false, 2, 0, null, composer, 200064, 3072, 122834)
          val summary = (target as BlogArticleSummary).summary
          // A null or blank summary skips both the 4 dp spacer and the summary text, so no empty
          // gap is left under the title.
          if (summary != null && !summary.isBlank()) {
            ComposeSpacer.spacer(ModifierCompanion.instance.height(4.dp), composer, 6)
            val summary2 = (target as BlogArticleSummary).summary!!
            val typography2 = UiUtils.sp(13)
            val schemes = composer.consume(LocalColorScheme.local) as ColorScheme
            val scheme = schemes.onSurfaceVariant
            Text(summary2, null, scheme, typography2, null, null, 0L, null, null, 0L, 0, false, 3, 0, null, composer, 3072, 3072, 122866)
          }
          ComposeSpacer.spacer(ModifierCompanion.instance.height(6.dp), composer, 6)
          val summary3 = target as BlogArticleSummary
          val authorName = summary3.authorName
          // When authorName is null, a fixed fallback name is shown instead.
          val name = authorName ?: "Lantern Press"
          val substring = summary3.publishedAt
          // Only the first ten characters of publishedAt are kept, so a longer timestamp is cut to
          // its leading part. A null value passes an empty string as the last part after the
          // separator.
          val raw = AdapterNames.joinParts(name, " · ", if (substring != null) substring.take(10) else "")
          val typography3 = UiUtils.sp(11)
          val schemes2 = composer.consume(LocalColorScheme.local) as ColorScheme
          val scheme2 = schemes2.onSurfaceVariant
          Text(raw, null, scheme2, typography3, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
        } else {
          composer.skipToGroupEnd()
        }
        return
      }
      // Kinds 1, 2, 4, 5 and the fallback each show a single line of text taken from the target.
      // Here that text is the visa type's serverValue.
      1 -> {
        val composer = p1 as Composer
        val changed = p2 as Number
        if ((changed.toInt() and 0x3) != 2 || !composer.skipping) {
          Text((target as VisaType).serverValue, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        } else {
          composer.skipToGroupEnd()
        }
        return
      }
      // The visitor-visa category is shown by its titleZh.
      2 -> {
        val composer = p1 as Composer
        val changed = p2 as Number
        if ((changed.toInt() and 0x3) != 2 || !composer.skipping) {
          Text((target as VisitorVisaCategory).titleZh, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        } else {
          composer.skipToGroupEnd()
        }
        return
      }
      // Family status chip: an icon and a label inside a padded row, whose look depends on whether
      // the rolling limit is exceeded.
      3 -> {
        val composer = p1 as Composer
        val changed = p2 as Number
        if ((changed.toInt() and 0x3) != 2 || !composer.skipping) {
          val vertical = Alignments.centerVertically
          val modifier = ModifierCompanion.instance.padding(8.dp, 4.dp)
          val target2 = target as FamilySummary
          val layoutPolicy = RowLayout.rememberLinearPolicy(Arrangements.start, vertical, composer, 48)
          val compositeKey = composer.compoundKeyHash
          val compositionLocalMap = composer.currentCompositionLocalMap
          val modifier2 = ModifierKt.materialize(composer, modifier)
          val constructor = ComposeNodeOps.nodeFactory
          // Emitting a node needs an applier. Without one, the runtime's invalid-applier error is
          // raised before any node is started.
          if (composer.applier == null) {
            invalidApplier()
          }
          // When inserting, a fresh node is created from the factory. On recomposition the
          // existing node is reused, and only its properties are updated below.
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(constructor)
          } else {
            composer.useNode()
          }
          val node = composer
          // The measure policy, local map and modifier are set through Updater, which applies each
          // one when inserting or when the value differs from the last one.
          Updater<v0.k>(node).set(layoutPolicy, ComposeNodeOps.setMeasurePolicy)
          Updater<v0.k>(node).set(compositionLocalMap, ComposeNodeOps.setLocalMap)
          val key = ComposeNodeOps.setCompositeKeyHash
          // The composite key hash is remembered in the slot and reapplied only when inserting or
          // when it differs from the stored value.
          if (node.inserting || node.rememberedValue() != compositeKey) {
            node.updateRememberedValue(compositeKey)
            node.apply(Integer.valueOf(compositeKey), key)
          }
          Updater<v0.k>(node).set(modifier2, ComposeNodeOps.setModifier)
          // The icon and the message follow the same flag. Over the limit gives the warning icon
          // and the over-quota text; otherwise the row shows the verified icon and the
          // within-quota text.
          val icon = if (target2.exceedsRollingLimit) Icons.Filled.Warning else Icons.Filled.Verified
          val textColor = ColorUtils.textColor
          Icon(icon, null, ModifierCompanion.instance.size(12.dp), textColor, composer, 3504, 0)
          ComposeSpacer.spacer(ModifierCompanion.instance.width(4.dp), composer, 6)
          val message = if (target2.exceedsRollingLimit) "已超出 12 个月配额" else "在配额内"
          val typography = UiUtils.sp(11)
          Text(message, null, textColor, typography, null, FontWeights.bold, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026)
          // Closes the row node opened above, so the icon, spacer and text emitted in between
          // become its children.
          composer.endNode()
        } else {
          composer.skipToGroupEnd()
        }
        return
      }
      4 -> {
        val composer = p1 as Composer
        val changed = p2 as Number
        if ((changed.toInt() and 0x3) != 2 || !composer.skipping) {
          // A helper turns the request type into a role label, which is shown in the muted
          // onSurfaceVariant colour with small padding.
          val target2 = MiscHelpers.describeShareRole((target as FamilyShareRequest).requestType)
          val schemes3 = composer.consume(LocalColorScheme.local) as ColorScheme
          val color = schemes3.onSurfaceVariant
          val typography4 = UiUtils.sp(11)
          Text(target2, ModifierCompanion.instance.padding(8.dp, 3.dp), color, typography4, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3120, 0, 131056)
        } else {
          composer.skipToGroupEnd()
        }
        return
      }
      // Mock exam heading. A number in the target gives a numbered title, so 3 yields "第 3 套模考"; a
      // null target gives the generic title.
      5 -> {
        val composer = p1 as Composer
        val changed = p2 as Number
        if ((changed.toInt() and 0x3) != 2 || !composer.skipping) {
          val target2 = target as Int?
          val message = if (target2 != null) "第 " + target2 + " 套模考" else "模拟考试"
          val font = FontWeights.bold
          Text(message, null, 0L, 0L, null, font, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038)
        } else {
          composer.skipToGroupEnd()
        }
        return
      }
      // Official resources list: one row per resource, with dividers between rows. The target is
      // the callback that receives the clicked resource's URL.
      6 -> {
        val composer = p1 as Composer
        val changed = p2 as Number
        if ((changed.toInt() and 0x3) != 2 || !composer.skipping) {
          val resources = OfficialResources.resources
          val onClick = target as Function1<*, *>
          // An empty resource list emits no rows and no dividers.
          resources.forEachIndexed { index, resource ->
            // Remembered click handler, rebuilt when the callback or the resource changes.
            val changedArgs = composer.changed(onClick) or composer.changed(resource)
            // Each iteration reads the next slot, so each row keeps its own remembered handler in
            // list order.
            var lambda = composer.rememberedValue()
            if (changedArgs || lambda == Composer.Empty) {
              // The handler passes the resource's url to the captured callback, cast to take a
              // String.
              lambda = { (onClick as (String) -> Unit)(resource.url) }
              composer.updateRememberedValue(lambda)
            }
            @Suppress("UNCHECKED_CAST")
            OfficialResources.ResourceRow(resource, lambda as () -> Unit, composer, 0)
            // Dividers go only between rows. For three resources, indices 0 and 1 get a divider
            // and index 2 does not.
            if (index != resources.lastIndex) {
              runWith(composer) { BottomBarComposables.divider() }
            }
          }
        } else {
          composer.skipToGroupEnd()
        }
        return
      }
      // Profile header: a row holding a 64 dp avatar box with initials, a 16 dp gap, and a
      // weighted column with the name, e-mail and phone.
      7 -> {
        val outerModifier = ModifierCompanion.instance
        val composer = p1 as Composer
        val changed = p2 as Number
        // The initials stay "U" when the user is null, because the initials block below runs only
        // for a non-null user.
        var initials2 = "U"
        if ((changed.toInt() and 0x3) != 2 || !composer.skipping) {
          val vertical = Alignments.centerVertically
          val user = target as User?
          val rowPolicy = RowLayout.rememberLinearPolicy(Arrangements.start, vertical, composer, 48)
          val compositeKey = composer.compoundKeyHash
          val compositionLocalMap = composer.currentCompositionLocalMap
          val modifier = ModifierKt.materialize(composer, outerModifier)
          val constructor = ComposeNodeOps.nodeFactory
          if (composer.applier == null) {
            invalidApplier()
          }
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(constructor)
          } else {
            composer.useNode()
          }
          val rowNode = composer
          val setMeasurePolicy = ComposeNodeOps.setMeasurePolicy
          Updater<v0.k>(rowNode).set(rowPolicy, setMeasurePolicy)
          val setLocalMap = ComposeNodeOps.setLocalMap
          Updater<v0.k>(rowNode).set(compositionLocalMap, setLocalMap)
          val setCompositeKeyHash = ComposeNodeOps.setCompositeKeyHash
          if (rowNode.inserting || rowNode.rememberedValue() != compositeKey) {
            rowNode.updateRememberedValue(compositeKey)
            rowNode.apply(Integer.valueOf(compositeKey), setCompositeKeyHash)
          }
          val setModifier = ComposeNodeOps.setModifier
          Updater<v0.k>(rowNode).set(modifier, setModifier)
          // The avatar is clipped to the rounded shape before the gradient background is drawn, so
          // the gradient follows the clipped outline.
          val initial = ClipHelpers.clip(outerModifier.size(64.dp), ShapeFactory.rounded)
          val gradient = BrushGradient(BackgroundGradient.colors, 0L, 9187343241974906880L)
          val background = initial.background(gradient)
          // The box centres its content, so the initials sit in the middle of the avatar.
          val boxPolicy = BoxLayout.rememberBoxPolicy(Alignments.center, false)
          val compositeKey2 = composer.compoundKeyHash
          val compositionLocalMap2 = composer.currentCompositionLocalMap
          val propagated = ModifierKt.materialize(composer, background)
          if (composer.applier == null) {
            invalidApplier()
          }
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(constructor)
          } else {
            composer.useNode()
          }
          // The box node's properties are set through a helper that takes the same measure-policy
          // and local-map setters as the row.
          val boxNode = AdapterNames.updateNode(composer, boxPolicy, setMeasurePolicy, compositionLocalMap2, setLocalMap)
          if (boxNode.inserting || boxNode.rememberedValue() != compositeKey2) {
            boxNode.updateRememberedValue(compositeKey2)
            boxNode.apply(Integer.valueOf(compositeKey2), setCompositeKeyHash)
          }
          Updater<v0.k>(boxNode).set(propagated, setModifier)
          // Initials: display name, else the e-mail's local part, else the phone number.
          if (user != null) {
            val displayName = user.displayName
            var name: String? = displayName?.trim()
            // A display name that is empty after trimming counts as absent, so the e-mail is tried
            // next.
            if (name == null || name.length == 0) {
              name = null
            }
            if (name == null) {
              val email = user.email
              // For an e-mail, the part before the first '@' is used; an address with no '@' is
              // kept whole.
              name = email?.substringBefore('@')
              if (name == null) {
                name = user.phone
                if (name == null) {
                  name = "U"
                }
              }
            }
            // The name is split on spaces, dots and hyphens, and blank pieces are dropped, so
            // double spaces or trailing dots add no empty words.
            val parts = name.split(' ', '.', '-')
            val destination = ArrayList<String>()
            for (element in parts) {
              if (!element.isBlank()) {
                destination.add(element)
              }
            }
            val filtered = destination
            // Two or more words give the first letters of the first two words. For example, "ada
            // lovelace" gives "AL", and "john.doe" taken from an e-mail gives "JD".
            initials2 = if (filtered.size >= 2) {
              val valueOf = filtered[0].first()
              val valueOf2 = filtered[1].first()
              ("" + valueOf + valueOf2).uppercase(Locale.ROOT)
            } else {
              // A single word gives its first two characters upper-cased, so "alice" gives "AL"; a
              // one-character name gives one letter.
              name.take(2).uppercase(Locale.ROOT)
            }
          }
          val white = ColorUtils.textColor
          val medium = FontWeights.medium
          val typography5 = UiUtils.sp(22)
          Text(initials2, null, white, typography5, null, medium, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026)
          // Ends the avatar box, so the following spacer and column are children of the row, not
          // of the box.
          composer.endNode()
          ComposeSpacer.spacer(outerModifier.size(16.dp), composer, 6)
          // Weight 1 makes the column take the width left in the row after the avatar and the
          // spacer. The check rejects a zero or negative weight.
          val weight = 1.0f
          require(weight > 0.0) { "invalid weight $weight; must be greater than zero" }
          // The second argument, true, makes the column fill its whole weighted share rather than
          // only the width of its content.
          val weightElement = LayoutWeightElement(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, true)
          val columnPolicy = ColumnLayout.rememberColumnPolicy(Arrangements.top, Alignments.start, composer, 0)
          val compositeKey4 = composer.compoundKeyHash
          val compositionLocalMap3 = composer.currentCompositionLocalMap
          val modifier3 = ModifierKt.materialize(composer, weightElement)
          val constructor2 = ComposeNodeOps.nodeFactory
          if (composer.applier == null) {
            invalidApplier()
          }
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(constructor2)
          } else {
            composer.useNode()
          }
          val columnNode = composer
          Updater<v0.k>(columnNode).set(columnPolicy, ComposeNodeOps.setMeasurePolicy)
          Updater<v0.k>(columnNode).set(compositionLocalMap3, ComposeNodeOps.setLocalMap)
          val materialize3 = ComposeNodeOps.setCompositeKeyHash
          if (columnNode.inserting || columnNode.rememberedValue() != compositeKey4) {
            columnNode.updateRememberedValue(compositeKey4)
            columnNode.apply(Integer.valueOf(compositeKey4), materialize3)
          }
          Updater<v0.k>(columnNode).set(modifier3, ComposeNodeOps.setModifier)
          // The title shows displayName as stored, untrimmed. The string resource is used only
          // when the user or the name is null.
          val message2 = if (user != null) user.displayName else null
          val title = message2 ?: StringResources.stringResource(composer, 2131755412)
          val font2 = FontWeights.bold
          val typography6 = UiUtils.sp(18)
          Text(title, null, 0L, typography6, null, font2, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030)
          val email2 = if (user != null) user.email else null
          // The e-mail and phone lines are each emitted only when present, so a user with neither
          // shows just the title.
          if (email2 != null) {
            val typography7 = UiUtils.sp(12)
            val schemes4 = composer.consume(LocalColorScheme.local) as ColorScheme
            val color2 = schemes4.onSurfaceVariant
            Text(email2, null, color2, typography7, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
          }
          val phone = if (user != null) user.phone else null
          if (phone != null) {
            val typography8 = UiUtils.sp(12)
            val schemes5 = composer.consume(LocalColorScheme.local) as ColorScheme
            val color3 = schemes5.onSurfaceVariant
            Text(phone, null, color3, typography8, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
          }
          // Two closes are needed: the first ends the column, and the second ends the row opened
          // at the start of this branch.
          composer.endNode()
          composer.endNode()
        } else {
          composer.skipToGroupEnd()
        }
        return
      }
      // Edit chip: a padded row with the given icon and an edit label in the text colour.
      8 -> {
        val composer = p1 as Composer
        val changed = p2 as Number
        if ((changed.toInt() and 0x3) != 2 || !composer.skipping) {
          val vertical = Alignments.centerVertically
          val modifier = ModifierCompanion.instance
          val modifier2 = modifier.padding(10.dp, 6.dp)
          val target2 = target as ComposeIcon
          val layoutPolicy = RowLayout.rememberLinearPolicy(Arrangements.start, vertical, composer, 48)
          val compositeKey = composer.compoundKeyHash
          val compositionLocalMap = composer.currentCompositionLocalMap
          val modifier3 = ModifierKt.materialize(composer, modifier2)
          val constructor = ComposeNodeOps.nodeFactory
          if (composer.applier == null) {
            invalidApplier()
          }
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(constructor)
          } else {
            composer.useNode()
          }
          val node = composer
          Updater<v0.k>(node).set(layoutPolicy, ComposeNodeOps.setMeasurePolicy)
          Updater<v0.k>(node).set(compositionLocalMap, ComposeNodeOps.setLocalMap)
          val key = ComposeNodeOps.setCompositeKeyHash
          if (node.inserting || node.rememberedValue() != compositeKey) {
            node.updateRememberedValue(compositeKey)
            node.apply(Integer.valueOf(compositeKey), key)
          }
          Updater<v0.k>(node).set(modifier3, ComposeNodeOps.setModifier)
          val textColor = ColorUtils.textColor
          // The same label is passed as the icon's content description and also shown as the text
          // beside it.
          Icon(target2, "修改", modifier.size(14.dp), textColor, composer, 3456, 0)
          ComposeSpacer.spacer(ModifierCompanion.instance.width(4.dp), composer, 6)
          val font3 = FontWeights.normal
          val typography9 = UiUtils.sp(11)
          Text("修改", null, textColor, typography9, null, font3, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026)
          composer.endNode()
        } else {
          composer.skipToGroupEnd()
        }
        return
      }
      else -> {
        // Fallback for any other kind: the permitted-absence type's descriptionZh.
        val composer = p1 as Composer
        val changed = p2 as Number
        if ((changed.toInt() and 0x3) != 2 || !composer.skipping) {
          Text((target as PermittedAbsenceType).descriptionZh, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        } else {
          composer.skipToGroupEnd()
        }
        return
      }
    }
  }
}
