package ui.profile

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The travel list's last item (TravelListBuilder kind 0): room under the rows for the add button. */
object TravelListSingletons {
    val footer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(80.dp)) }
}

/** The visa list's last item (TravelListBuilder's other kind): the same room under the rows. */
object VisaListSingletons {
    val footer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(80.dp)) }
}
