/*
 * Mixin accessor interface that gives other code direct read access to a class_9279 field.
 */
package me.zalrator.rimelib.mixins.accessors;

import net.minecraft.class_2487;
import net.minecraft.class_9279;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_9279.class)
public interface NbtComponentAccessor {
    /**
     * With no name given, Mixin takes the target field name from the getter, here nbt.
     */
    @Accessor()
    class_2487 getNbt();
}
