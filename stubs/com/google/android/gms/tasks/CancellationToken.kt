// Stand-in for com.google.android.gms.tasks.CancellationToken (play-services-tasks).
package com.google.android.gms.tasks

abstract class CancellationToken
