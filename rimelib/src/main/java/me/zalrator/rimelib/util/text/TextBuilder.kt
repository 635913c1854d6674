/*
 * Collects child components in a list around a fixed content and style, then combines them into
 * one class_5250 with build(). The unary plus, plus and colored/formatted/styled extensions all go
 * through append, so each call adds one child in call order. These extensions are members, so they
 * resolve only where a TextBuilder is the receiver.
 */
package me.zalrator.rimelib.util.text

import it.unimi.dsi.fastutil.objects.ObjectArrayList
import me.zalrator.rimelib.util.color.Color
import net.minecraft.class_124
import net.minecraft.class_2561
import net.minecraft.class_2583
import net.minecraft.class_2588
import net.minecraft.class_5250
import net.minecraft.class_7417

@TextDsl
class TextBuilder(
	private val content: class_7417,
	private val style: class_2583,
	private val children: MutableList<class_2561> = ObjectArrayList()
){
	/**
	 * Copies the given class_2561's children into a new ObjectArrayList, so appending here leaves
	 * the source's own child list unchanged.
	 */
	constructor(text: class_2561): this(text.method_10851(), text.method_10866(), ObjectArrayList(text.method_10855()))

	fun append(text: class_2561) {
		children += text
	}

	/**
	 * Each unary plus appends one child and returns the builder, so +"a" yields a TextBuilder that
	 * the plus overloads below can continue.
	 */
	inline operator fun String.unaryPlus(): TextBuilder {
		append(class_2561.method_43470(this))
		return this@TextBuilder
	}

	inline operator fun class_2561.unaryPlus(): TextBuilder {
		append(this)
		return this@TextBuilder
	}

	inline operator fun class_7417.unaryPlus(): TextBuilder {
		append(class_5250.method_43477(this))
		return this@TextBuilder
	}

	/**
	 * Appends to the builder on the left, not a new one: +"a" + "b" adds two children to the same
	 * list and returns that builder.
	 */
	inline operator fun TextBuilder.plus(other: String): TextBuilder {
		append(class_2561.method_43470(other))
		return this
	}

	inline operator fun TextBuilder.plus(other: class_2561): TextBuilder {
		append(other)
		return this
	}

	inline operator fun TextBuilder.plus(other: class_7417): TextBuilder {
		append(class_5250.method_43477(other))
		return this
	}

	inline fun String.colored(color: Color) = colored(color.value)

	inline fun String.colored(color: Int) = append(class_2561.method_43470(this).method_54663(color))

	inline fun String.formatted(formatting: class_124) = append(class_2561.method_43470(this).method_27692(formatting))

	inline fun String.styled(style: class_2583) = append(class_2561.method_43470(this).method_10862(style))

	/**
	 * Runs the block on a fresh StyleBuilder, builds its style and appends the string through the
	 * class_2583 overload.
	 */
	inline fun String.styled(builder: StyleBuilder.() -> Unit) {
		styled(StyleBuilder().apply(builder).build())
	}

	inline fun class_2588.colored(color: Color) = colored(color.value)

	/**
	 * Wraps the class_2588 as content with no children, using a style derived from
	 * class_2583.field_24360 with the color applied.
	 */
	inline fun class_2588.colored(color: Int) {
		append(class_5250(this, ObjectArrayList(), class_2583.field_24360.method_36139(color)))
	}

	inline fun class_2588.formatted(formatting: class_124) {
		append(class_5250(this, ObjectArrayList(), class_2583.field_24360.method_27706(formatting)))
	}

	inline fun class_2588.styled(style: class_2583) {
		append(class_5250(this, ObjectArrayList(), style))
	}

	inline fun class_2588.styled(builder: StyleBuilder.() -> Unit) {
		styled(StyleBuilder().apply(builder).build())
	}

	/**
	 * Combines the constructor's content and style with every child appended so far, in append
	 * order.
	 */
	fun build(): class_5250 = class_5250(
		content,
		children,
		style,
	)
}
