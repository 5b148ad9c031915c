package settings

// State of the location settings screen: the request for background location access that its
// upgrade card starts.
class LocationSettingsState(val requestBackgroundLocation: () -> Unit)
