// Stand-in for Minecraft's MinecraftClient (intermediary name class_310); not the game's code: one
// instance holding a text renderer and the player, which is null until a test or a run sets one.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    /** The text renderer. */
    public final class_327 field_1772 = new class_327();

    /** The player, or null. */
    public class_746 field_1724;

    /** getInstance. */
    public static class_310 method_1551() {
        return INSTANCE;
    }
}
