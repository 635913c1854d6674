package me.zalrator.rimelib.util

import net.fabricmc.loader.api.FabricLoader

/**
 * Simple object that tells if debug mode is enabled or not.
 */
object Debug {
    /**
     * Evaluated once on first access; later changes to the property are ignored. An unset property
     * gives null, which toBoolean turns into false.
     */
    private val isEnabled = FabricLoader.getInstance()
        .isDevelopmentEnvironment || System.getProperty("rimelib.debug").toBoolean()

    /**
     * Whether we are in a dev environment or the `rimelib.debug` system property is set to `true`.
     * @return `true` if debug mode is enabled, `false` otherwise.
     * @see [FabricLoader.isDevelopmentEnvironment]
     */
    fun isEnabled() = isEnabled
}
