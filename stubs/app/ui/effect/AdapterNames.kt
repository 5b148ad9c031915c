// Stands in for an R8 outline holder (string concatenation, foundation.layout node setup) under a project-package name:
// each name is the outline of A.a_2 it hands on to.
package app.ui.effect

object AdapterNames {
    /** first + second + third. */
    @JvmField val joinParts = A.a_2::m

    /** Box node: Updater.set of its measure policy and of its composition locals; hands back the composer. */
    @JvmField val updateNode = A.a_2::i
}
