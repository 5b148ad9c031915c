/*
 * Hosts the Compose UI. On creation it registers a process lifecycle observer, hands the system's
 * preferred language tags to the view model, then shows MainScreen. The observer is removed in
 * onDestroy, so each activity instance adds and removes only its own.
 */
package com.obberel.ilrtimer

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import observer.AppLifecycleObserver
import app.state.MainViewModel

class MainActivity : AppCompatActivity() {
    private val viewModel: MainViewModel by viewModels { MainViewModel.Factory }
    private val lifecycleObserver = AppLifecycleObserver(this, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)

        // Language tags of the system locales, in preference order
        val locales = LocaleListCompat.wrap(resources.configuration.locales)
        // Locales that come back null are dropped; for example, a list of en-GB and fr-FR gives
        // ["en-GB", "fr-FR"] in that order.
        val resultLocaleTags = (0 until locales.size()).mapNotNull { locales.get(it)?.toLanguageTag() }

        // With no tags, applySystemLanguage is never called.
        if (resultLocaleTags.isNotEmpty()) {
            // Runs in viewModelScope, so the call belongs to the view model's lifetime rather than
            // to this activity instance.
            viewModel.viewModelScope.launch {
                viewModel.applySystemLanguage(resultLocaleTags)
            }
        }

        setContent {
            MainScreen(viewModel)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver)
    }
}
