// Stand-in for com.google.android.gms.common.api.ApiException (play-services-basement): the failure of a call, by its Status.
package com.google.android.gms.common.api

class ApiException(val status: Status) : Exception("${status.statusCode}: ${status.statusMessage ?: ""}")
