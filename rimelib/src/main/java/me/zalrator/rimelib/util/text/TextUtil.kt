/*
 * Extension helpers that build class_5250 values from a String or class_7417 content, with an
 * optional colour, class_124 formatting, class_2583 style or StyleBuilder lambda. Every text(...)
 * overload ends in TextBuilder(...).apply(builder).build(). The remaining helpers hand a built
 * class_5250 to class_1657.method_7353, class_338.method_1812 or class_332.method_51439, so
 * callers can send or draw text straight from a builder lambda.
 */
package me.zalrator.rimelib.util.text

import it.unimi.dsi.fastutil.objects.ObjectArrayList
import me.zalrator.rimelib.util.color.Color
import net.minecraft.class_124
import net.minecraft.class_1657
import net.minecraft.class_2561
import net.minecraft.class_2583
import net.minecraft.class_2588
import net.minecraft.class_310
import net.minecraft.class_327
import net.minecraft.class_332
import net.minecraft.class_338
import net.minecraft.class_5250
import net.minecraft.class_7417
import net.minecraft.class_8828

inline val String.text: class_5250 get() = class_2561.method_43470(this)

inline fun String.text(formatting: class_124): class_5250 = class_2561.method_43470(this).method_27692(formatting)

inline fun String.text(color: Int): class_5250 = class_2561.method_43470(this).method_54663(color)

inline fun String.text(color: Color): class_5250 = class_2561.method_43470(this).method_54663(color.value)

inline fun String.text(style: class_2583): class_5250 = class_2561.method_43470(this).method_10862(style)

inline fun String.text(builder: StyleBuilder.() -> Unit): class_5250 {
    // The style is applied inside apply, so the class_5250 from method_43470 is returned whatever
    // method_10862 gives back; the lambda starts from an empty StyleBuilder.
    return class_2561.method_43470(this).apply { method_10862(StyleBuilder().apply(builder).build()) }
}

/**
 * Passes class_2588.field_24367 as the argument array, so the key gets no format arguments.
 */
inline val String.translatable: class_2588 get() = class_2588(this, null, class_2588.field_24367)

inline fun String.translatable(vararg args: Any): class_2588 = class_2588(this, null, args)

/**
 * Default values are evaluated per call, so each class_5250 made without children gets its own new
 * ObjectArrayList rather than a shared one.
 */
inline fun mutableTextOf(content: class_7417, style: class_2583 = class_2583.field_24360, children: List<class_2561> = ObjectArrayList()): class_5250 {
    return class_5250(content, children, style)
}

inline val class_7417.text: class_5250 get() = mutableTextOf(this)

inline fun class_7417.text(color: Int): class_5250 = mutableTextOf(this, class_2583.field_24360.method_36139(color))

inline fun class_7417.text(color: Color): class_5250 = mutableTextOf(this, class_2583.field_24360.method_36139(color.value))

inline fun class_7417.text(formatting: class_124): class_5250 = mutableTextOf(this, class_2583.field_24360.method_27706(formatting))

inline fun class_7417.text(style: class_2583): class_5250 = mutableTextOf(this, style)

inline fun class_7417.text(builder: StyleBuilder.() -> Unit): class_5250 {
    return mutableTextOf(this, StyleBuilder().apply(builder).build())
}

/**
 * Uses class_8828.field_46625 as root content, so what is shown comes from what the lambda adds.
 */
inline fun text(builder: TextBuilder.() -> Unit): class_5250 {
    return text(class_8828.field_46625, class_2583.field_24360, builder)
}

inline fun text(style: class_2583, builder: TextBuilder.() -> Unit): class_5250 {
    return text(class_8828.field_46625, style, builder)
}

inline fun text(content: class_7417, style: class_2583 = class_2583.field_24360, builder: TextBuilder.() -> Unit): class_5250 {
    return TextBuilder(content, style).apply(builder).build()
}

inline fun text(string: String, style: class_2583 = class_2583.field_24360, builder: TextBuilder.() -> Unit): class_5250 {
    return TextBuilder(class_8828.method_54232(string), style).apply(builder).build()
}

inline fun text(string: String, color: Int, builder: TextBuilder.() -> Unit): class_5250 {
    return text(class_8828.method_54232(string), class_2583.field_24360.method_36139(color), builder)
}

inline fun text(string: String, color: Color, builder: TextBuilder.() -> Unit): class_5250 {
    return text(string, color.value, builder)
}

inline fun text(string: String, formatting: class_124, builder: TextBuilder.() -> Unit): class_5250 {
    return text(class_8828.method_54232(string), class_2583.field_24360.method_27706(formatting), builder)
}

/**
 * Starts the TextBuilder from an existing class_2561 through its one-argument constructor instead
 * of content plus style.
 */
inline fun text(initial: class_2561, builder: TextBuilder.() -> Unit): class_5250 {
    return TextBuilder(initial).apply(builder).build()
}

/**
 * Replaces any existing style with one built from an empty StyleBuilder; the receiver is changed
 * and returned.
 */
inline fun class_5250.withStyle(builder: StyleBuilder.() -> Unit): class_5250 {
    return this.apply { method_10862(StyleBuilder().apply(builder).build()) }
}

/**
 * Unlike withStyle, seeds StyleBuilder with the current style from method_10866, so the lambda
 * changes only what it sets.
 */
inline fun class_5250.styled(builder: StyleBuilder.() -> Unit): class_5250 {
    return this.apply { method_10862(StyleBuilder(method_10866()).apply(builder).build()) }
}

inline fun class_1657.sendText(text: class_2561) = method_7353(text, false)

inline fun class_1657.sendText(builder: TextBuilder.() -> Unit) {
    sendText(text(builder))
}

inline fun class_338.addMessage(builder: TextBuilder.() -> Unit) {
    this.method_1812(text(builder))
}

inline fun class_332.drawText(
    x: Int,
    y: Int,
    color: Color = Color(-1),
    shadow: Boolean = true,
    builder: TextBuilder.() -> Unit,
) {
    // Takes the renderer from class_310.method_1551(); the overload below accepts one explicitly.
    val textRenderer = class_310.method_1551().field_1772
    method_51439(textRenderer, text(builder), x, y, color.value, shadow)
}

inline fun class_332.drawText(
    textRenderer: class_327,
    x: Int,
    y: Int,
    color: Color = Color(-1),
    shadow: Boolean = true,
    builder: TextBuilder.() -> Unit,
) {
    method_51439(textRenderer, text(builder), x, y, color.value, shadow)
}

inline fun class_332.drawCenteredText(
    x: Int,
    y: Int,
    color: Color = Color(-1),
    shadow: Boolean = true,
    builder: TextBuilder.() -> Unit,
) {
    val textRenderer = class_310.method_1551().field_1772
    // The builder runs twice, once to measure and once to draw, so it must yield the same text
    // both times. Integer division rounds down: a width of 51 gives 25, so drawing starts at x -
    // 25.
    val halfWidth = textRenderer.method_27525(text(builder)) / 2
    method_51439(textRenderer, text(builder), x - halfWidth, y, color.value, shadow)
}

inline fun class_332.drawCenteredText(
    textRenderer: class_327,
    x: Int,
    y: Int,
    color: Color = Color(-1),
    shadow: Boolean = true,
    builder: TextBuilder.() -> Unit,
) {
    // Same centring with the given renderer; a width of 40 starts the text at x - 20.
    val halfWidth = textRenderer.method_27525(text(builder)) / 2
    method_51439(textRenderer, text(builder), x - halfWidth, y, color.value, shadow)
}
