/*
 * Declares a private serializable class holding a list of Int keys and a list of T values.
 */
package app.sparsearray

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("androidx.savedstate.serialization.serializers.SparseArraySerializer.SparseArraySurrogate")
private class SparseArraySurrogate<T : Any>(val keys: List<Int>, val values: List<T>)
