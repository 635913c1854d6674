// Stand-in for Brigadier's SuggestionsBuilder; not Brigadier's code.
package com.mojang.brigadier.suggestion;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class SuggestionsBuilder {
    private final List<String> suggestions = new ArrayList<>();

    /** Adds a suggestion. */
    public SuggestionsBuilder suggest(String text) {
        suggestions.add(text);
        return this;
    }

    /** The suggestions added so far. */
    public CompletableFuture<Suggestions> buildFuture() {
        return CompletableFuture.completedFuture(new Suggestions(List.copyOf(suggestions)));
    }
}
