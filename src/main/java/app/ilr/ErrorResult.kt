/*
 * Error outcome of an IlrResult, with a message shown by toString.
 */
package app.ilr

data class ErrorResult(val message: String) : IlrResult() {
    override fun toString() = "Error(message=$message)"
}
