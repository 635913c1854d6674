// Stand-in for Minecraft's TranslatableTextContent (intermediary name class_2588); not the game's
// code. There are no language files: its plain text is its key.
package net.minecraft;

public class class_2588 implements class_7417 {
    /** The empty arguments. */
    public static final Object[] field_24367 = new Object[0];

    private final String key;
    private final Object[] args;

    public class_2588(String key, String fallback, Object[] args) {
        this.key = key;
        this.args = args;
    }

    /** The key. */
    public String method_11022() {
        return key;
    }

    /** The arguments. */
    public Object[] method_11023() {
        return args;
    }
}
