/*
 * Tests the rimelib helpers that build net.minecraft texts: string and key extensions that make
 * childless texts, a builder block that adds styled children to a root, replacing a style versus
 * merging it, and the calls that send or draw a built text. The private helpers shown and children
 * turn a style or a child list into a short string. Each assertion can then compare strings such
 * as "#FFAA00" or "kI" instead of style objects. The player, HUD and draw context are made
 * directly in the tests and keep what they receive in lists that the assertions read back.
 */
package me.zalrator.rimelib.util.text

import me.zalrator.rimelib.util.color.Color

import net.minecraft.class_124
import net.minecraft.class_2561
import net.minecraft.class_2583
import net.minecraft.class_2588
import net.minecraft.class_310
import net.minecraft.class_327
import net.minecraft.class_332
import net.minecraft.class_338
import net.minecraft.class_746
import net.minecraft.class_8828

import org.junit.jupiter.api.Test
import kotlin.test.assertContentEquals
import kotlin.test.assertEquals
import kotlin.test.assertIs
import kotlin.test.assertSame

class TextUtilTest {
    /** A style as its colour, then B, I, U, S, O for bold, italic, underlined, strikethrough, obfuscated. */
    private val class_2583.shown get() = (method_10973()?.let { "#%06X".format(it.method_27716()) } ?: "") +
        "BIUSO".filterIndexed { i, _ -> listOf(method_10984(), method_10966(), method_10965(), method_10986(), method_10987())[i] }

    /** Each child of a text as its plain string and its style. */
    private val class_2561.children get() = method_10855().joinToString(" ") { it.string + it.method_10866().shown }

    /**
     * This is the base style with bold set, shown as "B". It is made once and reused, so the
     * Triple check below compares it by equality.
     */
    private val bold = class_2583.field_24360.method_10982(true)

    @Test
    fun `string and content helpers give a childless text of that content with the style asked for`() {
        val key = "k".translatable
        assertEquals("k", key.method_11022())
        assertSame(class_2588.field_24367, key.method_11023())
        // With no arguments, the key's argument array is the shared constant itself, checked by
        // identity. With arguments, the array holds them in call order.
        assertContentEquals(arrayOf<Any>(1, "two"), "k".translatable(1, "two").method_11023())
        // The expected styles are in the same order as the builders below. Color(0x7F654321) shows
        // as #654321 because only the low 24 bits become the colour. class_124.field_1065 shows as
        // #FFAA00.
        val styles = listOf("", "#123456", "#654321", "#FFAA00", "B", "#ABCDEFI")
        val fromString = listOf("x".text, "x".text(0x123456), "x".text(Color(0x7F654321)), "x".text(class_124.field_1065),
            "x".text(bold), "x".text { italic = true; color = 0xABCDEF })
        val fromContent = listOf(key.text, key.text(0x123456), key.text(Color(0x7F654321)), key.text(class_124.field_1065),
            key.text(bold), key.text { italic = true; color = 0xABCDEF })
        for ((content, texts) in listOf(class_8828.method_54232("x") to fromString, key to fromContent)) {
            assertEquals(styles, texts.map { it.method_10866().shown })
            for (text in texts) assertEquals(content to emptyList(), text.method_10851() to text.method_10855())
        }
        val child = "c".text
        val made = mutableTextOf(key, bold, listOf(child))
        assertEquals(Triple(key, bold, listOf<class_2561>(child)), Triple(made.method_10851(), made.method_10866(), made.method_10855()))
        // Each mutableTextOf call gives its own child list. Adding to one text leaves a fresh text
        // from the same key with no children.
        mutableTextOf(key).method_10855().add(child)
        assertEquals(emptyList(), mutableTextOf(key).method_10855())
    }

    @Test
    fun `text builder keeps its children in call order, each with its own style`() {
        // Each call in the block adds one child, and an expression joined with + adds one child
        // per operand. This block therefore gives 14 children, "a" to "n".
        val text = text {
            +"a" + "b"
            "c".colored(0xFF5555)
            "d".formatted(class_124.field_1065)
            "k".translatable.styled { italic = true }
            +"e".text + "f".translatable
            +"g".translatable + "h".text(bold)
            "i".styled(bold)
            "j".translatable.colored(0x123456)
            "l".translatable.formatted(class_124.field_1067)
            "m".translatable.styled(bold)
            "n".styled { italic = true }
        }
        assertEquals(class_8828.field_46625 to class_2583.field_24360, text.method_10851() to text.method_10866())
        assertEquals("a b c#FF5555 d#FFAA00 kI e f g hB iB j#123456 lB mB nI", text.children)
        // Child 4 is "k". A key stays translatable content and is not turned into plain text.
        assertIs<class_2588>(text.method_10855()[4].method_10851())
    }

