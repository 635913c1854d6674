// Stand-in for Brigadier's RootCommandNode; not Brigadier's code.
package com.mojang.brigadier.tree;

public class RootCommandNode<S> extends CommandNode<S> {
    public RootCommandNode() {
        super(null, source -> true, null, null, false);
    }

    @Override
    public String getName() {
        return "";
    }
}
