package me.zalrator.rimelib.config.kotlinx

import kotlinx.serialization.json.Json

import me.zalrator.rimelib.config.ConfigBuilder

/**
 * Manages a config using JSON for data storage.
 */
abstract class JsonSerializerConfigManager<
        C : Any,
        B : ConfigBuilder<C>
        > : StringSerializerConfigManager<C, B>() {
    /**
     * Json.Default rejects unknown keys, so a stale field fails decoding with DecodeException.
     */
    override val serialFormat: Json = Json.Default
}
