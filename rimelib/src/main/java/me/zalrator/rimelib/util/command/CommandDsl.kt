/*
 * Marks the builder DSL so nested blocks cannot implicitly call outer builders.
 */
package me.zalrator.rimelib.util.command

import kotlin.DslMarker

@DslMarker
annotation class CommandDsl
