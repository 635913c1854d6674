// Stand-in for pods4k's immutable arrays; not pods4k's code: read-only arrays over a copy.
package com.danrusu.pods4k.immutableArrays

/** A read-only array of floats. */
class ImmutableFloatArray(values: FloatArray) {
    private val values = values.copyOf()

    /** The number of elements. */
    val size: Int get() = values.size

    /** The element at the index. */
    operator fun get(index: Int): Float = values[index]
}

/** A read-only array of bytes. */
class ImmutableByteArray(values: ByteArray) {
    private val values = values.copyOf()

    /** The number of elements. */
    val size: Int get() = values.size

    /** The element at the index. */
    operator fun get(index: Int): Byte = values[index]
}

/** An immutable array of the given floats. */
fun immutableArrayOf(vararg values: Float) = ImmutableFloatArray(values)

/** An immutable array of the given bytes. */
fun immutableArrayOf(vararg values: Byte) = ImmutableByteArray(values)
