package ui.profile

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import calculator.model.TravelRecord

/** The travel list's last item (TravelListBuilder kind 0): room under the rows for the add button. */
object TravelListSingletons {
    val footer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(80.dp)) }
}

/** The visa list's last item (TravelListBuilder's other kind): the same room under the rows. */
object VisaListSingletons {
    val footer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(80.dp)) }
}

/** The travel list's header item (TravelListBuilder kind 0): TravelComposables' summary of [travels]; [kind] is what the caller passes beside them (1). */
@Suppress("UNCHECKED_CAST")
fun TravelHeaderContent(travels: List<Any>, kind: Int): @Composable LazyItemScope.() -> Unit = { TravelComposables(travels as List<TravelRecord>, 0)() }
