// Stands in for the play-services binder callback (mode 4 of service.stub.TransactionStub) that completes a task.
package callback

import com.google.android.gms.tasks.TaskCompletionSource
import service.stub.TransactionStub

abstract class TaskCallbackStub(@JvmField val completion: TaskCompletionSource<Any?>) : TransactionStub()
