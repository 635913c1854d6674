// Stand-in for Minecraft's NbtCompound (intermediary name class_2487); not the game's code: strings
// only.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, String> strings = new HashMap<>();

    /** putString. */
    public void method_10582(String key, String value) {
        strings.put(key, value);
    }

    /** getString: the value, or "" when there is none. */
    public String method_10558(String key) {
        return strings.getOrDefault(key, "");
    }
}
