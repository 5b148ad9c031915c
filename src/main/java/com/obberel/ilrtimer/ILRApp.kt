/*
 * Builds one AppContainer when the process starts and keeps the application in a static field, so
 * code without a Context can reach the container.
 */
package com.obberel.ilrtimer

import android.app.Application
import di.AppContainer

class ILRApp : Application() {
    lateinit var container: AppContainer

    fun dependencies() = container

    override fun onCreate() {
        super.onCreate()
        instance = this
        container = AppContainer(this)
    }

    companion object {
        /** The running application, for objects built without one. */
        lateinit var instance: ILRApp
    }
}
