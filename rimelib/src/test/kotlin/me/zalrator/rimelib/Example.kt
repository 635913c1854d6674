/*
 * Acts as both a client mod and the host that runs it. It registers a client command tree on the
 * Fabric command event, fires that event into its own dispatcher, runs two typed commands and
 * prints the texts the player received. It then saves and reloads a config through a temporary
 * JSON file with ExampleConfigManager, and reads custom data and lore back from a stack built with
 * two components.
 */
package me.zalrator.rimelib

import java.nio.file.Files

import com.mojang.brigadier.CommandDispatcher
import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.exceptions.CommandSyntaxException
import kotlinx.serialization.Serializable

import me.zalrator.rimelib.config.ConfigBuilder
import me.zalrator.rimelib.config.kotlinx.JsonSerializerConfigManager
import me.zalrator.rimelib.util.client
import me.zalrator.rimelib.util.command.arguments
import me.zalrator.rimelib.util.command.register
import me.zalrator.rimelib.util.customData
import me.zalrator.rimelib.util.lore
import me.zalrator.rimelib.util.player
import me.zalrator.rimelib.util.text.sendText
import me.zalrator.rimelib.util.text.text

import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource
import net.minecraft.class_1799
import net.minecraft.class_2487
import net.minecraft.class_2561
import net.minecraft.class_746
import net.minecraft.class_7157
import net.minecraft.class_9279
import net.minecraft.class_9290
import net.minecraft.class_9334

/**
 * A mod's config.
 */
@Serializable
data class ExampleConfig(val greeting: String, val sides: Int)

/**
 * Saves and loads [ExampleConfig] as JSON.
 */
object ExampleConfigManager : JsonSerializerConfigManager<ExampleConfig, ConfigBuilder<ExampleConfig>>() {
    override val serializer = ExampleConfig.serializer()
}

/**
 * Uses the library as a mod does, and does the host's part: fires the command registration, types
 * two commands as a player would, and builds an item stack.
 */
fun main() {
    // The mod's part: a client command that answers the player with a built text.
    ClientCommandRegistrationCallback.EVENT.register("rime") {
        literal("roll") {
            // The bounds 1 and 20 are checked while the input is parsed, so a number outside them
            // fails before the executes block runs.
            argument("sides", IntegerArgumentType.integer(1, 20)) {
                executes { ctx ->
                    val sides: Int by ctx.arguments()
                    // The roll is not random: it is always sides / 2 + 1, so "rime roll 6" answers
                    // 4 in colour 0x55FF55. If player is null, the safe call sends nothing.
                    player?.sendText {
                        +"Rolled a d" + "$sides: "
                        "${sides / 2 + 1}".colored(0x55FF55)
                    }
                }
            }
        }
    }

    // The host's part: a player, a dispatcher the event is fired into, and what the player types.
    client.field_1724 = class_746()
    val dispatcher = CommandDispatcher<FabricClientCommandSource>()
    // Firing the event is what adds the "rime" tree to this dispatcher, so it must happen before
    // any execute call.
    ClientCommandRegistrationCallback.EVENT.invoker().register(dispatcher, object : class_7157 {})
    val source = object : FabricClientCommandSource {
        override fun sendFeedback(message: class_2561) = println(message.string)
        override fun sendError(message: class_2561) = println(message.string)
    }
    dispatcher.execute("rime roll 6", source)
    try {
        // 99 is above the maximum of 20, so execute throws CommandSyntaxException and no message
        // is sent.
        dispatcher.execute("rime roll 99", source)
    } catch (e: CommandSyntaxException) {
        println("Syntax error: ${e.message}")
    }
    for (message in player!!.messages) {
        // Each part is printed with its colour as six hex digits, so 0x55FF55 shows as #55FF55. A
        // part whose style has no colour prints as no colour.
        println("Player got: " + message.method_10855().joinToString(" + ") { part ->
            val color = part.method_10866().method_10973()?.let { "#%06X".format(it.method_27716()) }
            "\"${part.string}\" (${color ?: "no colour"})"
        })
    }

    val file = Files.createTempDirectory("rimelib-example").resolve("example.json")
    ExampleConfigManager.save(ExampleConfig("hello", 6), file)
    println("Saved ${file.fileName}: ${Files.readString(file)}")
    println("Loaded: ${ExampleConfigManager.load(file)}")
    // The file is deleted first because Files.delete fails on a directory that is not empty.
    Files.delete(file)
    Files.delete(file.parent)

    val stack = class_1799()
    stack.method_57379(class_9334.field_49628, class_9279.method_57456(class_2487().apply { method_10582("owner", "rime") }))
    stack.method_57379(class_9334.field_49632, class_9290(listOf("A frosted stone".text)))
    println("Custom data owner: ${stack.customData.method_10558("owner")}")
    println("Lore: ${stack.lore.joinToString { it.string }}")
}
