// Stand-in for Brigadier's RedirectModifier; not Brigadier's code.
package com.mojang.brigadier;

import java.util.Collection;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

@FunctionalInterface
public interface RedirectModifier<S> {
    /** The sources to go on with after a redirect. */
    Collection<S> apply(CommandContext<S> context) throws CommandSyntaxException;
}
