package com.obberel.ilrtimer.ui.absence

import androidx.compose.runtime.MutableState
import calculator.model.TravelRecord
import app.state.MainViewModel

class RecordEditHandler(
    private val tracker: MainViewModel,
    private val dialogVisible: MutableState<Boolean>,
) : (TravelRecord, Boolean) -> Unit {
    /** 编辑对话框确认回调：把记录和标志交给 [tracker]，标志为真时再调用
     *  addTravel，最后关闭对话框。 */
    override fun invoke(
        newRecord: TravelRecord,
        truncated: Boolean,
    ) {
        // The record is saved whatever the flag (deleteRecord saves it). It goes to the countdown
        // too only when truncated is true, after setFlag.
        tracker.deleteRecord(newRecord)
        tracker.setFlag(truncated)
        if (truncated) tracker.addTravel(newRecord)
        dialogVisible.value = false
    }
}
