// Stands in for androidx.compose.ui names under this project package: Alignment.Companion (minified members, X.c_2; readable
// ones, modifier.Alignments), Modifier.Companion (modifier.EmptyModifier) and materialize (X.a_2.c), each the one stand-in.
package ui

typealias Alignment = X.c_2
typealias Alignments = modifier.Alignments
typealias ModifierCompanion = modifier.EmptyModifier
typealias ModifierKt = modifier.ModifierMaterializer

val materialize = X.a_2::c
