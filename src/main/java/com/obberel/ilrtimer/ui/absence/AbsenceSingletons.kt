package com.obberel.ilrtimer.ui.absence

import androidx.compose.runtime.Composable

/** The absence checker's trip row icon (AbsenceCheckerScreen.kt:493) under the name the row uses. */
@Suppress("UNCHECKED_CAST")
object AbsenceSingletons {
    @JvmField val tripIcon = AbsenceCheckerLambdas.lambda5 as @Composable () -> Unit
}
