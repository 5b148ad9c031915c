package screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.HelpOutline
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import theme.AppColors
import ui.profile.ComposableLambdas3

// The profile screens' row contents under the names the rows use.

object HelpCenterSingletons {
    /** The FAQ row's badge: a question mark in the brand colour. */
    @JvmField val faqBadge: @Composable () -> Unit =
        { Icon(Icons.AutoMirrored.Filled.HelpOutline, contentDescription = null, modifier = Modifier.padding(4.dp), tint = AppColors.Brand) }
}

@Suppress("UNCHECKED_CAST")
object SavedRecordsSingletons {
    /** The delete icons of a saved visa (SavedRecordsScreen.kt:113) and a saved trip (:165). */
    @JvmField val visaActionContent = ComposableLambdas3.savedRecordsDeleteLabel as @Composable () -> Unit
    @JvmField val tripActionContent = ComposableLambdas3.savedRecordsDeleteButton as @Composable () -> Unit
}

@Suppress("UNCHECKED_CAST")
object VisaHistorySingletons {
    /** The visa row's badge icon (VisaHistoryScreen.kt:167), its "当前签证" badge (:183) and its delete icon (:194). */
    @JvmField val visaBadge = ComposableLambdas3.visaHistoryAddRow as @Composable () -> Unit
    @JvmField val currentBadge = ComposableLambdas3.visaHistoryCurrentVisa as @Composable () -> Unit
    @JvmField val actionContent = ComposableLambdas3.visaHistoryDeleteButton as @Composable () -> Unit
}
