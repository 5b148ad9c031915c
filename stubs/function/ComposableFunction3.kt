// Stands in for kotlin.jvm.functions.Function3 (a composable lambda with a receiver) under a project-package name.
package function

typealias ComposableFunction3 = Function3<Any?, Any?, Any?, Any?>
