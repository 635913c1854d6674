@file:JvmName("ArgumentBuilderKt")

package me.zalrator.rimelib.util.command

import com.mojang.brigadier.tree.LiteralCommandNode

/**
 * Builds a standalone literal node; nothing here registers it with a dispatcher.
 */
inline fun <S> command(literal: String, block: LiteralArgumentBuilder<S>.() -> Unit): LiteralCommandNode<S> {
    return LiteralArgumentBuilder<S>(literal).apply(block).build()
}
