package app.storage

/** The settings store under the name the main view model imports it by. */
typealias PreferenceStore = SettingsStore
