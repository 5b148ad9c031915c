/*
 * Two suspending actions that report their outcome through state instead of return values.
 * saveCalculation stores the calculation and then each of its records through the repository,
 * setting saving and then either savedId or error on the view model's flow. exportPdf builds a PDF
 * off the main thread and, on success, offers it to other apps through a share chooser, writing
 * its outcome into the three states passed in.
 */
package app.ui.lambdas

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import app.ilr.ErrorResult
import app.ilr.ExportSuccess
import app.ilr.IlrDependencies
import calculator.model.CalculationResult
import calculator.model.ILRCalculationRecord
import com.obberel.ilrtimer.domain.model.ILRRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The state argument is a snapshot. Only the first write copies it; later writes copy whatever the
 * flow holds then, so record edits made during the save are kept.
 */
suspend fun saveCalculation(
    viewModel: CalculatorViewModel,
    state: CalculatorUiState,
    name: String,
    route: ILRRoute,
    result: CalculationResult?
) {
    val repo = viewModel.repo
    viewModel.mutableUiState.value = state.copy(saving = true, error = null)
    try {
        // The record loops run only after this returns an id. A throw from any call skips the
        // remaining calls and goes to the error branch.
        val id = repo.saveCalculation(name, route, state.visaRecords, state.travelRecords, result)
        for (v in state.visaRecords) repo.saveVisaRecord(v)
        for (t in state.travelRecords) repo.saveTravelRecord(t)
        viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
            saving = false,
            savedId = id
        )
    } catch (e: Throwable) {
        // A null exception message falls back to a fixed text.
        viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
            saving = false,
            error = e.message ?: "\u4fdd\u5b58\u5931\u8d25"
        )
    }
}

suspend fun exportPdf(
    dependencies: IlrDependencies,
    record: ILRCalculationRecord,
    code: String,
    saving: MutableState<Boolean>,
    message: MutableState<String?>,
    error: MutableState<String?>,
    context: Context
) {
    // The export runs on the IO dispatcher. The when then resumes on the caller's context, where
    // the states are written.
    when (val pdf = withContext(Dispatchers.IO) { dependencies.exportCalculationPdf(record, code) }) {
        is ExportSuccess -> {
            saving.value = false
            message.value = "PDF \u5df2\u751f\u6210\uff1b\u540c\u65f6\u53d1\u9001\u4e86\u4e00\u4efd\u526f\u672c\u5230\u60a8\u7684\u90ae\u7bb1"
            // Any exception from building or starting the chooser is caught and dropped, leaving
            // the success message in place. NEW_TASK lets a non-activity context start it, and the
            // read grant lets the receiving app open the uri.
            runCatching {
                val send = Intent(Intent.ACTION_SEND).apply {
                    type = "application/pdf"
                    putExtra(Intent.EXTRA_STREAM, pdf.uri)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                context.startActivity(
                    Intent.createChooser(send, "\u5bfc\u51fa\u6c38\u5c45\u6750\u6599 PDF")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                )
            }
        }
        is ErrorResult -> {
            saving.value = false
            error.value = pdf.message
        }
    }
}
