// Stand-in for Brigadier's Command; not Brigadier's code.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

@FunctionalInterface
public interface Command<S> {
    /** The result a command reports on success. */
    int SINGLE_SUCCESS = 1;

    /** Runs the command. */
    int run(CommandContext<S> context) throws CommandSyntaxException;
}
