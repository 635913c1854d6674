/*
 * Builds a LiteralCommandNode from the collected settings, then copies each child gathered under
 * the scratch root onto it.
 */
package me.zalrator.rimelib.util.command

import com.mojang.brigadier.tree.LiteralCommandNode
import net.minecraft.class_2172

class LiteralArgumentBuilder<S : class_2172>(private val literal: String) : ArgumentBuilder<S>() {
    override fun build(): LiteralCommandNode<S> {
        LiteralCommandNode(literal, command, requirement, redirect, modifier, forks).let {
            for (child in root.children)
                it.addChild(child)
            return it
        }
    }
}
