// Stand-in for Minecraft's ItemStack (intermediary name class_1799); not the game's code: a stack
// with its components and nothing else.
package net.minecraft;

public class class_1799 implements class_9322 {
    private final class_9323 components = new class_9323();

    @Override
    public class_9323 method_57353() {
        return components;
    }

    /** set: stores the component's value and returns the previous one. */
    public <T> T method_57379(class_9331<T> type, T value) {
        T previous = components.method_58694(type);
        components.set(type, value);
        return previous;
    }
}
