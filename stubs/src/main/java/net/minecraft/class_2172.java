// Stand-in for Minecraft's CommandSource (intermediary name class_2172); not the game's code.
package net.minecraft;

public interface class_2172 {
}
