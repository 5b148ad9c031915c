// Stands in for androidx.compose.ui names under this project package: Alignment.Companion (modifier.Alignments),
// Modifier.Companion (modifier.EmptyModifier) and materialize (modifier.ModifierMaterializer), each the one stand-in.
package uikit

typealias Alignments = modifier.Alignments
typealias ModifierCompanion = modifier.EmptyModifier
typealias ModifierMaterializer = modifier.ModifierMaterializer
