// Stand-in for Brigadier's CommandSyntaxException; not Brigadier's code.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    /** The exception types Brigadier itself throws. */
    public static final BuiltInExceptions BUILT_IN_EXCEPTIONS = new BuiltInExceptions();

    private final SimpleCommandExceptionType type;

    public CommandSyntaxException(SimpleCommandExceptionType type, String message) {
        super(message);
        this.type = type;
    }

    /** The type of this error. */
    public SimpleCommandExceptionType getType() {
        return type;
    }
}
