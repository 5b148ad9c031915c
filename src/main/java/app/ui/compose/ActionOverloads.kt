package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// The calls of this file's package that hand a minified Function0 (v4.a_2, as screens.StateAction is) where Compose
// takes a () -> Unit.

internal fun Modifier.clickable(onClick: v4.a_2): Modifier = clickable { onClick.invoke() }

@Composable
internal fun Tab(selected: Boolean, onClick: v4.a_2, text: @Composable () -> Unit) =
    androidx.compose.material3.Tab(selected, { onClick.invoke() }, text = text)
