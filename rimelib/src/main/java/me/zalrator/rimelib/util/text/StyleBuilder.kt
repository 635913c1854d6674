package me.zalrator.rimelib.util.text

import net.minecraft.class_2583

/**
 * Builds a style from the given starting style; each attribute left null stays as the starting
 * style has it.
 */
@TextDsl
class StyleBuilder(private val style: class_2583 = class_2583.field_24360) {
	/**
	 * The RGB color.
	 */
	var color: Int? = null

	/**
	 * Whether the text is bold.
	 */
	var bold: Boolean? = null

	/**
	 * Whether the text is italic.
	 */
	var italic: Boolean? = null

	/**
	 * Whether the text is underlined.
	 */
	var underlined: Boolean? = null

	/**
	 * Whether the text is strikethrough.
	 */
	var strikethrough: Boolean? = null

	/**
	 * Whether the text is obfuscated.
	 */
	var obfuscated: Boolean? = null

	/**
	 * Applies each attribute that is set onto the starting style.
	 */
	fun build(): class_2583 {
		var result = style
		color?.let { result = result.method_36139(it) }
		bold?.let { result = result.method_10982(it) }
		italic?.let { result = result.method_10978(it) }
		underlined?.let { result = result.method_30938(it) }
		strikethrough?.let { result = result.method_36140(it) }
		obfuscated?.let { result = result.method_36141(it) }
		return result
	}
}
