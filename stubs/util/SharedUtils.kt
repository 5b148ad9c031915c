// Stands in for an R8-merged holder under a project-package name: a material-icon getter and play-services TaskUtil.setResultOrApiException.
package util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource
import taskutil.TaskResults

object SharedUtils {
    @JvmStatic fun positiveIcon(): ImageVector = Icons.Filled.CheckCircle

    @JvmStatic
    fun <T> setTaskResult(status: Status?, result: T, completion: TaskCompletionSource<T>) =
        TaskResults.completeWithStatus(status, result, completion)
}
