package settings

// What the location settings screen's background-location card holds: the launcher of the background location
// permission request (the screen's list hands it on as its permission launcher).
typealias LocationSettingsState = c.l_2
