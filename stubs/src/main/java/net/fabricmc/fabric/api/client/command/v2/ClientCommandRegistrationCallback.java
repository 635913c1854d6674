// Stand-in for Fabric API's ClientCommandRegistrationCallback; not Fabric API's code. The host fires
// it with each new client dispatcher.
package net.fabricmc.fabric.api.client.command.v2;

import com.mojang.brigadier.CommandDispatcher;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_7157;

@FunctionalInterface
public interface ClientCommandRegistrationCallback {
    /** Every registered callback runs when the host fires it. */
    Event<ClientCommandRegistrationCallback> EVENT = EventFactory.createArrayBacked(ClientCommandRegistrationCallback.class, callbacks -> (dispatcher, registryAccess) -> {
        for (ClientCommandRegistrationCallback callback : callbacks) callback.register(dispatcher, registryAccess);
    });

    /** Called to register client commands into the dispatcher. */
    void register(CommandDispatcher<FabricClientCommandSource> dispatcher, class_7157 registryAccess);
}
