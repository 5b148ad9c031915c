package ui.content

import androidx.compose.runtime.saveable.SaverScope

/** Saves the registry's state, or nothing when it holds no values. */
object StateSaver : (SaverScope, ListenerRegistry) -> Any? {
    override fun invoke(scope: SaverScope, registry: ListenerRegistry): Any? {
        val map = registry.performSave()
        // An empty map saves as null, so nothing is stored.
        return if (map.isEmpty()) null else map
    }
}
