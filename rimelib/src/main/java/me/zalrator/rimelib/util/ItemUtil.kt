package me.zalrator.rimelib.util

import it.unimi.dsi.fastutil.objects.ObjectLists

import me.zalrator.rimelib.mixins.accessors.NbtComponentAccessor

import net.minecraft.class_2487
import net.minecraft.class_2561
import net.minecraft.class_9279
import net.minecraft.class_9322
import net.minecraft.class_9334

/**
 * Retrieves the NBT compound stored inside the NBT component.
 * @return the stored nbt
 * @see NbtComponentAccessor.getNbt
 */
inline val class_9279.nbt: class_2487
    get() = (this as NbtComponentAccessor).nbt

/**
 * Retrieves the NBT compound stored inside an item's custom data component,
 * or the default component's NBT if there is none.
 * @return the stored nbt
 * @see nbt
 */
inline val class_9322.customData: class_2487
    get() = (method_57353().method_58694(class_9334.field_49628) ?: class_9279.field_49302).nbt

/**
 * Retrieves an item's lore lines.
 * @return the list of text lines or an empty list
 */
inline val class_9322.lore: List<class_2561>
    get() = method_57353().method_58694(class_9334.field_49632)?.comp_2400() ?: ObjectLists.emptyList()
