package app.ui.effect

/** The receiver of a button's content lambda: Compose's Button/TextButton content runs in a RowScope. */
typealias ButtonScope = androidx.compose.foundation.layout.RowScope
