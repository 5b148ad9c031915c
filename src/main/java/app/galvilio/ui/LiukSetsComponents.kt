/*
 * Gathers small stateless pieces: two colour aliases taken from AppColors, a top app bar with a
 * back arrow, a centred spinner that fills its parent, a full-width error card, and a full-width
 * tappable card that lays its content out in a 16dp-padded column. Each takes what it shows and
 * any click handler from its caller.
 */
package app.galvilio.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColors

// The small pieces LiukSetsScreen draws with: top bar, loading box, error card, card and badge colours.

val StatusBad = AppColors.error
val StatusInfo = AppColors.accent

/**
 * TopAppBar is marked experimental in Material 3, so this opt-in is required to call it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenTopBar(title: String, onBack: () -> Unit) {
    TopAppBar(
        title = { Text(text = title) },
        navigationIcon = {
            IconButton(onClick = onBack) {
                // AutoMirrored flips the arrow to point the other way in right-to-left layouts.
                Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        }
    )
}

@Composable
fun LoadingBox() {
    // fillMaxSize with Center puts the spinner in the middle of all the space the parent allows.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

@Composable
fun ErrorCard(message: String) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Text(text = message, color = AppColors.error, modifier = Modifier.padding(16.dp))
    }
}

@Composable
fun PrCard(onClick: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
    // Giving Card an onClick makes the whole card one click target.
    Card(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), content = content)
    }
}
