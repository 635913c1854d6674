/*
 * A shared command that always fails with Brigadier's unknown-argument syntax error; getInstance
 * casts it to any source type because run never touches the source.
 */
package me.zalrator.rimelib.util.command

import com.mojang.brigadier.Command
import com.mojang.brigadier.context.CommandContext
import com.mojang.brigadier.exceptions.CommandSyntaxException
import net.minecraft.class_2172

object IncompleteCommand : Command<class_2172> {
    override fun run(context: CommandContext<class_2172>): Int {
        throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherUnknownArgument().create()
    }

    @Suppress("unchecked_cast")
    fun <T: class_2172> getInstance() : Command<T> {
        return this as Command<T>
    }
}
