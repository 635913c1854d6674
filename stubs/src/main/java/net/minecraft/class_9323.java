// Stand-in for Minecraft's ComponentMap (intermediary name class_9323); not the game's code.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_9323 {
    private final Map<class_9331<?>, Object> values = new HashMap<>();

    /** get: the value of the type, or null. */
    @SuppressWarnings("unchecked")
    public <T> T method_58694(class_9331<? extends T> type) {
        return (T) values.get(type);
    }

    <T> void set(class_9331<T> type, T value) {
        values.put(type, value);
    }
}
