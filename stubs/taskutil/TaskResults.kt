// Stands in for com.google.android.gms.common.api.internal.TaskUtil under a project-package name.
package taskutil

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.TaskCompletionSource

object TaskResults {
    /** setResultOrApiException: the result on a successful status, else an ApiException for it. */
    @JvmStatic
    fun <T> completeWithStatus(status: Status?, result: T, completion: TaskCompletionSource<T>) {
        if (status == null || status.isSuccess) completion.setResult(result) else completion.setException(ApiException(status))
    }
}
