// Stand-in for Brigadier's SingleRedirectModifier; not Brigadier's code.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

@FunctionalInterface
public interface SingleRedirectModifier<S> {
    /** The source to go on with after a redirect. */
    S apply(CommandContext<S> context) throws CommandSyntaxException;
}
