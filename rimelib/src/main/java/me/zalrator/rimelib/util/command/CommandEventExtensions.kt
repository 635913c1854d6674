/*
 * Registers DSL-built command trees on Fabric's client and server command registration events, and
 * reads parsed arguments out of a CommandContext. Each register call builds a
 * LiteralArgumentBuilder named by namespace inside the callback. The tree is therefore rebuilt
 * every time the event fires and is attached straight to the dispatcher root.
 */
package me.zalrator.rimelib.util.command

import com.mojang.brigadier.context.CommandContext
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback
import net.fabricmc.fabric.api.event.Event
import net.minecraft.class_2168
import net.minecraft.class_2170
import net.minecraft.class_2172
import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass

@Environment(EnvType.CLIENT)
inline fun Event<ClientCommandRegistrationCallback>.register(namespace: String, noinline builder: LiteralArgumentBuilder<FabricClientCommandSource>.() -> Unit) = register(ClientCommandRegistrationCallback { dispatcher, _ ->
    dispatcher.root.addChild(LiteralArgumentBuilder<FabricClientCommandSource>(namespace).apply(builder).build())
})

@Environment(EnvType.SERVER)
inline fun Event<CommandRegistrationCallback>.register(namespace: String, environment: class_2170.class_5364 = class_2170.class_5364.field_25419, noinline builder: LiteralArgumentBuilder<class_2168>.() -> Unit) = register(CommandRegistrationCallback { dispatcher, _, env ->
    if (environment == class_2170.class_5364.field_25419 || environment == env) {
        dispatcher.root.addChild(LiteralArgumentBuilder<class_2168>(namespace).apply(builder).build())
    }
})

inline fun <reified T : Any> CommandContext<out class_2172>.getArgument(name: String): T = getArgument(name, T::class.java)

// Resolves the argument named like the delegated property, using the property's type
@Suppress("UNCHECKED_CAST")
fun <T> CommandContext<*>.arguments() = PropertyDelegateProvider<Nothing?, ReadOnlyProperty<Nothing?, T>> { _, property ->
    val kClass = property.returnType.classifier as? KClass<*> ?: throw IllegalArgumentException("Property '${property.name}' must have a KClass type")
    // The argument is fetched once, when the delegate is provided, and every later read returns
    // that cached value. Lookup errors therefore surface where the property is declared, not where
    // it is read.
    val argument = getArgument(property.name, kClass.java) as T
    ReadOnlyProperty<Nothing?, T> { _, _ ->
        argument
    }
}
