/*
 * Registers Brigadier command trees through Fabric's command registration events, and reads parsed
 * arguments back from a command context. Each `register` overload wraps the builder lambda in a
 * callback. When the event fires, that callback builds a literal node named by `namespace` and
 * adds it under the dispatcher root. `getArgument` takes the argument's class from its reified
 * type. `arguments()` looks up the argument whose name matches a delegated property.
 */
@file:JvmName("CommandEventExtensionsKt")

package me.zalrator.rimelib.util.command

import com.mojang.brigadier.CommandDispatcher
import com.mojang.brigadier.context.CommandContext
import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback
import net.fabricmc.fabric.api.event.Event
import net.minecraft.commands.CommandBuildContext
import net.minecraft.commands.CommandSource
import net.minecraft.commands.CommandSourceStack
import net.minecraft.commands.Commands

@Environment(EnvType.CLIENT)
inline fun Event<ClientCommandRegistrationCallback>.register(
    namespace: String,
    crossinline builder: LiteralArgumentBuilder<FabricClientCommandSource>.() -> Unit,
) {
    register(object: ClientCommandRegistrationCallback {
        override fun register(
            dispatcher: CommandDispatcher<FabricClientCommandSource>,
            context: CommandBuildContext
        ) {
            dispatcher.root.addChild(LiteralArgumentBuilder<FabricClientCommandSource>(namespace).apply(builder).build())
        }
    })
}

@Environment(EnvType.SERVER)
inline fun Event<CommandRegistrationCallback>.register(
    namespace: String,
    environment: Commands.CommandSelection = Commands.CommandSelection.ALL,
    crossinline builder: LiteralArgumentBuilder<CommandSourceStack>.() -> Unit,
) {
    register(object: CommandRegistrationCallback {
        override fun register(
            dispatcher: CommandDispatcher<CommandSourceStack>,
            context: CommandBuildContext,
            env: Commands.CommandSelection
        ) {
            // With ALL, every firing adds the node. Otherwise the node is added only when the
            // fired selection matches: requesting DEDICATED adds nothing when env is INTEGRATED.
            if (environment == Commands.CommandSelection.ALL || environment == env) {
                dispatcher.root.addChild(
                    LiteralArgumentBuilder<CommandSourceStack>(namespace).apply(builder).build()
                )
            }
        }
    })
}

inline fun <reified T : Any> CommandContext<out CommandSource>.getArgument(name: String): T = getArgument(name, T::class.java)

@Suppress("UNCHECKED_CAST")
fun <T> CommandContext<*>.arguments() = PropertyDelegateProvider { _: Void?, property: KProperty<*> ->
    val clazz = property.returnType.classifier as? KClass<*> ?: throw IllegalArgumentException(
        "Property '${property.name}' must have a KClass type")

    // The lookup runs once, when the delegate is provided, so a failing lookup throws at the
    // declaration rather than at first read.
    val argument = getArgument(property.name, clazz.java)

    ReadOnlyProperty<Void?, T> { _, _ -> argument as T }
}
