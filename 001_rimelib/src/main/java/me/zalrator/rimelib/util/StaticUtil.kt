package me.zalrator.rimelib.util

import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.loader.api.FabricLoader
import net.minecraft.client.Minecraft
import net.minecraft.client.player.LocalPlayer

/**
 * The Minecraft instance.
 */
@get:Environment(EnvType.CLIENT)
val client: Minecraft get() = Minecraft.getInstance()

/**
 * The current LocalPlayer.
 */
@get:Environment(EnvType.CLIENT)
val player: LocalPlayer? get() = Minecraft.getInstance().player

/**
 * The FabricLoader instance.
 */
val fabricLoader: FabricLoader get() = FabricLoader.getInstance()
