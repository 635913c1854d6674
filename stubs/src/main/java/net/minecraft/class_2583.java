// Stand-in for Minecraft's Style (intermediary name class_2583); not the game's code. Immutable:
// each with-method returns a new style.
package net.minecraft;

public final class class_2583 {
    /** The empty style. */
    public static final class_2583 field_24360 = new class_2583(null, null, null, null, null, null);

    /**
     * Only a colour and five flags are kept; Minecraft's Style also holds click and hover events,
     * an insertion, a font and a shadow colour.
     */
    private final class_5251 color;
    private final Boolean bold, italic, underlined, strikethrough, obfuscated;

    private class_2583(class_5251 color, Boolean bold, Boolean italic, Boolean underlined, Boolean strikethrough, Boolean obfuscated) {
        this.color = color;
        this.bold = bold;
        this.italic = italic;
        this.underlined = underlined;
        this.strikethrough = strikethrough;
        this.obfuscated = obfuscated;
    }

    /** withColor from an RGB int. */
    public class_2583 method_36139(int rgb) {
        return new class_2583(class_5251.method_27717(rgb), bold, italic, underlined, strikethrough, obfuscated);
    }

    /** withFormatting: the colour of a colour code, or the flag of a format code. */
    public class_2583 method_27706(class_124 formatting) {
        // A colour code becomes a bare RGB colour here, while in Minecraft the colour keeps the
        // code's name.
        if (formatting.method_543()) return method_36139(formatting.method_532());
        return switch (formatting) {
            case field_1067 -> method_10982(true);
            case field_1056 -> method_10978(true);
            case field_1073 -> method_30938(true);
            case field_1055 -> method_36140(true);
            case field_1051 -> method_36141(true);
            default -> this;
        };
    }

    /** withBold. */
    public class_2583 method_10982(Boolean bold) {
        return new class_2583(color, bold, italic, underlined, strikethrough, obfuscated);
    }

    /** withItalic. */
    public class_2583 method_10978(Boolean italic) {
        return new class_2583(color, bold, italic, underlined, strikethrough, obfuscated);
    }

    /** withUnderline. */
    public class_2583 method_30938(Boolean underlined) {
        return new class_2583(color, bold, italic, underlined, strikethrough, obfuscated);
    }

    /** withStrikethrough. */
    public class_2583 method_36140(Boolean strikethrough) {
        return new class_2583(color, bold, italic, underlined, strikethrough, obfuscated);
    }

    /** withObfuscated. */
    public class_2583 method_36141(Boolean obfuscated) {
        return new class_2583(color, bold, italic, underlined, strikethrough, obfuscated);
    }

    /** getColor, or null. */
    public class_5251 method_10973() {
        return color;
    }

    /** isBold. */
    public boolean method_10984() {
        return bold == Boolean.TRUE;
    }

    /** isItalic. */
    public boolean method_10966() {
        return italic == Boolean.TRUE;
    }

    /** isUnderlined. */
    public boolean method_10965() {
        return underlined == Boolean.TRUE;
    }

    /** isStrikethrough. */
    public boolean method_10986() {
        return strikethrough == Boolean.TRUE;
    }

    /** isObfuscated. */
    public boolean method_10987() {
        return obfuscated == Boolean.TRUE;
    }
}
