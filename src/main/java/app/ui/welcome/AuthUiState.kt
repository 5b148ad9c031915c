package app.ui.welcome

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Button contents of the trip candidate card, under the name LocationCandidateCardLambda reads them by. */
object AuthUiState {
    val editButtonContent: @Composable RowScope.() -> Unit = { Text("修改") }

    val confirmButtonContent: @Composable RowScope.() -> Unit = { Text("确认") }
}
