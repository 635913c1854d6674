// Stand-in for Minecraft's PlayerEntity (intermediary name class_1657); not the game's code: it keeps
// the messages it was sent, and whether each went to the overlay, so a run can read them back.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 {
    /** Every message sent, in order. */
    public final List<class_2561> messages = new ArrayList<>();

    /** The overlay flag of each message sent, in the same order. */
    public final List<Boolean> overlays = new ArrayList<>();

    /** sendMessage. */
    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message);
        overlays.add(overlay);
    }
}
