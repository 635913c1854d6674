// Stand-in for Minecraft's ComponentType (intermediary name class_9331); not the game's code.
package net.minecraft;

public final class class_9331<T> {
}
