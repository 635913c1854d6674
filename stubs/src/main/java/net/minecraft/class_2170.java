// Stand-in for Minecraft's CommandManager (intermediary name class_2170); not the game's code.
package net.minecraft;

public class class_2170 {
    /** RegistrationEnvironment. */
    public enum class_5364 {
        /** ALL. */
        field_25419,
        /** DEDICATED. */
        field_25420,
        /** INTEGRATED. */
        field_25421
    }
}
