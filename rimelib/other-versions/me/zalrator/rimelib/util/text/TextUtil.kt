/*
 * Turns strings and class_7417 content into class_5250 values, either with one styling argument (a
 * class_124, an Int or Color, or a class_2583) or through a StyleBuilder or TextBuilder lambda.
 * Each builder-based helper runs its lambda on a new builder and calls build(). Text builders
 * start from class_8828.field_46625 and class_2583.field_24360 unless a content, string or style
 * is passed in. The sending, chat and drawing extensions on class_1657, class_338 and class_332
 * all compose their text through this same TextBuilder path.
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

/**
 * The Int goes straight to method_54663, which is the same call the Color overload makes with
 * color.value.
 */
inline fun String.text(color: Int): class_5250 = class_2561.method_43470(this).method_54663(color)

inline fun String.text(color: Color): class_5250 = class_2561.method_43470(this).method_54663(color.value)

inline fun String.text(style: class_2583): class_5250 = class_2561.method_43470(this).method_10862(style)

/**
 * The StyleBuilder starts empty, so the applied style holds only what the lambda sets, and the
 * same instance is returned.
 */
inline fun String.text(builder: StyleBuilder.() -> Unit): class_5250 {
    val text = class_2561.method_43470(this)
    text.method_10862(StyleBuilder().apply(builder).build())
    return text
}

inline val String.translatable: class_2588 get() = class_2588(this, null, class_2588.field_24367)

/**
 * Passes the vararg array on as args, where the property above passes class_2588.field_24367
 * instead.
 */
inline fun String.translatable(vararg args: Any): class_2588 = class_2588(this, null, args)

/**
 * Kotlin evaluates the default children argument on each call, so every call that omits children
 * gets its own new ObjectArrayList.
 */
inline fun mutableTextOf(content: class_7417, style: class_2583 = class_2583.field_24360, children: List<class_2561> = ObjectArrayList()): class_5250 = class_5250(content, children, style)

inline val class_7417.text: class_5250 get() = class_5250(this, ObjectArrayList(), class_2583.field_24360)

/**
 * These overloads call the class_5250 constructor directly, with a new ObjectArrayList and a style
 * derived from class_2583.field_24360.
 */
inline fun class_7417.text(color: Int): class_5250 = class_5250(this, ObjectArrayList(), class_2583.field_24360.method_36139(color))

inline fun class_7417.text(color: Color): class_5250 = class_5250(this, ObjectArrayList(), class_2583.field_24360.method_36139(color.value))

inline fun class_7417.text(formatting: class_124): class_5250 = class_5250(this, ObjectArrayList(), class_2583.field_24360.method_27706(formatting))

inline fun class_7417.text(style: class_2583): class_5250 = class_5250(this, ObjectArrayList(), style)

inline fun class_7417.text(builder: StyleBuilder.() -> Unit): class_5250 = class_5250(this, ObjectArrayList(), StyleBuilder().apply(builder).build())

inline fun text(builder: TextBuilder.() -> Unit): class_5250 {
   return TextBuilder(class_8828.field_46625, class_2583.field_24360).apply(builder).build()
}

inline fun text(style: class_2583, builder: TextBuilder.() -> Unit): class_5250 {
    return TextBuilder(class_8828.field_46625, style).apply(builder).build()
}

inline fun text(content: class_7417, style: class_2583 = class_2583.field_24360, builder: TextBuilder.() -> Unit): class_5250 {
    return TextBuilder(content, style).apply(builder).build()
}

inline fun text(string: String, style: class_2583 = class_2583.field_24360, builder: TextBuilder.() -> Unit): class_5250 {
    return TextBuilder(class_8828.method_54232(string), style).apply(builder).build()
}

inline fun text(string: String, color: Int, builder: TextBuilder.() -> Unit): class_5250 {
    return TextBuilder(class_8828.method_54232(string), class_2583.field_24360.method_36139(color)).apply(builder).build()
}

inline fun text(string: String, color: Color, builder: TextBuilder.() -> Unit): class_5250 {
    return TextBuilder(class_8828.method_54232(string), class_2583.field_24360.method_36139(color.value)).apply(builder).build()
}

