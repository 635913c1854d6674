// Stand-in for Minecraft's NbtComponent (intermediary name class_9279); not the game's code. Its
// compound is private, as in the game: the project reads it through its mixin accessor.
package net.minecraft;

public final class class_9279 {
    /** DEFAULT: an empty compound. */
    public static final class_9279 field_49302 = new class_9279(new class_2487());

    private final class_2487 nbt;

    private class_9279(class_2487 nbt) {
        this.nbt = nbt;
    }

    /** of(compound). */
    public static class_9279 method_57456(class_2487 nbt) {
        return new class_9279(nbt);
    }
}
