// Stands in for androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult (minified c.f_2).
package c

typealias f_2 = androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
