/*
 * Builds a literal command node by applying the block to a `LiteralArgumentBuilder` and calling
 * `build()`.
 */
@file:JvmName("ArgumentBuilderKt")

package me.zalrator.rimelib.util.command

import com.mojang.brigadier.tree.LiteralCommandNode
import net.minecraft.class_2172

inline fun <S : class_2172> command(literal: String, block: LiteralArgumentBuilder<S>.() -> Unit): LiteralCommandNode<S> {
    return LiteralArgumentBuilder<S>(literal).apply(block).build()
}
