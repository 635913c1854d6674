/*
 * Tests the command DSL, whose command, literal, argument, requires, executes, redirect, fork and
 * suggests calls build brigadier node trees that a CommandDispatcher parses and runs. It also
 * tests the register helpers that add such trees to the Fabric client and server command events.
 * Each test records what ran, either in seen or in a source's feedback, and checks it.
 */
package me.zalrator.rimelib.util.command

import com.mojang.brigadier.Command
import com.mojang.brigadier.CommandDispatcher
import com.mojang.brigadier.arguments.IntegerArgumentType
import com.mojang.brigadier.context.CommandContext
import com.mojang.brigadier.exceptions.CommandSyntaxException
import com.mojang.brigadier.suggestion.SuggestionsBuilder
import com.mojang.brigadier.tree.ArgumentCommandNode
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback
import net.minecraft.class_2168
import net.minecraft.class_2170
import net.minecraft.class_2172
import net.minecraft.class_2561
import net.minecraft.class_7157

import org.junit.jupiter.api.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotSame
import kotlin.test.assertSame

class CommandTest {
    class Source(val name: String, val op: Boolean = false) : class_2172

    class ClientSource : FabricClientCommandSource {
        val feedback = mutableListOf<String>()
        override fun sendFeedback(message: class_2561) { feedback += message.string }
        override fun sendError(message: class_2561) { feedback += "error: " + message.string }
    }

    private val access = object : class_7157 {}
    private val seen = mutableListOf<String>()

    /**
     * Adds each built node as a child of a new dispatcher's root.
     */
    private fun dispatch(vararg nodes: com.mojang.brigadier.tree.CommandNode<Source>) =
        CommandDispatcher<Source>().apply { nodes.forEach { root.addChild(it) } }

    @Test
    fun `a built tree runs typed input, reads its argument and keeps nodes from sources that fail requires`() {
        val dispatcher = dispatch(command("rime") {
            literal("add") {
                argument("n", IntegerArgumentType.integer(0)) {
                    executes { ctx ->
                        val n: Int by ctx.arguments()
                        // The delegated n and getArgument both read the argument named n, so input
                        // 4 from source a records "a 4 4".
                        seen += "${ctx.source.name} $n ${ctx.getArgument<Int>("n")}"
                    }
                }
            }
            literal("admin") {
                // A source that fails this check cannot see the node, so its input fails to parse
                // rather than running.
                requires { it.op }
                executes(Command { 5 })
            }
        })
        // The executes block returns nothing, yet execute reports Command.SINGLE_SUCCESS, while
        // Command { 5 } passes its 5 through.
        assertEquals(Command.SINGLE_SUCCESS, dispatcher.execute("rime add 4", Source("a")))
        assertEquals(listOf("a 4 4"), seen)
        assertEquals(5, dispatcher.execute("rime admin", Source("op", op = true)))
        assertFailsWith<CommandSyntaxException> { dispatcher.execute("rime admin", Source("b")) }
        // -1 is below the argument's minimum of 0.
        assertFailsWith<CommandSyntaxException> { dispatcher.execute("rime add -1", Source("a")) }
    }

    @Test
    fun `redirect runs the target with the modified source, fork once per source`() {
        val target = command<Source>("rime") { literal("who") { executes { seen += it.source.name } } }
        val dispatcher = dispatch(
            target,
            command("alias") { redirect(target) { Source("modified") } },
            command("all") { fork(target) { listOf(Source("x"), Source("y")) } },
        )
        // The redirect swaps in Source("modified") before who runs, so the caller's name a is
        // never recorded.
        dispatcher.execute("alias who", Source("a"))
        // fork runs who once for each source the function returns, so two sources give a result of
        // 2 and record x then y.
        assertEquals(2, dispatcher.execute("all who", Source("a")))
        assertEquals(listOf("modified", "x", "y"), seen)
        // A node that already has a child cannot also redirect, so building it throws.
        assertFailsWith<IllegalArgumentException> { command<Source>("bad") { literal("x"); redirect(target) } }
    }

    @Test
    fun `an incomplete command fails with the unknown-argument error`() {
        val dispatcher = dispatch(command("rime") { executes(IncompleteCommand.getInstance()) })
        val error = assertFailsWith<CommandSyntaxException> { dispatcher.execute("rime", Source("a")) }
        // The failure has the dispatcher's unknown-argument type, not an error raised by the
        // command itself.
        assertSame(CommandSyntaxException.BUILT_IN_EXCEPTIONS.dispatcherUnknownArgument(), error.type)
    }

    @Test
    fun `suggests gives the built argument node its provider`() {
        val node = command<Source>("rime") {
            argument("n", IntegerArgumentType.integer()) { suggests { _, builder -> builder.suggest("1").suggest("2").buildFuture() } }
        }
        // The rime node's only child is the argument node that the suggests call configured.
        val argument = node.children.single() as ArgumentCommandNode<Source, *>
        assertEquals(listOf("1", "2"), argument.listSuggestions(CommandContext(Source("a"), mapOf()), SuggestionsBuilder()).get().list)
    }

    @Test
    fun `a client command is added to each dispatcher the event is fired into`() {
        // EVENT is a static field, so this registration stays in place for any later test in the
        // same run.
        ClientCommandRegistrationCallback.EVENT.register("rime") {
            literal("ping") { executes { it.source.sendFeedback(class_2561.method_43470("pong")) } }
        }
        val first = CommandDispatcher<FabricClientCommandSource>()
        val second = CommandDispatcher<FabricClientCommandSource>()
        ClientCommandRegistrationCallback.EVENT.invoker().register(first, access)
        ClientCommandRegistrationCallback.EVENT.invoker().register(second, access)
        val source = ClientSource()
        first.execute("rime ping", source)
        assertEquals(listOf("pong"), source.feedback)
        // Each firing builds its own rime node, so the two dispatchers do not share it.
        assertNotSame(first.root.children.single(), second.root.children.single())
    }

    @Test
    fun `a server command is added for its environment only, or for all by default`() {
        // This command names field_25420 as its only environment; the next one names none and is
        // added for every environment.
        CommandRegistrationCallback.EVENT.register("dedicated", class_2170.class_5364.field_25420) { executes { } }
        CommandRegistrationCallback.EVENT.register("everywhere") { executes { } }
        fun fire(environment: class_2170.class_5364) = CommandDispatcher<class_2168>()
            .also { CommandRegistrationCallback.EVENT.invoker().register(it, access, environment) }
            .root.children.map { it.name }
        assertEquals(listOf("dedicated", "everywhere"), fire(class_2170.class_5364.field_25420))
        // Firing with field_25421 adds only the command that was registered without an
        // environment.
        assertEquals(listOf("everywhere"), fire(class_2170.class_5364.field_25421))
    }
}
