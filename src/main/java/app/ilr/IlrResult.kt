package app.ilr

import android.net.Uri

/** Outcome of an ILR repository action: [ExportSuccess] or [ErrorResult]. */
sealed class IlrResult

/** The exported PDF, readable at [uri]. */
data class ExportSuccess(val uri: Uri) : IlrResult()
