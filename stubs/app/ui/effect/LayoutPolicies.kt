// Stands in for foundation.layout's Arrangement and its Box/Column/Row measure policies (maybeCachedBoxMeasurePolicy,
// columnMeasurePolicy, rowMeasurePolicy) under the project-package names callers use: each name is the stand-in it hands
// on to (A.k, A.p_2.e, A.t_2.a, A.U_2.a, and their readable names in package layout).
package app.ui.effect

typealias Arrangement = A.k
typealias Arrangements = layout.Arrangements
typealias BoxLayoutKt = layout.BoxPolicies
typealias RowPolicies = layout.RowPolicies

object BoxLayout {
    @JvmField val rememberBoxPolicy = A.p_2::e
}

object BoxMeasurePolicies {
    @JvmField val measurePolicy = A.p_2::e
}

object ColumnKt {
    @JvmField val a = A.t_2::a
}

object ColumnLayout {
    @JvmField val rememberColumnPolicy = A.t_2::a
}

object RowLayout {
    @JvmField val rememberLinearPolicy = A.U_2::a
}
