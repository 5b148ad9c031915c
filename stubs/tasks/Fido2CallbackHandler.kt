// Stands in for the FIDO2 callback's com.google.android.gms.tasks.TaskCompletionSource of a PendingIntent.
package tasks

typealias Fido2CallbackHandler = com.google.android.gms.tasks.TaskCompletionSource<android.app.PendingIntent?>
