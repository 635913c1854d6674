// Stand-in for Brigadier's SimpleCommandExceptionType; not Brigadier's code.
package com.mojang.brigadier.exceptions;

public class SimpleCommandExceptionType {
    private final String message;

    public SimpleCommandExceptionType(String message) {
        this.message = message;
    }

    /** An exception of this type with its message. */
    public CommandSyntaxException create() {
        return new CommandSyntaxException(this, message);
    }
}
