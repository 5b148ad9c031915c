/*
 * Holds ready-made composable content as JVM static fields so callers can pass them into screen
 * slots: a lazy-list header item, top-bar pieces and button labels. Each button lambda draws only
 * Text. The clear actions use the theme's error color, and the smaller labels take scaled sizes
 * from UiUtils. No state is kept, and each field is set once when the object initializes.
 */
package app.ui.welcome

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.effect.ButtonScope
import app.ui.screens.UiUtils
import app.ui.theme.ColorUtils

internal object EmptyStateItem {
    /** `setIlrItemLambda` */
    @JvmField
    val lambda_1: @Composable LazyItemScope.() -> Unit = {
        ilrAchievedHeader()
    }

    /** The set-ILR-date screen's header item, title, navigation icon and circle icon, as its callers name them. */
    @JvmField val headerItem = lambda_1
    /**
     * Both casts present the composables as a Function2 taking a Composer and an Int, the form
     * callers invoke them in. Their type arguments go unchecked.
     */
    @Suppress("UNCHECKED_CAST") @JvmField val topBarTitle = setIlrDateTitle as Function2<Composer, Int, Any?>
    @Suppress("UNCHECKED_CAST") @JvmField val navigationIcon = setIlrDateNavigationIcon as Function2<Composer, Int, Any?>
    @JvmField val circleContent = setIlrDateCenteredIcon

    /** `clearFixedDateLambda` */
    @JvmField
    val lambda_2: @Composable ButtonScope.() -> Unit = {
        val cs = MaterialTheme.colorScheme
        Text(text = "清除已设置的永居日期", color = cs.error)
    }
    /**
     * This is the same lambda as lambda_2, the error-colored label for clearing the set date.
     */
    @JvmField val buttonContent = lambda_2

    /** `clearButtonLambda` */
    @JvmField
    val lambda_3: @Composable ButtonScope.() -> Unit = {
        val cs = MaterialTheme.colorScheme
        Text(text = "清除", color = cs.error)
    }

    /** `cancelButtonLambda` */
    @JvmField
    val lambda_4: @Composable ButtonScope.() -> Unit = {
        Text(text = "取消")
    }

    /** `knowButtonLambda` */
    @JvmField
    val lambda_5: @Composable ButtonScope.() -> Unit = {
        Text(text = "知道了", fontSize = UiUtils.fontSize(12))
    }

    /** `ignoreButtonLambda` */
    @JvmField
    val lambda_6: @Composable ButtonScope.() -> Unit = {
        Text(text = "忽略", fontSize = UiUtils.fontSize(13))
    }

    /** `addRecordButtonLambda` */
    @JvmField
    val lambda_7: @Composable ButtonScope.() -> Unit = {
        Text(
            text = "加入出行记录",
            color = ColorUtils.buttonTextColor,
            fontSize = UiUtils.fontSize(13),
        )
    }
}
