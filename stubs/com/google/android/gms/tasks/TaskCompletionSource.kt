// Stand-in for com.google.android.gms.tasks.TaskCompletionSource (play-services-tasks): takes one result or one failure.
package com.google.android.gms.tasks

/**
 * Gives no task; callers read result and exception here, unlike the real class, which hands out
 * getTask.
 */
class TaskCompletionSource<T> {
    var result: T? = null
        private set
    var exception: Exception? = null
        private set
    private var complete = false

    fun setResult(value: T) {
        check(!complete) { "Task is already complete" }
        result = value
        complete = true
    }

    fun setException(e: Exception) {
        check(!complete) { "Task is already complete" }
        exception = e
        complete = true
    }
}
