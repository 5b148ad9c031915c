/*
 * Kind 0 deletes a saved travel record and any other kind deletes a visa record; each then reloads
 * that list into the state.
 */
package app.state

internal suspend fun updateStateCoroutine(kind: Int, viewModel: MainViewModel, travelId: String) =
    when (kind) {
    0 -> {
        viewModel.ilrRepo.deleteTravelRecord(travelId)
        viewModel.mutableState.value = viewModel.mutableState.value.copy(
            savedTravelRecords = viewModel.ilrRepo.getTravelRecords()
        )
    }
    else -> {
        // deleteVisa passes the visa's id as travelId.
        viewModel.ilrRepo.deleteVisaRecord(travelId)
        viewModel.mutableState.value = viewModel.mutableState.value.copy(
            savedVisaRecords = viewModel.ilrRepo.getVisaRecords()
        )
    }
}
