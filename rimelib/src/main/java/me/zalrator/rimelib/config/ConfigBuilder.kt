package me.zalrator.rimelib.config

/**
 * Builds a config of type C; each [ConfigManager] names the builder type of its config.
 */
interface ConfigBuilder<C>
