/*
 * Tests EventUtil's array-backed and phased event factories, logging each listener's call into a
 * shared list to check which listeners ran and in what order.
 */
package me.zalrator.rimelib.util

import net.fabricmc.fabric.api.event.Event
import net.minecraft.class_2960

import org.junit.jupiter.api.Test
import kotlin.test.assertEquals
import kotlin.test.assertSame

class EventUtilTest {
    fun interface Listener {
        fun call()
    }

    private val log = mutableListOf<String>()
    /**
     * Builds the invoker from the listener array and calls each listener in turn. With no
     * listeners it does nothing, so the first invoke logs nothing.
     */
    private val factory = java.util.function.Function<Array<Listener>, Listener> { listeners -> Listener { listeners.forEach { it.call() } } }

    @Test
    fun `array-backed events call every listener in order, with or without an empty invoker`() {
        val plain = EventUtil.createArrayBacked(factory)
        plain.invoker().call()
        plain.register { log += "a" }
        plain.register { log += "b" }
        plain.invoker().call()
        val empty = Listener { log += "empty" }
        val withEmpty = EventUtil.createArrayBacked(empty, factory)
        // Before any registration the invoker is the given empty listener itself; once c is
        // registered, that empty listener is not called.
        assertSame(empty, withEmpty.invoker())
        withEmpty.register { log += "c" }
        withEmpty.invoker().call()
        assertEquals(listOf("a", "b", "c"), log)
    }

    @Test
    fun `phased events run listeners in phase order`() {
        val early = class_2960.method_60655("rime", "early")
        // early is listed before the default phase, so its listener runs first even though it was
        // registered second.
        val event = EventUtil.createWithPhases(factory, early, Event.DEFAULT_PHASE)
        event.register { log += "default" }
        event.register(early) { log += "early" }
        event.invoker().call()
        assertEquals(listOf("early", "default"), log)
    }
}