    @Test
    fun `text from an initial text keeps its content and style and appends after its siblings, leaving the initial as it was`() {
        val initial = "i".text(class_124.field_1061).apply { method_10855().add("s".text) }
        // The builder starts from a copy of initial. The result lists initial's child "s" before
        // the new "n", while initial still has only "s".
        val text = text(initial) { +"n" }
        assertEquals(initial.method_10851() to initial.method_10866(), text.method_10851() to text.method_10866())
        assertEquals("s n", text.children)
        assertEquals("s", initial.children)
    }

    @Test
    fun `top-level text overloads give the root the content and style asked for`() {
        val g = class_8828.method_54232("g")
        val texts = listOf(text(bold) { +"c" }, text(g) { +"c" }, text(g, bold) { +"c" }, text("s") { +"c" }, text("s", bold) { +"c" },
            text("s", 0x123456) { +"c" }, text("s", Color(0x7F654321)) { +"c" }, text("s", class_124.field_1067) { +"c" })
        // The root's own content comes first in string, followed by the child "c". With no content
        // given, as in text(bold), only "c" remains.
        assertEquals(listOf("cB", "gc", "gcB", "sc", "scB", "sc#123456", "sc#654321", "scB"), texts.map { it.string + it.method_10866().shown })
    }

    @Test
    fun `withStyle replaces the whole style while styled keeps what the block leaves unset`() {
        fun start() = "x".text(class_2583.field_24360.method_36139(0x111111).method_10982(true))
        val replaced = start()
        // withStyle returns the same text. It drops the earlier colour and bold and keeps only
        // what the block sets.
        assertSame(replaced, replaced.withStyle { italic = true })
        assertEquals("I", replaced.method_10866().shown)
        // styled merges instead: the fields the block leaves unset keep #111111 and bold, giving
        // "#111111BI".
        assertEquals("#111111BI", start().styled { italic = true }.method_10866().shown)
        // Setting bold = false in the block clears B, so an explicit false overrides the kept
        // style.
        val all = start().styled { color = 0x222222; bold = false; italic = true; underlined = true; strikethrough = true; obfuscated = true }
        assertEquals("#222222IUSO", all.method_10866().shown)
    }

    @Test
    fun `sendText and addMessage deliver the built text`() {
        val player = class_746()
        val direct = "direct".text
        player.sendText { "a".colored(0x123456) }
        player.sendText(direct)
        // Each send records false in overlays, one entry per message.
        assertEquals(listOf(false, false), player.overlays)
        assertEquals("a#123456", player.messages[0].children)
        assertSame(direct, player.messages[1])
        val hud = class_338()
        hud.addMessage { "m".colored(0x123456) }
        assertEquals("m#123456", hud.messages.single().children)
    }

    @Test
    fun `drawText and drawCenteredText draw white with shadow by default, with the client's renderer or the one given`() {
        val given = object : class_327() {
            // Width is 10 per character, so "abcd" measures 40 and the centred x is 100 - 40 / 2 =
            // 80.
            override fun method_27525(text: class_2561) = text.string.length * 10
        }
        val context = class_332()
        context.drawText(4, 8) { +"hi" }
        context.drawText(4, 8, Color(5), false) { +"hi" }
        context.drawText(given, 4, 8) { +"hi" }
        context.drawText(given, 4, 8, Color(5), false) { +"hi" }
        context.drawCenteredText(100, 5) { +"abcd" }
        context.drawCenteredText(100, 5, Color(5), false) { +"abcd" }
        context.drawCenteredText(given, 100, 5) { +"abcd" }
        context.drawCenteredText(given, 100, 5, Color(5), false) { +"abcd" }
        // The default colour -1 is 0xFFFFFFFF as an int, with shadow true.
        assertEquals(listOf(
            "client hi 4 8 -1 true", "client hi 4 8 5 false", "given hi 4 8 -1 true", "given hi 4 8 5 false",
            "client abcd 88 5 -1 true", "client abcd 88 5 5 false", "given abcd 80 5 -1 true", "given abcd 80 5 5 false",
        ), context.drawn.map {
            // Renderers are matched by identity against the client's field_1772 and the given
            // object. Any other renderer shows as "?" and fails the check.
            val renderer = if (it.renderer === class_310.method_1551().field_1772) "client" else if (it.renderer === given) "given" else "?"
            "$renderer ${it.text.string} ${it.x} ${it.y} ${it.color} ${it.shadow}"
        })
    }
}
