package callback

/** A callback an effect registers with a [registry.Registry] while it is in the composition. */
interface Callback
