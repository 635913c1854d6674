// Stand-in for Minecraft's ComponentHolder (intermediary name class_9322); not the game's code.
package net.minecraft;

public interface class_9322 {
    /** getComponents. */
    class_9323 method_57353();
}
