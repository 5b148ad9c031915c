package app.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.screens.BottomBarComposables
import app.ui.screens.MiscHelpers

// The shared card, section title and empty state under the names app.family.ui.ScreenLambda.kt calls.

@Composable
fun SectionCard(content: @Composable ColumnScope.() -> Unit) = BottomBarComposables.SectionCard(content = content)

@Composable
fun SectionLabel(text: String) = BottomBarComposables.SectionTitle(text)

@Composable
fun EmptyState(icon: ImageVector, title: String, message: String) = MiscHelpers.EmptyState(icon, title, message)
