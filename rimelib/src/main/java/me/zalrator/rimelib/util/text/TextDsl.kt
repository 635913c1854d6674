/*
 * Marks TextBuilder as a DSL scope, so nested blocks can't implicitly reach an outer builder.
 */
package me.zalrator.rimelib.util.text

@DslMarker
annotation class TextDsl
