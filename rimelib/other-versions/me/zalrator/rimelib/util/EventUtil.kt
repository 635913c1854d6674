package me.zalrator.rimelib.util

import java.util.function.Function
import net.fabricmc.fabric.api.event.Event
import net.fabricmc.fabric.api.event.EventFactory
import net.minecraft.class_2960

/**
 * Convenience methods for [EventFactory].
 *
 *
 * These methods are used like their [EventFactory] counterparts, except they do not require you to explicitly provide a type.
 *
 *
 * This also provides a method for creating an event with an empty invoker and one for creating an event with default phases.
 */
object EventUtil {
    /**
     * Creates an array backed event using [net.fabricmc.fabric.api.event.EventFactory.createArrayBacked]
     *
     * @param invokerFactory The function to create an invoker with an array as a param
     * @param T              The event type
     * @return A new event
     */
    inline fun <reified T> createArrayBacked(invokerFactory: Function<Array<T>, T>): Event<T> {
        // The function is inline so that T can be reified, which lets T::class.java supply the
        // class token that EventFactory needs in place of an explicit type argument.
        return EventFactory.createArrayBacked(T::class.java, invokerFactory)
    }

    /**
     * Creates an array backed event with a given empty invoker using [net.fabricmc.fabric.api.event.EventFactory.createArrayBacked]
     *
     * @param emptyInvoker   The invoker to define when there aren't any listeners
     * @param invokerFactory The function to create an invoker with an array as a param
     * @param T              The event type
     * @return A new event
     */
    inline fun <reified T> createArrayBacked(emptyInvoker: T, invokerFactory: Function<Array<T>, T>): Event<T> {
        // The empty invoker runs when no listener is registered, and the factory is used only once
        // at least one listener is present.
        return EventFactory.createArrayBacked(T::class.java, emptyInvoker, invokerFactory)
    }

    /**
     * Creates an array backed event using [net.fabricmc.fabric.api.event.EventFactory.createWithPhases]
     *
     * @param invokerFactory The function to create an invoker with an array as a param
     * @param defaultPhases  A list of the default phases
     * @return A new event
     */
    inline fun <reified T> createWithPhases(invokerFactory: Function<Array<T>, T>, vararg defaultPhases: class_2960): Event<T> {
        // The spread operator forwards the phases as a Java varargs array. Passing no phases sends
        // an empty array.
        return EventFactory.createWithPhases(T::class.java, invokerFactory, *defaultPhases)
    }
}
