/*
 * Bundles a nullable Android Context with the remote ILR repository.
 */
package app.ilr

import app.ralvanix.IlrRemoteRepository

import android.content.Context

class IlrDependencies(
    val context: Context?,
    val ilrRepo: IlrRemoteRepository
)
