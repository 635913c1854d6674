// Stand-in for Minecraft's PlainTextContent (intermediary name class_8828); not the game's code.
package net.minecraft;

public interface class_8828 extends class_7417 {
    /** The empty literal. */
    class_8828 field_46625 = method_54232("");

    /** A literal content of the given string. */
    static class_8828 method_54232(String string) {
        return new Literal(string);
    }

    /** The string. */
    String comp_737();

    /** A literal's content. */
    record Literal(String comp_737) implements class_8828 {
    }
}
