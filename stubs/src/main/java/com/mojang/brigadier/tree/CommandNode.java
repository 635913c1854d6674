// Stand-in for Brigadier's CommandNode; not Brigadier's code.
package com.mojang.brigadier.tree;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.RedirectModifier;

public abstract class CommandNode<S> {
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
    private final Predicate<S> requirement;
    private final CommandNode<S> redirect;
    private final RedirectModifier<S> modifier;
    private final boolean forks;
    private Command<S> command;

    protected CommandNode(Command<S> command, Predicate<S> requirement, CommandNode<S> redirect, RedirectModifier<S> modifier, boolean forks) {
        this.command = command;
        this.requirement = requirement;
        this.redirect = redirect;
        this.modifier = modifier;
        this.forks = forks;
    }

    /** The name the node has among its siblings. */
    public abstract String getName();

    /** The command run when the input ends here, or null. */
    public Command<S> getCommand() {
        return command;
    }

    /** The children, in the order they were added. */
    public Collection<CommandNode<S>> getChildren() {
        return children.values();
    }

    /** The redirect target, or null. */
    public CommandNode<S> getRedirect() {
        return redirect;
    }

    /** The modifier applied at the redirect, or null. */
    public RedirectModifier<S> getRedirectModifier() {
        return modifier;
    }

    /** Whether the redirect forks. */
    public boolean isFork() {
        return forks;
    }

    /** Whether the source meets the requirement. */
    public boolean canUse(S source) {
        return requirement.test(source);
    }

    /** Adds a child; one of a name already there merges into it: its command and its children. */
    public void addChild(CommandNode<S> node) {
        CommandNode<S> child = children.get(node.getName());
        if (child == null) {
            children.put(node.getName(), node);
            return;
        }
        if (node.getCommand() != null) child.command = node.getCommand();
        for (CommandNode<S> grandchild : node.getChildren()) child.addChild(grandchild);
    }
}
