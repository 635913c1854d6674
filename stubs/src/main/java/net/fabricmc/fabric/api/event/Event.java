// Stand-in for Fabric API's Event; not Fabric API's code.
package net.fabricmc.fabric.api.event;

import net.minecraft.class_2960;

public abstract class Event<T> {
    /** The phase that register(listener) uses. */
    public static final class_2960 DEFAULT_PHASE = class_2960.method_60655("fabric", "default");

    protected volatile T invoker;

    /** Calls every registered listener. */
    public final T invoker() {
        return invoker;
    }

    /** Registers a listener in the default phase. */
    public abstract void register(T listener);

    /** Registers a listener in the given phase. */
    public abstract void register(class_2960 phase, T listener);
}
