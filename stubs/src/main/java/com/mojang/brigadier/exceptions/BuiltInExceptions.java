// Stand-in for Brigadier's BuiltInExceptions; not Brigadier's code: the types the stand-ins throw.
package com.mojang.brigadier.exceptions;

public class BuiltInExceptions {
    private final SimpleCommandExceptionType dispatcherUnknownCommand = new SimpleCommandExceptionType("Unknown or incomplete command");
    private final SimpleCommandExceptionType dispatcherUnknownArgument = new SimpleCommandExceptionType("Incorrect argument for command");
    private final SimpleCommandExceptionType readerExpectedInt = new SimpleCommandExceptionType("Expected integer");
    private final SimpleCommandExceptionType integerTooLow = new SimpleCommandExceptionType("Integer too low");
    private final SimpleCommandExceptionType integerTooHigh = new SimpleCommandExceptionType("Integer too high");

    /** An input that names no command. */
    public SimpleCommandExceptionType dispatcherUnknownCommand() {
        return dispatcherUnknownCommand;
    }

    /** An argument the command can't take. */
    public SimpleCommandExceptionType dispatcherUnknownArgument() {
        return dispatcherUnknownArgument;
    }

    /** A word that is no integer. */
    public SimpleCommandExceptionType readerExpectedInt() {
        return readerExpectedInt;
    }

    /** An integer below the minimum. */
    public SimpleCommandExceptionType integerTooLow() {
        return integerTooLow;
    }

    /** An integer above the maximum. */
    public SimpleCommandExceptionType integerTooHigh() {
        return integerTooHigh;
    }
}
