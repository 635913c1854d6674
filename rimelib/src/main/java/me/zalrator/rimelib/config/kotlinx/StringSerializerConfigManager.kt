/*
 * Keeps a config as text. encode and decode run the subclass's serializer through its StringFormat
 * and wrap failures in the config exceptions, while the stream methods convert the string to and
 * from UTF-8 bytes.
 */
package me.zalrator.rimelib.config.kotlinx

import java.io.InputStream
import java.io.OutputStream

import kotlinx.serialization.StringFormat

import me.zalrator.rimelib.config.ConfigBuilder
import me.zalrator.rimelib.config.exceptions.DecodeException
import me.zalrator.rimelib.config.exceptions.EncodeException

/**
 * Manages a config using a [StringFormat] for data storage.
 */
abstract class StringSerializerConfigManager<
        C : Any,
        B : ConfigBuilder<C>
        > : SerializerConfigManager<C, B, String>() {
    /**
     * The [StringFormat] used to save the data.
     */
    abstract override val serialFormat: StringFormat

    override fun encode(config: C): String {
        try {
            return serialFormat.encodeToString(serializer, config)
        } catch (e: Exception) {
            // Only Exception subclasses are wrapped, so Errors pass through unchanged.
            throw EncodeException(e)
        }
    }

    override fun decode(data: String): C {
        try {
            return serialFormat.decodeFromString(serializer, data)
        } catch (e: Exception) {
            throw DecodeException(e)
        }
    }

    override fun writeToStream(stream: OutputStream, data: String) {
        // use closes the writer, which flushes the buffered text and also closes the caller's
        // stream.
        stream.bufferedWriter(Charsets.UTF_8).use {
            it.write(data)
        }
    }

    override fun readFromStream(stream: InputStream): String {
        // Reads everything up to the end of the stream, then closes the reader and with it the
        // passed stream.
        return stream.bufferedReader(Charsets.UTF_8).use {
            it.readText()
        }
    }
}
