// Stand-in for com.google.android.gms.tasks.OnCanceledListener (play-services-tasks).
package com.google.android.gms.tasks

fun interface OnCanceledListener {
    fun onCanceled()
}
