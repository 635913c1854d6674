/*
 * Collects the settings of one Brigadier command node through a Kotlin DSL and leaves building the
 * node itself to subclasses. Child nodes made by literal and argument are built at once and parked
 * under a scratch RootCommandNode, whose children each build copies into the real node. The
 * execution, requirement and redirect settings sit in fields that build reads. A redirect or fork
 * has to be set before any child is added.
 */
package me.zalrator.rimelib.util.command

import com.google.common.base.Predicates
import com.mojang.brigadier.Command
import com.mojang.brigadier.RedirectModifier
import com.mojang.brigadier.SingleRedirectModifier
import com.mojang.brigadier.arguments.ArgumentType
import com.mojang.brigadier.context.CommandContext
import com.mojang.brigadier.tree.CommandNode
import com.mojang.brigadier.tree.RootCommandNode
import net.minecraft.class_2172
import java.util.Collections
import java.util.function.Predicate

@CommandDsl
abstract class ArgumentBuilder<S : class_2172> {
    val root = RootCommandNode<S>()
    var command: Command<S>? = null
    /**
     * Defaults to accepting every source.
     */
    var requirement: Predicate<S> = Predicates.alwaysTrue()
    var redirect: CommandNode<S>? = null
        private set
    var modifier: RedirectModifier<S>? = null
        private set
    var forks = false
        private set

    inline fun requires(requirement: Predicate<S>) {
        this.requirement = requirement
    }

    inline fun executes(command: Command<S>) {
        this.command = command
    }

    /**
     * Wraps a lambda with no result into a Command that runs it and then returns
     * Command.SINGLE_SUCCESS.
     */
    inline fun executes(noinline command: (CommandContext<S>) -> Unit) {
        this.command = Command {
            command(it)
            Command.SINGLE_SUCCESS
        }
    }

    fun redirect(target: CommandNode<S>, modifier: SingleRedirectModifier<S>? = null) {
        forward(
            target = target,
            forks = false,
            modifier = modifier?.let {
                // Adapts the single-target modifier to the multi-target form by returning a
                // one-element set that holds its resulting source.
                RedirectModifier { context ->
                    Collections.singleton(it.apply(context))
                }
            }
        )
    }

    fun fork(target: CommandNode<S>, modifier: RedirectModifier<S>?) {
        forward(
            target = target,
            forks = true,
            modifier = modifier
        )
    }

    fun forward(target: CommandNode<S>, forks: Boolean, modifier: RedirectModifier<S>?) {
        // Forwarding and children exclude each other, so this throws IllegalArgumentException once
        // any child has been added.
        if (!root.children.isEmpty()) {
            throw IllegalArgumentException("Cannot forward a node with children")
        }
        this.redirect = target
        this.forks = forks
        this.modifier = modifier
    }

    inline fun literal(literal: String) {
        root.addChild(LiteralArgumentBuilder<S>(literal).build())
    }

    inline fun literal(literal: String, block: LiteralArgumentBuilder<S>.() -> Unit) {
        root.addChild(LiteralArgumentBuilder<S>(literal).apply(block).build())
    }

    inline fun <T> argument(name: String, type: ArgumentType<T>) {
        root.addChild(RequiredArgumentBuilder<S, T>(name, type).build())
    }

    inline fun <T> argument(name: String, type: ArgumentType<T>, block: RequiredArgumentBuilder<S, T>.() -> Unit) {
        root.addChild(RequiredArgumentBuilder<S, T>(name, type).apply(block).build())
    }

    abstract fun build(): CommandNode<S>
}
