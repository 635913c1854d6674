/*
 * Builds an ArgumentCommandNode named and typed by the constructor, adds an optional suggestion
 * provider to the shared settings, and then copies the collected children onto it.
 */
package me.zalrator.rimelib.util.command

import com.mojang.brigadier.arguments.ArgumentType
import com.mojang.brigadier.suggestion.SuggestionProvider
import com.mojang.brigadier.tree.ArgumentCommandNode
import net.minecraft.class_2172

class RequiredArgumentBuilder<S : class_2172, T>(
    private val name: String,
    private val type: ArgumentType<T>
) : ArgumentBuilder<S>() {
    /**
     * Stays null unless suggests is called, and the null is passed to the node as it is.
     */
    var suggestionsProvider: SuggestionProvider<S>? = null

    inline fun suggests(provider: SuggestionProvider<S>) {
        this.suggestionsProvider = provider
    }

    override fun build(): ArgumentCommandNode<S, T> {
        ArgumentCommandNode(name, type, command, requirement, redirect, modifier, forks, suggestionsProvider).let {
            for (child in root.children)
                it.addChild(child)
            return it
        }
    }
}
