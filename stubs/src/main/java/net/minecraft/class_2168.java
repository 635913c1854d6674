// Stand-in for Minecraft's ServerCommandSource (intermediary name class_2168); not the game's code.
package net.minecraft;

public class class_2168 implements class_2172 {
}
