// Stand-in for Fabric API's EventFactory; not Fabric API's code. Listeners run phase by phase, in
// the order the phases were given, and in registration order within a phase.
package net.fabricmc.fabric.api.event;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.class_2960;

public final class EventFactory {
    private EventFactory() {
    }

    /** An event whose invoker, with no listener, is the factory's result for an empty array. */
    public static <T> Event<T> createArrayBacked(Class<? super T> type, Function<T[], T> invokerFactory) {
        return new PhasedEvent<>(type, invokerFactory, null, new class_2960[0]);
    }

    /** An event whose invoker, with no listener, is the given empty invoker. */
    public static <T> Event<T> createArrayBacked(Class<T> type, T emptyInvoker, Function<T[], T> invokerFactory) {
        return new PhasedEvent<>(type, invokerFactory, emptyInvoker, new class_2960[0]);
    }

    /** An event whose listeners run in the order of the given phases. */
    public static <T> Event<T> createWithPhases(Class<? super T> type, Function<T[], T> invokerFactory, class_2960... defaultPhases) {
        return new PhasedEvent<>(type, invokerFactory, null, defaultPhases);
    }

    private static final class PhasedEvent<T> extends Event<T> {
        private final Class<? super T> type;
        private final Function<T[], T> invokerFactory;
        private final Map<class_2960, List<T>> phases = new LinkedHashMap<>();

        PhasedEvent(Class<? super T> type, Function<T[], T> invokerFactory, T emptyInvoker, class_2960[] defaultPhases) {
            this.type = type;
            this.invokerFactory = invokerFactory;
            for (class_2960 phase : defaultPhases) phases.put(phase, new ArrayList<>());
            phases.putIfAbsent(DEFAULT_PHASE, new ArrayList<>());
            invoker = emptyInvoker != null ? emptyInvoker : invokerFactory.apply(listeners());
        }

        @Override
        public void register(T listener) {
            register(DEFAULT_PHASE, listener);
        }

        @Override
        public synchronized void register(class_2960 phase, T listener) {
            phases.computeIfAbsent(phase, p -> new ArrayList<>()).add(listener);
            invoker = invokerFactory.apply(listeners());
        }

        @SuppressWarnings("unchecked")
        private T[] listeners() {
            List<T> all = new ArrayList<>();
            phases.values().forEach(all::addAll);
            return all.toArray((T[]) Array.newInstance(type, 0));
        }
    }
}
