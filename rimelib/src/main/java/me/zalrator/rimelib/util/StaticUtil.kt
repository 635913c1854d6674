package me.zalrator.rimelib.util

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.loader.api.FabricLoader
import net.minecraft.class_310
import net.minecraft.class_746

/**
 * The Minecraft instance.
 */
@get:Environment(EnvType.CLIENT)
val client: class_310 get() = class_310.method_1551()

/**
 * The current LocalPlayer.
 */
@get:Environment(EnvType.CLIENT)
val player: class_746? get() = class_310.method_1551().field_1724

/**
 * The FabricLoader instance.
 */
val fabricLoader: FabricLoader get() = FabricLoader.getInstance()
