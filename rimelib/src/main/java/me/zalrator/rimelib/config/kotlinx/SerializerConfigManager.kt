package me.zalrator.rimelib.config.kotlinx

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialFormat

import me.zalrator.rimelib.config.ConfigBuilder
import me.zalrator.rimelib.config.ConfigManager

/**
 * Manages a config using kotlinx.serialization.
 */
abstract class SerializerConfigManager<
        C : Any,
        B : ConfigBuilder<C>,
        F : Any> : ConfigManager<C, B, F>() {
    /**
     * The [KSerializer] used to [encode] and [decode] this config.
     */
    abstract val serializer: KSerializer<C>

    /**
     * The [SerialFormat] used to save the data.
     */
    abstract val serialFormat: SerialFormat
}
