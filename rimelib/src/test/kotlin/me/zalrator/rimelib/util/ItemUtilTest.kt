/*
 * Tests the nbt, customData and lore extensions on a class_1799, both with and without the
 * matching components set.
 */
package me.zalrator.rimelib.util

import net.minecraft.class_1799
import net.minecraft.class_2487
import net.minecraft.class_2561
import net.minecraft.class_9279
import net.minecraft.class_9290
import net.minecraft.class_9334
import org.junit.jupiter.api.Test
import kotlin.test.assertEquals
import kotlin.test.assertSame
import kotlin.test.assertTrue

class ItemUtilTest {
    private val compound = class_2487().apply { method_10582("name", "rime") }

    @Test
    fun `nbt and customData read the stored compound, or the default's without custom data`() {
        assertSame(compound, class_9279.method_57456(compound).nbt)
        val stack = class_1799()
        // With no custom data, customData gives the very compound held by class_9279.field_49302's
        // nbt, not a new one.
        assertSame(class_9279.field_49302.nbt, stack.customData)
        stack.method_57379(class_9334.field_49628, class_9279.method_57456(compound))
        assertEquals("rime", stack.customData.method_10558("name"))
    }

    @Test
    fun `lore gives the stack's lines, or none without lore`() {
        val stack = class_1799()
        // A stack without lore gives an empty list rather than null.
        assertTrue(stack.lore.isEmpty())
        val lines = listOf(class_2561.method_43470("first"), class_2561.method_43470("second"))
        stack.method_57379(class_9334.field_49632, class_9290(lines))
        // The lines come back equal and in the order they were stored.
        assertEquals(lines, stack.lore)
    }
}
