/*
 * Keeps a config as a byte array. encode and decode run the subclass's serializer through its
 * BinaryFormat, and the stream methods copy those bytes unchanged, with no charset step.
 */
package me.zalrator.rimelib.config.kotlinx

import java.io.InputStream
import java.io.OutputStream

import kotlinx.serialization.BinaryFormat

import me.zalrator.rimelib.config.ConfigBuilder
import me.zalrator.rimelib.config.exceptions.DecodeException
import me.zalrator.rimelib.config.exceptions.EncodeException

/**
 * Manages a config using a [BinaryFormat] for data storage.
 */
abstract class BinarySerializerConfigManager<
        C : Any,
        B : ConfigBuilder<C>
        > : SerializerConfigManager<C, B, ByteArray>() {
    /**
     * The [BinaryFormat] used to save the data.
     */
    abstract override val serialFormat: BinaryFormat

    override fun encode(config: C): ByteArray {
        try {
            return serialFormat.encodeToByteArray(serializer, config)
        } catch (e: Exception) {
            // Any Exception from the format is rethrown with the default message, keeping the
            // original as its cause.
            throw EncodeException(e)
        }
    }

    override fun decode(data: ByteArray): C {
        try {
            return serialFormat.decodeFromByteArray(serializer, data)
        } catch (e: Exception) {
            throw DecodeException(e)
        }
    }

    override fun writeToStream(stream: OutputStream, data: ByteArray) {
        // The bytes are written as they are, and the stream is neither flushed nor closed here.
        stream.write(data)
    }

    override fun readFromStream(stream: InputStream): ByteArray {
        // Reads up to the end of the stream, so an empty stream gives an empty array.
        return stream.readAllBytes()
    }
}
