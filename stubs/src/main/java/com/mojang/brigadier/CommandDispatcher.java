// Stand-in for Brigadier's CommandDispatcher; not Brigadier's code. It reads the input word by
// word from the root and runs the command of the node where the input ends.
package com.mojang.brigadier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;

public class CommandDispatcher<S> {
    private final RootCommandNode<S> root = new RootCommandNode<>();

    /** The root of the command tree. */
    public RootCommandNode<S> getRoot() {
        return root;
    }

    /**
     * Runs the input for the source. A word is taken by a child literal of that name, else by the
     * first child argument whose type parses it; children the source can't use are skipped. A
     * redirect goes on at its target with the sources its modifier gives; after a fork the command
     * runs once per source and the count of runs is returned.
     */
    public int execute(String input, S source) throws CommandSyntaxException {
        CommandNode<S> node = root;
        List<S> sources = List.of(source);
        Map<String, Object> arguments = new HashMap<>();
        boolean forked = false;
        for (String word : input.isEmpty() ? new String[0] : input.split(" ", -1)) {
            if (node.getRedirect() != null) {
                List<S> redirected = new ArrayList<>();
                for (S current : sources) {
                    CommandContext<S> context = new CommandContext<>(current, arguments);
                    if (node.getRedirectModifier() == null) redirected.add(current);
                    else redirected.addAll(node.getRedirectModifier().apply(context));
                }
                sources = redirected;
                forked |= node.isFork();
                node = node.getRedirect();
            }
            node = child(node, word, source, arguments);
        }
        if (node.getCommand() == null) throw CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherUnknownCommand().create();
        int result = 0;
        for (S current : sources) result = node.getCommand().run(new CommandContext<>(current, arguments));
        return forked ? sources.size() : result;
    }

    private CommandNode<S> child(CommandNode<S> node, String word, S source, Map<String, Object> arguments) throws CommandSyntaxException {
        CommandSyntaxException failure = null;
        for (CommandNode<S> child : node.getChildren()) {
            if (!child.canUse(source)) continue;
            if (child instanceof LiteralCommandNode<S> literal && literal.getLiteral().equals(word)) return child;
            if (child instanceof ArgumentCommandNode<S, ?> argument) {
                StringReader reader = new StringReader(word);
                try {
                    Object value = argument.getType().parse(reader);
                    if (!reader.canRead()) {
                        arguments.put(argument.getName(), value);
                        return child;
                    }
                } catch (CommandSyntaxException e) {
                    failure = e;
                }
            }
        }
        throw failure != null ? failure : CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherUnknownCommand().create();
    }
}
