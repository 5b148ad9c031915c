package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.screens.UiUtils

/** A profile counter as app.family.ui.ScreenLambda2 calls it (with its Composer): the label over the value; a tap opens the list. */
fun ProfileStat(label: String, value: String, modifier: Modifier, onClick: () -> Unit, composer: Composer, changed: Int) =
    minified.runWith(composer) {
        Box(modifier.clickable(onClick = onClick), contentAlignment = Alignment.Center) { UiUtils.StatItem(label, value) }
    }
