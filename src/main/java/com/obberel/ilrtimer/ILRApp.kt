package com.obberel.ilrtimer

import android.app.Application
import di.AppContainer

class ILRApp : Application() {
    /**
     * Set in onCreate, so reading it any earlier throws UninitializedPropertyAccessException.
     */
    lateinit var container: AppContainer

    override fun onCreate() {
        super.onCreate()
        container = AppContainer(this)
    }
}
