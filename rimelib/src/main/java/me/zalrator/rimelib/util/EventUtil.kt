package me.zalrator.rimelib.util

import net.fabricmc.fabric.api.event.Event
import net.fabricmc.fabric.api.event.EventFactory
import net.minecraft.class_2960

/**
 * Kotlin-specific utilities for [EventFactory].
 */
public object EventUtil {
    /**
     * Creates an array-backed event.
     * @param invokerFactory the invoker factory
     * @return the event
     */
    public inline fun <reified T> createArrayBacked(
        invokerFactory: java.util.function.Function<Array<T>, T>,
    ): Event<T> {
        // Reified T supplies the Class object that EventFactory needs, so callers need not pass
        // it.
        return EventFactory.createArrayBacked(T::class.java, invokerFactory)
    }

    /**
     * Creates an array-backed event.
     * @param invokerFactory the invoker factory
     * @param emptyInvoker invoker that must do nothing, must not be `null`
     * @return the event
     */
    public inline fun <reified T : Any> createArrayBacked(
        emptyInvoker: T,
        invokerFactory: java.util.function.Function<Array<T>, T>,
    ): Event<T> {
        // emptyInvoker is used while no listeners are registered, so it must do nothing.
        return EventFactory.createArrayBacked(T::class.java, emptyInvoker, invokerFactory)
    }

    /**
     * Creates a phase-organized event.
     * @param invokerFactory the invoker factory
     * @param defaultPhases default phases of the event
     * @return the event
     */
    public inline fun <reified T> createWithPhases(
        invokerFactory: java.util.function.Function<Array<T>, T>,
        vararg defaultPhases: class_2960,
    ): Event<T> {
        // The spread operator passes the phases on as the Java varargs array; with none given, an
        // empty array is passed.
        return EventFactory.createWithPhases(T::class.java, invokerFactory, *defaultPhases)
    }
}
