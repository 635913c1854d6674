// Stand-in for Brigadier's LiteralCommandNode; not Brigadier's code.
package com.mojang.brigadier.tree;

import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.RedirectModifier;

/**
 * This stub lacks Brigadier's parse, usage text and builder.
 */
public class LiteralCommandNode<S> extends CommandNode<S> {
    private final String literal;

    public LiteralCommandNode(String literal, Command<S> command, Predicate<S> requirement, CommandNode<S> redirect, RedirectModifier<S> modifier, boolean forks) {
        super(command, requirement, redirect, modifier, forks);
        this.literal = literal;
    }

    /** The word that selects this node. */
    public String getLiteral() {
        return literal;
    }

    @Override
    public String getName() {
        return literal;
    }
}
