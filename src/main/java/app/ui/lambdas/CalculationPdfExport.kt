package app.ui.lambdas

import androidx.core.content.FileProvider
import app.ilr.ErrorResult
import app.ilr.ExportSuccess
import app.ilr.IlrDependencies
import app.ilr.IlrResult
import calculator.model.ILRCalculationRecord
import com.obberel.ilrtimer.ILRApp
import java.io.File
import kotlin.coroutines.cancellation.CancellationException

/**
 * Fetches the PDF of a saved calculation in [code]'s language; the server mails a copy to the signed-in address.
 * The file is kept in the cache and shared through the app's FileProvider ("<package>.fileprovider").
 */
suspend fun IlrDependencies.exportCalculationPdf(record: ILRCalculationRecord, code: String): IlrResult = try {
    val context = context!!
    val email = (context.applicationContext as ILRApp).container.authRepository.getCurrentUser().email.orEmpty()
    val response = ilrRepo.exportCalculationPdf(record.id, email, code)
    val body = response.body()
    if (!response.isSuccessful || body == null) {
        ErrorResult(response.message())
    } else {
        val file = File(context.cacheDir, "ilr-${record.id}.pdf")
        file.outputStream().use { out -> body.byteStream().use { it.copyTo(out) } }
        ExportSuccess(FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file))
    }
} catch (e: CancellationException) {
    throw e
} catch (e: Throwable) {
    ErrorResult(e.message.orEmpty())
}
