/*
 * Four spacer items of equal height, which the profile list places between its groups. Each one is
 * a lambda, so the list can add it as an item's content.
 */
package ui.profile

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The gaps of the profile list between its groups (records, settings, countdown, actions).
object ProfileListSpacers {
    /**
     * All four are 6 dp, so changing one group's gap means editing only that line.
     */
    val recordsSpacer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(6.dp)) }
    val settingsSpacer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(6.dp)) }
    val countdownSpacer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(6.dp)) }
    val actionsSpacer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(6.dp)) }
}
