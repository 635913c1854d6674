/*
 * Callback contract that is handed a config of type C through onLoad.
 */
package me.zalrator.rimelib.config.events

interface OnLoad<C> {
    fun onLoad(config: C)
}
