package me.zalrator.rimelib.config

import java.io.InputStream
import java.io.OutputStream
import java.nio.file.Files
import java.nio.file.Path

import me.zalrator.rimelib.config.events.OnLoad
import me.zalrator.rimelib.config.events.OnSave

/**
 * Manages a config of type C, built by B and stored as data of type F.
 */
abstract class ConfigManager<
        C : Any,
        B : ConfigBuilder<C>,
        F : Any> {
    /**
     * Turns the config into the data that is stored.
     */
    abstract fun encode(config: C): F

    /**
     * Turns stored data back into a config.
     */
    abstract fun decode(data: F): C

    /**
     * Writes the data to the stream.
     */
    abstract fun writeToStream(stream: OutputStream, data: F)

    /**
     * Reads the data from the stream.
     */
    abstract fun readFromStream(stream: InputStream): F

    /**
     * Writes the encoded config to the file, then calls [OnSave.onSave] when this manager is an
     * [OnSave]. The config is encoded before the file is opened, so a failed encode leaves the
     * file as it was.
     */
    fun save(config: C, path: Path) {
        val data = encode(config)
        Files.newOutputStream(path).use {
            writeToStream(it, data)
        }
        (this as? OnSave)?.onSave()
    }

    /**
     * Reads and decodes the config in the file, then calls [OnLoad.onLoad] with it when this
     * manager is an [OnLoad].
     * @return the loaded config
     */
    fun load(path: Path): C {
        val config = decode(Files.newInputStream(path).use { readFromStream(it) })
        @Suppress("UNCHECKED_CAST")
        (this as? OnLoad<C>)?.onLoad(config)
        return config
    }
}
