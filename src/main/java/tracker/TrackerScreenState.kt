package tracker

import app.state.AppUiState
import calculator.model.ILRCalculationRecord

/** The tracker home's state is the app state. */
typealias TrackerScreenState = AppUiState

/** The most recently created saved calculation, if any. */
fun AppUiState.latestEntry(): ILRCalculationRecord? = calculationHistory.maxByOrNull { it.createdAt?.toEpochMilliseconds() ?: Long.MIN_VALUE }