inline fun text(string: String, formatting: class_124, builder: TextBuilder.() -> Unit): class_5250 {
    return TextBuilder(class_8828.method_54232(string), class_2583.field_24360.method_27706(formatting)).apply(builder).build()
}

/**
 * Seeds the builder with an existing class_2561 through the single-argument constructor, instead
 * of a content and style pair.
 */
inline fun text(initial: class_2561, builder: TextBuilder.() -> Unit): class_5250 {
    return TextBuilder(initial).apply(builder).build()
}

/**
 * Replaces the style with one built from an empty StyleBuilder, so earlier settings that the
 * lambda does not repeat are dropped.
 */
inline fun class_5250.withStyle(builder: StyleBuilder.() -> Unit): class_5250 {
    this.method_10862(StyleBuilder().apply(builder).build())
    return this
}

/**
 * Seeds the StyleBuilder with the current style from method_10866, so the lambda overrides only
 * what it sets.
 */
inline fun class_5250.styled(builder: StyleBuilder.() -> Unit): class_5250 {
    val currentStyle = this.method_10866()
    this.method_10862(StyleBuilder(currentStyle).apply(builder).build())
    return this
}

inline fun class_1657.sendText(text: class_2561) {
    this.method_7353(text, false)
}

/**
 * Composes from empty content and the default style, then sends with the same false flag as the
 * overload above.
 */
inline fun class_1657.sendText(builder: TextBuilder.() -> Unit) {
    val text = TextBuilder(class_8828.field_46625, class_2583.field_24360).apply(builder).build()
    this.method_7353(text, false)
}

inline fun class_338.addMessage(builder: TextBuilder.() -> Unit) {
    this.method_1812(TextBuilder(class_8828.field_46625, class_2583.field_24360).apply(builder).build())
}

/**
 * Looks up the renderer through class_310.method_1551().field_1772 on every call, while the
 * overload below uses one the caller supplies.
 */
inline fun class_332.drawText(
    x: Int,
    y: Int,
    color: Color = Color(-1),
    shadow: Boolean = true,
    builder: TextBuilder.() -> Unit
) {
    this.method_51439(class_310.method_1551().field_1772, TextBuilder(class_8828.field_46625, class_2583.field_24360).apply(builder).build(), x, y, color.value, shadow)
}

inline fun class_332.drawText(
    textRenderer: class_327,
    x: Int,
    y: Int,
    color: Color = Color(-1),
    shadow: Boolean = true,
    builder: TextBuilder.() -> Unit
) {
    this.method_51439(textRenderer, TextBuilder(class_8828.field_46625, class_2583.field_24360).apply(builder).build(), x, y, color.value, shadow)
}

inline fun class_332.drawCenteredText(
    x: Int,
    y: Int,
    color: Color = Color(-1),
    shadow: Boolean = true,
    builder: TextBuilder.() -> Unit
) {
    // Shift left by half the rendered width so the text is centered on x
    val centeredX =
        x - class_310.method_1551().field_1772.method_27525(TextBuilder(class_8828.field_46625, class_2583.field_24360).apply(builder).build()) / 2
    // The builder lambda runs twice, once to measure and once to draw, so it must yield the same
    // text both times or the centering is off. With x = 100 and a measured width of 41, integer
    // division gives 20, so the text starts at 80.
    this.method_51439(
        class_310.method_1551().field_1772,
        TextBuilder(class_8828.field_46625, class_2583.field_24360).apply(builder).build(),
        centeredX,
        y,
        color.value,
        shadow
    )
}

inline fun class_332.drawCenteredText(
    textRenderer: class_327,
    x: Int,
    y: Int,
    color: Color = Color(-1),
    shadow: Boolean = true,
    builder: TextBuilder.() -> Unit
) {
    // Centers the same way with a caller-supplied renderer. For example, x = 50 with a width of 30
    // gives 50 - 15 = 35.
    val centeredX = x - textRenderer.method_27525(TextBuilder(class_8828.field_46625, class_2583.field_24360).apply(builder).build()) / 2
    this.method_51439(textRenderer, TextBuilder(class_8828.field_46625, class_2583.field_24360).apply(builder).build(), centeredX, y, color.value, shadow)
}
