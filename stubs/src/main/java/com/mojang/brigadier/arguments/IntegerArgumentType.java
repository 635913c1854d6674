// Stand-in for Brigadier's IntegerArgumentType; not Brigadier's code.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class IntegerArgumentType implements ArgumentType<Integer> {
    private final int minimum;
    private final int maximum;

    private IntegerArgumentType(int minimum, int maximum) {
        this.minimum = minimum;
        this.maximum = maximum;
    }

    /** Any int. */
    public static IntegerArgumentType integer() {
        return integer(Integer.MIN_VALUE);
    }

    /** An int of at least min. */
    public static IntegerArgumentType integer(int min) {
        return integer(min, Integer.MAX_VALUE);
    }

    /** An int in min..max. */
    public static IntegerArgumentType integer(int min, int max) {
        return new IntegerArgumentType(min, max);
    }

    /** The int argument of that name. */
    public static int getInteger(CommandContext<?> context, String name) {
        return context.getArgument(name, int.class);
    }

    @Override
    public Integer parse(StringReader reader) throws CommandSyntaxException {
        int result = reader.readInt();
        // Brigadier moves the reader back to where the integer began before throwing, but this
        // stub leaves the cursor after the out-of-range number.
        if (result < minimum) throw new CommandSyntaxException(CommandSyntaxException.BUILT_IN_EXCEPTIONS.integerTooLow(), "Integer must not be less than " + minimum + ", found " + result);
        if (result > maximum) throw new CommandSyntaxException(CommandSyntaxException.BUILT_IN_EXCEPTIONS.integerTooHigh(), "Integer must not be more than " + maximum + ", found " + result);
        return result;
    }
}
