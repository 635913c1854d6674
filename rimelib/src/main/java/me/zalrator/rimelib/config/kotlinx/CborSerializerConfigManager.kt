package me.zalrator.rimelib.config.kotlinx

import kotlinx.serialization.cbor.Cbor

import me.zalrator.rimelib.config.ConfigBuilder

/**
 * Manages a config using CBOR for data storage.
 */
abstract class CborSerializerConfigManager<
        C : Any,
        B : ConfigBuilder<C>
        > : BinarySerializerConfigManager<C, B>() {
    /**
     * Default CBOR settings; override this property to customise encoding.
     */
    override val serialFormat: Cbor = Cbor.Default
}
