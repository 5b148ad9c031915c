/*
 * Polymorphic serializer for a base class whose descriptor is built on first access and then
 * reused.
 */
package app.serialization

import app.compose.adapters.ComposeLambdaAdapter
import app.serialization.descriptors.SerialDescriptor
import app.serialization.internal.AbstractPolymorphicSerializer
import kotlin.reflect.KClass

class PolymorphicBaseSerializer(
    override val baseClass: KClass<*>
) : AbstractPolymorphicSerializer<Any>() {
    /**
     * PUBLICATION mode lets concurrent first reads each run the initializer, but only one result
     * is stored and returned to all of them.
     */
    val lazyDescriptor: Lazy<Any?> = lazy(LazyThreadSafetyMode.PUBLICATION, ComposeLambdaAdapter(this, 1))
    override val descriptor: SerialDescriptor
        get() = lazyDescriptor.value as SerialDescriptor

    override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
