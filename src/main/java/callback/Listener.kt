package callback

/** A listener an effect registers with a [registry.Registry] while it is in the composition. */
interface Listener
