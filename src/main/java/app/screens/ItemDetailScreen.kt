package app.screens

import androidx.compose.runtime.Composer
import app.state.MainViewModel
import app.ui.screens.Continuations

/** The edit_countdown/{id} route as the nav graph calls it: [Continuations.retryAction]. */
fun ItemDetailScreen(calculationId: String, container: MainViewModel, onBack: () -> Unit, composer: Composer, changed: Int) =
    Continuations.retryAction(calculationId, container, onBack, composer, changed)
