// Stand-in for com.google.android.gms.tasks.Task (play-services-tasks): an already finished task.
package com.google.android.gms.tasks

class Task<T> private constructor(private val result: T?, private val exception: Exception?) {
    /**
     * Calls the listener at once on the calling thread; the real Task posts it to the main thread.
     */
    fun addOnSuccessListener(listener: OnSuccessListener<in T>): Task<T> {
        @Suppress("UNCHECKED_CAST")
        if (exception == null) listener.onSuccess(result as T)
        return this
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> {
        if (exception != null) listener.onFailure(exception)
        return this
    }

    /**
     * Never calls the listener.
     */
    fun addOnCanceledListener(listener: OnCanceledListener): Task<T> = this

    companion object {
        fun <T> forResult(result: T) = Task<T>(result, null)

        fun <T> failed(exception: Exception) = Task<T>(null, exception)
    }
}
