// Stand-in for Minecraft's Identifier (intermediary name class_2960); not the game's code.
package net.minecraft;

public record class_2960(String namespace, String path) {
    /** of(namespace, path). */
    public static class_2960 method_60655(String namespace, String path) {
        return new class_2960(namespace, path);
    }
}
