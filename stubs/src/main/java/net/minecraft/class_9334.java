// Stand-in for Minecraft's DataComponentTypes (intermediary name class_9334); not the game's code.
package net.minecraft;

public final class class_9334 {
    /** CUSTOM_DATA. */
    public static final class_9331<class_9279> field_49628 = new class_9331<>();

    /** LORE. */
    public static final class_9331<class_9290> field_49632 = new class_9331<>();
}
