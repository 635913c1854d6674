// Stand-in for Minecraft's ChatHud (intermediary name class_338); not the game's code: it keeps the
// messages it was given.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_338 {
    /** Every message added, in order. */
    public final List<class_2561> messages = new ArrayList<>();

    /** addMessage. */
    public void method_1812(class_2561 message) {
        messages.add(message);
    }
}
