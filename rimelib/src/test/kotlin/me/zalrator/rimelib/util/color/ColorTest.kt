/*
 * Tests Color, which packs alpha, red, green and blue into one Int in that order. The tests cover
 * per-channel copies, range checks for int and float inputs, float scaling, array and string
 * output, conversion from class_124, class_5251 and AWT colours, and the codec.
 */
package me.zalrator.rimelib.util.color

import com.mojang.serialization.Codec
import me.zalrator.rimelib.util.color.Color.Companion.toColor

import net.minecraft.class_124
import net.minecraft.class_5251

import org.junit.jupiter.api.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNull
import kotlin.test.assertSame

class ColorTest {
    /**
     * Lists the channels in ARGB order so whole colours compare in one assertion.
     */
    private val Color.channels get() = listOf(alpha, red, green, blue)

    @Test
    fun `channels pack in ARGB order, read back, and change one at a time`() {
        val color = Color(0x80, 0x12, 0x34, 0x56)
        // 0x80123456 is above Int.MAX_VALUE, so toInt gives a negative Int with alpha 0x80 in the
        // top byte.
        assertEquals(0x80123456.toInt(), color.value)
        assertEquals(listOf(0x80, 0x12, 0x34, 0x56), color.channels)
        // Each with call replaces one byte, so withRed(255) turns 0x80123456 into 0x80FF3456.
        // asOpaque sets alpha to 0xFF and asTransparent sets it to 0.
        assertEquals(listOf(0x00123456, 0x80FF3456.toInt(), 0x8012FF56.toInt(), 0x801234FF.toInt(), 0xFF123456.toInt(), 0x00123456),
            listOf(color.withAlpha(0), color.withRed(255), color.withGreen(255), color.withBlue(255), color.asOpaque(), color.asTransparent()).map { it.value })
        // Visibility depends on alpha alone: alpha 1 counts as visible, while white with alpha 0
        // does not.
        assertEquals(listOf(true, false), listOf(Color(0x01000000).isVisible, Color(0x00FFFFFF).isVisible))
    }

    @Test
    fun `every setter and factory takes 0 to 255 or 0 to 1 and rejects a channel outside`() {
        val color = Color(0)
        val ints: List<(Int) -> Color> = listOf(
            { Color(it, 0, 0, 0) }, { Color(0, it, 0, 0) }, { Color(0, 0, it, 0) }, { Color(0, 0, 0, it) },
            { Color.opaque(it, 0, 0) }, { Color.opaque(0, it, 0) }, { Color.opaque(0, 0, it) },
            { Color.transparent(it, 0, 0) }, { Color.transparent(0, it, 0) }, { Color.transparent(0, 0, it) },
            { color.withAlpha(it) }, { color.withRed(it) }, { color.withGreen(it) }, { color.withBlue(it) },
        )
        val floats: List<(Float) -> Color> = listOf(
            { Color(it, 0f, 0f, 0f) }, { Color(0f, it, 0f, 0f) }, { Color(0f, 0f, it, 0f) }, { Color(0f, 0f, 0f, it) },
            { Color.opaque(it, 0f, 0f) }, { Color.opaque(0f, it, 0f) }, { Color.opaque(0f, 0f, it) },
            { Color.transparent(it, 0f, 0f) }, { Color.transparent(0f, it, 0f) }, { Color.transparent(0f, 0f, it) },
        )
        for (make in ints) {
            make(0); make(255)
            // Both ends, 0 and 255, are accepted; one step beyond either end throws
            // IllegalArgumentException.
            for (bad in listOf(-1, 256)) assertFailsWith<IllegalArgumentException> { make(bad) }
        }
        for (make in floats) {
            make(0f); make(1f)
            // NaN must be rejected too, even though any comparison with NaN is false.
            for (bad in listOf(-0.01f, 1.01f, Float.NaN)) assertFailsWith<IllegalArgumentException> { make(bad) }
        }
    }

    @Test
    fun `opaque and transparent set the alpha of an int or a triple, and floats scale by truncating`() {
        // Floats are scaled by 255 and truncated: 0.5f gives 127.5, stored as 0x7F, and 0.25f
        // gives 63.75, stored as 0x3F. opaque(Int) overwrites alpha 0xAB with 0xFF.
        assertEquals(listOf(0xFF123456.toInt(), 0x00123456, 0xFF12FF00.toInt(), 0x00FF0034, 0xFF7FFF00.toInt(), 0x00007FFF, 0x3FFF007F),
            listOf(Color.opaque(0xAB123456.toInt()), Color.transparent(0xAB123456.toInt()), Color.opaque(0x12, 255, 0),
                Color.transparent(255, 0, 0x34), Color.opaque(0.5f, 1f, 0f), Color.transparent(0f, 0.5f, 1f),
                Color(0.25f, 1f, 0f, 0.5f)).map { it.value })
    }

    @Test
    fun `arrays and text give the channels in ARGB order`() {
        val color = Color(200, 0, 51, 255)
        val floats = color.toFloatArray()
        assertEquals(listOf(200 / 255f, 0f, 0.2f, 1f), List(floats.size) { floats[it] })
        val bytes = color.toByteArray()
        // Bytes are signed, so 200 reads as -56 and 255 reads as -1.
        assertEquals(listOf<Byte>(-56, 0, 51, -1), List(bytes.size) { bytes[it] })
        assertEquals("Color(alpha=200, red=0, green=51, blue=255)", color.toString())
    }

    @Test
    fun `conversions take formatting and text colours opaque and keep AWT alpha, and CODEC is the int codec`() {
        // Formatting colours come out opaque, with alpha 0xFF; field_1067 gives null.
        assertEquals(listOf(0xFF, 0xFF, 0x55, 0x55), class_124.field_1061.toColor()!!.channels)
        assertEquals(listOf(0xFF, 0xFF, 0xAA, 0x00), class_124.field_1065.toColor()!!.channels)
        assertNull(class_124.field_1067.toColor())
        assertEquals(0xFF123456.toInt(), class_5251.method_27717(0x123456).toColor().value)
        val awt = java.awt.Color(0x12, 0x34, 0x56, 0x40)
        // Unlike the other conversions, the AWT one keeps the source alpha of 0x40.
        assertEquals(listOf(0x40123456, 0x40123456), listOf(awt.toColor().value, Color.fromAwt(awt).value))
        assertSame(Codec.INT, Color.CODEC)
    }
}
