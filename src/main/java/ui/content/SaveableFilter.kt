package ui.content

import androidx.compose.runtime.saveable.SaveableStateRegistry

/** Checks whether a value can be saved, or builds a registry from restored values, depending on [kind]. */
class SaveableFilter(
    val registry: SaveableStateRegistry?,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when(kind) {
        // With no registry, every value counts as saveable. Kind 0 throws on a null value.
        0 -> registry?.canBeSaved(p1!!) ?: true
        else -> ListenerRegistry(registry, p1 as Map<String, List<Any?>>)
    }
}
