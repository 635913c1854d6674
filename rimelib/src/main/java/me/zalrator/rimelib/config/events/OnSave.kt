package me.zalrator.rimelib.config.events

/**
 * Interface for handling on-config-save events.
 */
interface OnSave {
    /**
     * Invoked when the config is saved.
     */
    fun onSave()
}
