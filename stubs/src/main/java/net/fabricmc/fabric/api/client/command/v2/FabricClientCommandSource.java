// Stand-in for Fabric API's FabricClientCommandSource; not Fabric API's code.
package net.fabricmc.fabric.api.client.command.v2;

import net.minecraft.class_2172;
import net.minecraft.class_2561;

public interface FabricClientCommandSource extends class_2172 {
    /** Sends feedback to the player. */
    void sendFeedback(class_2561 message);

    /** Sends an error to the player. */
    void sendError(class_2561 message);
}
