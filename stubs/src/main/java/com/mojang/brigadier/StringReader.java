// Stand-in for Brigadier's StringReader; not Brigadier's code: what an argument type parses from.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
    private final String string;
    private int cursor;

    public StringReader(String string) {
        this.string = string;
    }

    /** Whether anything is left to read. */
    public boolean canRead() {
        return cursor < string.length();
    }

    /** Reads an integer: an optional minus sign and digits. */
    public int readInt() throws CommandSyntaxException {
        int start = cursor;
        while (canRead() && (Character.isDigit(string.charAt(cursor)) || string.charAt(cursor) == '-')) cursor++;
        try {
            return Integer.parseInt(string.substring(start, cursor));
        } catch (NumberFormatException e) {
            cursor = start;
            throw new CommandSyntaxException(CommandSyntaxException.BUILT_IN_EXCEPTIONS.readerExpectedInt(), "Expected integer at '" + string.substring(start) + "'");
        }
    }
}
