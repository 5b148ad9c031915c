package ui.profile

import androidx.compose.runtime.MutableState
import calculator.model.TravelRecord
import app.state.MainViewModel

class RecordToggleHandler(
    @JvmField val handler: MainViewModel,
    @JvmField val visibleState: MutableState<Boolean?>,
    @JvmField val mode: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val destinationMode = p1 as TravelRecord
        val isDirectToDestinationMode = p2 as Boolean
        // The record is always saved first (deleteRecord saves it) and only goes to the countdown
        // through addTravel when the flag is true. visibleState goes to false afterwards in both
        // cases.
        handler.deleteRecord(destinationMode)
        handler.setFlag(isDirectToDestinationMode)
        if (isDirectToDestinationMode) {
            handler.addTravel(destinationMode)
        }
        visibleState.value = false
        return Unit
    }
}
