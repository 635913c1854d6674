// Stand-in for Brigadier's ArgumentCommandNode; not Brigadier's code.
package com.mojang.brigadier.tree;

import java.util.concurrent.CompletableFuture;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.RedirectModifier;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

/**
 * Unlike Brigadier's class, this stub has no parse, usage text or builder of its own. Only the
 * name, type and suggestions are kept.
 */
public class ArgumentCommandNode<S, T> extends CommandNode<S> {
    private final String name;
    private final ArgumentType<T> type;
    private final SuggestionProvider<S> customSuggestions;

    public ArgumentCommandNode(String name, ArgumentType<T> type, Command<S> command, Predicate<S> requirement, CommandNode<S> redirect, RedirectModifier<S> modifier, boolean forks, SuggestionProvider<S> customSuggestions) {
        super(command, requirement, redirect, modifier, forks);
        this.name = name;
        this.type = type;
        this.customSuggestions = customSuggestions;
    }

    /** The type that parses the argument. */
    public ArgumentType<T> getType() {
        return type;
    }

    /** The provider given for suggestions, or null. */
    public SuggestionProvider<S> getCustomSuggestions() {
        return customSuggestions;
    }

    /** The custom provider's suggestions, else the type's. */
    public CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) throws CommandSyntaxException {
        if (customSuggestions == null) return type.listSuggestions(context, builder);
        return customSuggestions.getSuggestions(context, builder);
    }

    @Override
    public String getName() {
        return name;
    }
}
