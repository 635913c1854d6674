// Stand-in for Minecraft's TextRenderer (intermediary name class_327); not the game's code: every
// character is 6 pixels wide.
package net.minecraft;

public class class_327 {
    /** getWidth, from the plain string. */
    public int method_27525(class_2561 text) {
        return text.getString().length() * 6;
    }
}
