/*
 * Immutable data for one resource entry: icon, tint color, title, subtitle, link label and URL.
 */
package app.galvilio.ui

import androidx.compose.ui.graphics.Color

data class OfficialResource(
    val icon: k0.e_2,
    val tint: Color,
    val title: String,
    val subtitle: String,
    val linkLabel: String,
    val url: String,
)
