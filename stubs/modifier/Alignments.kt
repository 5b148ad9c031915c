// Stands in for androidx.compose.ui.Alignment.Companion under a project-package name with readable members: each is the
// alignment X.c_2 holds.
package modifier

object Alignments {
    @JvmField val center = X.c_2.j
    @JvmField val start = X.c_2.r
    @JvmField val centerHorizontally = X.c_2.s
    @JvmField val centerVertically = X.c_2.p
    @JvmField val verticalCenter = X.c_2.p
}
