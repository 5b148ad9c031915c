// Stands in for androidx.navigationevent.NavigationEventDispatcherOwner (minified Y1.c_2; navigationevent is not served).
package Y1

interface c_2
