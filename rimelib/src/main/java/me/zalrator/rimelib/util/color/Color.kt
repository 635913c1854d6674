package me.zalrator.rimelib.util.color

import com.danrusu.pods4k.immutableArrays.ImmutableByteArray
import com.danrusu.pods4k.immutableArrays.ImmutableFloatArray
import com.danrusu.pods4k.immutableArrays.immutableArrayOf
import com.mojang.serialization.Codec
import com.mojang.serialization.codecs.PrimitiveCodec
import net.minecraft.class_124
import net.minecraft.class_5251

/**
 * Value class for representing colors.<br></br>
 *
 *
 * This class wraps a single int and contains additional constructors and methods for ease of use.
 *
 *
 * All colors are stored as a single int (32 bit) where the first byte represents alpha, second byte represents
 * red, third byte represents green, and fourth byte represents blue.
 *
 * @param value The packed ARGB value
 */
@JvmInline
value class Color(
    val value: Int,
) {
    /**
     * This constructor packs the channels without any range check. A channel outside 0..255 would
     * spill into the next byte, so every public path validates first. For example, (0x80, 0x12,
     * 0x34, 0x56) packs to 0x80123456, which is a negative Int because alpha fills the sign bit.
     */
    private constructor(alpha: Int, red: Int, green: Int, blue: Int) :
            this((alpha shl 24) or (red shl 16) or (green shl 8) or blue)

    /**
     * The alpha value if this color. A value of 0 means that this color is transparent and will not be visible.
     */
    val alpha: Int
        get() = value shr 24 and 0xFF

    /**
     * The red value of this color.
     */
    val red: Int
        get() = value shr 16 and 0xFF

    /**
     * The green value of this color.
     */
    val green: Int
        get() = value shr 8 and 0xFF

    /**
     * The blue value of this color.
     */
    val blue: Int
        get() = value and 0xFF

    /**
     * Whether this color is visible, i.e. if the alpha channel is greater than 0.
     */
    val isVisible: Boolean
        get() = alpha > 0

    /**
     * Returns a new color that is the same as this color but completely opaque, i.e. its alpha
     * value is set to 255.
     */
    fun asOpaque(): Color = withAlpha(0xFF)

    /**
     * Returns a new color that is the same as this color but completely transparent, i.e. its alpha
     * value is set to 0.
     */
    fun asTransparent(): Color = withAlpha(0)

    /**
     * Makes a new color with the same colors as this one but a new alpha.
     *
     * @param alpha The new alpha value
     */
    fun withAlpha(alpha: Int): Color {
        // An alpha outside 0..255 throws IllegalArgumentException before anything is packed.
        require(alpha in 0..255) { "Alpha channel must be between 0 and 255, but was $alpha" }
        return Color(alpha, red, green, blue)
    }

    /**
     * Makes a new color with the same alpha, green, and blue values as this one but a new red value.
     *
     * @param red The new red value
     */
    fun withRed(red: Int): Color {
        require(red in 0..255) { "Red channel must be between 0 and 255, but was $red" }
        return Color(alpha, red, green, blue)
    }

    /**
     * Makes a new color with the same alpha, red, and blue values as this one but a new green value.
     *
     * @param green The new green value
     */
    fun withGreen(green: Int): Color {
        require(green in 0..255) { "Green channel must be between 0 and 255, but was $green" }
        return Color(alpha, red, green, blue)
    }

    /**
     * Makes a new color with the same alpha, red, and green values as this one but a new blue value.
     *
     * @param blue The new blue value
     */
    fun withBlue(blue: Int): Color {
        require(blue in 0..255) { "Blue channel must be between 0 and 255, but was $blue" }
        return Color(alpha, red, green, blue)
    }

    /**
     * The components are in ARGB order, and each channel is divided by 255. For example, a channel
     * of 128 gives about 0.502 and 255 gives 1.0.
     */
    fun toFloatArray(): ImmutableFloatArray {
        return immutableArrayOf(alpha / 255f, red / 255f, green / 255f, blue / 255f)
    }

    /**
     * The components are in ARGB order as signed bytes. A channel above 127 reads back negative,
     * so 200 is stored as -56 and must be masked with 0xFF to recover 200.
     */
    fun toByteArray(): ImmutableByteArray {
        return immutableArrayOf(alpha.toByte(), red.toByte(), green.toByte(), blue.toByte())
    }

    override fun toString(): String = "Color(alpha=$alpha, red=$red, green=$green, blue=$blue)"

    companion object {
        /**
         * This codec reads and writes the packed ARGB Int, not a Color, so callers convert with
         * Color(value) and value themselves.
         */
        val CODEC: PrimitiveCodec<Int>
            get() = Codec.INT

        /**
         * Constructor for the [Color] class that takes in an integer as input, sets the upper 8 bits (alpha)
         * to 255 and keeps the corresponding RGB bits.
         *
         * @param value The int representing the RGB color
         */
        fun opaque(value: Int): Color {
            // The OR forces alpha to 255 and ignores whatever the top byte held. For example,
            // 0x123456 becomes 0xFF123456. 0xFF000000 is a Long literal, and toInt() turns it into
            // -16777216.
            return Color(value or 0xFF000000.toInt())
        }

        /**
         * Constructor for the [Color] class that takes in an integer as input and puts 0 as the upper
         * 8 bits as the alpha values and sets the corresponding RGB values.
         *
         * @param value The int representing the RGB color
         */
        fun transparent(value: Int): Color {
            // The mask clears the top byte and keeps the RGB bits. For example, 0xAB123456 becomes
            // 0x00123456.
            return Color(value and 0xFFFFFF)
        }

        // Only formatting codes that carry a color value yield a color, and alpha is forced to 255
        fun class_124.toColor(): Color? = if (method_543()) opaque(method_532()!!) else null

        /**
         * Alpha is always forced to 255 here, whatever method_27716() returns in its upper bits.
         */
        fun class_5251.toColor(): Color = opaque(method_27716())

        /**
         * java.awt.Color.rgb is already ARGB, so the AWT alpha is kept rather than forced opaque.
         */
        fun java.awt.Color.toColor(): Color = Color(rgb)

        /**
         * Each channel is checked against 0..255 before packing, and alpha is fixed at 255.
         */
        fun opaque(red: Int, green: Int, blue: Int): Color {
            require(red in 0..255) { "Red channel must be between 0 and 255, but was $red" }
            require(green in 0..255) { "Green channel must be between 0 and 255, but was $green" }
            require(blue in 0..255) { "Blue channel must be between 0 and 255, but was $blue" }
            return Color(0xFF, red, green, blue)
        }

        /**
         * Constructor for the [Color] class that takes in 3 floats as input and sets
         * the red, green, and blue values of the new color.
         * Opacity will be set to 1.0
         *
         * @param red   The float (0-1) representing the red value in the RGB scheme
         * @param green The float (0-1) representing the green value in the RGB scheme
         * @param blue  The float (0-1) representing the blue value in the RGB scheme
         */
        fun opaque(red: Float, green: Float, blue: Float): Color {
            require(red in 0f..1f) { "Red channel must be between 0.0 and 1.0, but was $red" }
            require(green in 0f..1f) { "Green channel must be between 0.0 and 1.0, but was $green" }
            require(blue in 0f..1f) { "Blue channel must be between 0.0 and 1.0, but was $blue" }
            // Scaling truncates toward zero rather than rounding. For example, 0.5 gives 127 and
            // 1.0 gives 255.
            return opaque((red * 255).toInt(), (green * 255).toInt(), (blue * 255).toInt())
        }

        /**
         * This is the same validation as the opaque overload, but alpha is fixed at 0, so the
         * color is not visible.
         */
        fun transparent(red: Int, green: Int, blue: Int): Color {
            require(red in 0..255) { "Red channel must be between 0 and 255, but was $red" }
            require(green in 0..255) { "Green channel must be between 0 and 255, but was $green" }
            require(blue in 0..255) { "Blue channel must be between 0 and 255, but was $blue" }
            return Color(0, red, green, blue)
        }

        /**
         * Constructor for the [Color] class that takes in 3 floats as input and sets
         * the red, green, and blue values of the new color.
         * Opacity will be set to 0.0
         *
         * @param red   The float (0-1) representing the red value in the RGB scheme
         * @param green The float (0-1) representing the green value in the RGB scheme
         * @param blue  The float (0-1) representing the blue value in the RGB scheme
         */
        fun transparent(red: Float, green: Float, blue: Float): Color {
            require(red in 0f..1f) { "Red channel must be between 0.0 and 1.0, but was $red" }
            require(green in 0f..1f) { "Green channel must be between 0.0 and 1.0, but was $green" }
            require(blue in 0f..1f) { "Blue channel must be between 0.0 and 1.0, but was $blue" }
            // Truncation matches the opaque float overload, so 0.5 maps to 127.
            return transparent((red * 255).toInt(), (green * 255).toInt(), (blue * 255).toInt())
        }

        /**
         * This is the validating public form of the packing constructor. Any channel outside
         * 0..255 throws before it is packed.
         */
        operator fun invoke(alpha: Int, red: Int, green: Int, blue: Int): Color {
            require(alpha in 0..255) { "Alpha channel must be between 0 and 255, but was $alpha" }
            require(red in 0..255) { "Red channel must be between 0 and 255, but was $red" }
            require(green in 0..255) { "Green channel must be between 0 and 255, but was $green" }
            require(blue in 0..255) { "Blue channel must be between 0 and 255, but was $blue" }
            return Color(alpha, red, green, blue)
        }

        /**
         * Every channel must lie in 0.0..1.0 and is scaled by 255 with truncation. For example, an
         * alpha of 0.5 gives 127.
         */
        operator fun invoke(alpha: Float, red: Float, green: Float, blue: Float): Color {
            require(alpha in 0f..1f) { "Alpha channel must be between 0.0 and 1.0, but was $alpha" }
            require(red in 0f..1f) { "Red channel must be between 0.0 and 1.0, but was $red" }
            require(green in 0f..1f) { "Green channel must be between 0.0 and 1.0, but was $green" }
            require(blue in 0f..1f) { "Blue channel must be between 0.0 and 1.0, but was $blue" }
            return Color(
                (alpha * 255).toInt(),
                (red * 255).toInt(),
                (green * 255).toInt(),
                (blue * 255).toInt()
            )
        }

        /**
         * This behaves the same as the java.awt.Color.toColor() extension and keeps the AWT alpha.
         */
        fun fromAwt(color: java.awt.Color): Color = Color(color.rgb)
    }
}
