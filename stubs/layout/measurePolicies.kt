// Stands in for foundation.layout's Arrangement and its measure-policy functions (rowMeasurePolicy, columnMeasurePolicy,
// maybeCachedBoxMeasurePolicy) under the project-package names callers use: each name is the stand-in it hands on to
// (A.U_2.a, A.t_2.a, A.p_2.e).
package layout

val rowMeasurePolicy = A.U_2::a
val columnMeasurePolicy = A.t_2::a
val maybeCachedBoxMeasurePolicy = A.p_2::e

object Arrangements {
    @JvmField val start = A.k.a
    @JvmField val top = A.k.c
    @JvmField val Top = A.k.c
}

object BoxPolicies {
    @JvmField val boxMeasurePolicy = A.p_2::e
}

object ColumnPolicies {
    @JvmField val columnMeasurePolicy = A.t_2::a
}

object ColumnLayout {
    @JvmField val rememberColumnMeasurePolicy = A.t_2::a
}

object RowPolicies {
    @JvmField val rowMeasurePolicy = A.U_2::a
}
