/*
 * Draws one consultation service as a tappable row, with the text in a weighted column on the left
 * and a 20 dp ring on the right. When selected, the ring gets a filled 10 dp accent dot. The row
 * keeps no selection state of its own. A group of these rows behaves like radio buttons only if
 * the caller marks one as selected and updates that choice in onClick.
 */
package com.obberel.ilrtimer.ui.lawyer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import theme.AppColors

/**
 * Shows one service's Chinese title, description and price with a radio-style mark. A tap calls
 * onClick, so the caller decides what is selected.
 */
@Composable
fun ServiceSelectionRow(
    selected: Boolean,
    service: ConsultationService,
    onClick: () -> Unit,
) {
    // The clickable modifier comes before the padding, so the 14 dp padding is part of the tap
    // area and the whole padded row responds.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight(1f) lets the text column take only the width left after the spacer and the 20
        // dp indicator. Long descriptions then wrap instead of pushing the indicator out of the
        // row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                service.titleZh,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            )
            Text(
                service.descriptionZh,
                fontSize = 12.sp,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            Spacer(Modifier.size(4.dp))
            Text(
                service.priceZh,
                color = AppColors.priceText,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
            )
        }

        Spacer(Modifier.size(8.dp))

        // Radio-style selection indicator
        Box(
            modifier = Modifier
                .size(20.dp)
                .clip(CircleShape)
                .border(
                    2.dp,
                    if (selected) AppColors.accent else MaterialTheme.colorScheme.outline,
                    CircleShape
                ),
            contentAlignment = Alignment.Center,
        ) {
            // The inner dot appears only when selected. The ring colour switches from outline to
            // accent on the same flag.
            if (selected) {
                Box(
                    modifier = Modifier
                        .size(10.dp)
                        .clip(CircleShape)
                        .background(AppColors.accent)
                )
            }
        }
    }
}
