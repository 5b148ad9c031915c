/*
 * Stores a SparseArray of Parcelable values straight into an Android Bundle, under the key that
 * the bundle-backed encoder or decoder currently points at. Any other encoder or decoder makes
 * both directions throw IllegalArgumentException. Reading picks the Bundle getter by platform
 * level. A missing entry is treated as an error through throwMissingSavedState rather than
 * returned as null.
 */
package app.sparsearray

import android.os.Build
import android.os.Parcelable
import android.util.SparseArray
import app.bundle.BundleDecoder
import app.bundle.BundleEncoder
import app.savedstate.throwMissingSavedState
import app.support.cannotSerialize
import app.support.deserializationErrorForDecoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object SparseArrayParcelableSerializer : KSerializer<SparseArray<Parcelable>> {
    /**
     * No element descriptors are declared, since the whole array is written as one Bundle entry.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("android.util.SparseArray<android.os.Parcelable>") {}

    override fun serialize(encoder: Encoder, value: SparseArray<Parcelable>) {
        if (encoder is BundleEncoder) {
            encoder.bundle.putSparseParcelableArray(encoder.key, value)
        } else {
            throw IllegalArgumentException(cannotSerialize(descriptor.serialName, encoder))
        }
    }

    override fun deserialize(decoder: Decoder): SparseArray<Parcelable> {
        if (decoder is BundleDecoder) {
            val bundle = decoder.bundle
            // API 34 and above use the class-typed getter; lower levels use the deprecated untyped
            // one.
            return if (Build.VERSION.SDK_INT >= 34) {
                bundle.getSparseParcelableArray(decoder.key, Parcelable::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSparseParcelableArray<Parcelable>(decoder.key)
            } ?: throwMissingSavedState(decoder.key)
        } else {
            throw IllegalArgumentException(deserializationErrorForDecoder(descriptor.serialName, decoder))
        }
    }
}
