// Stand-in for Minecraft's Formatting (intermediary name class_124); not the game's code. Only the
// codes the project's tests and example use.
package net.minecraft;

public enum class_124 {
    /** RED. */
    field_1061(0xFF5555),
    /** GOLD. */
    field_1065(0xFFAA00),
    /** BOLD. */
    field_1067(null),
    /** ITALIC. */
    field_1056(null),
    /** UNDERLINE. */
    field_1073(null),
    /** STRIKETHROUGH. */
    field_1055(null),
    /** OBFUSCATED. */
    field_1051(null);

    private final Integer color;

    class_124(Integer color) {
        this.color = color;
    }

    /** isColor. */
    public boolean method_543() {
        return color != null;
    }

    /** The colour value, or null for a format code. */
    public Integer method_532() {
        return color;
    }
}
