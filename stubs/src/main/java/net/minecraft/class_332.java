// Stand-in for Minecraft's DrawContext (intermediary name class_332); not the game's code and no
// renderer: it keeps each call so a run can read it back.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    /** One drawText call. */
    public record Drawn(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) {
    }

    /** Every drawText call, in order. */
    public final List<Drawn> drawn = new ArrayList<>();

    /** drawText: returns the x after the text. */
    public int method_51439(class_327 renderer, class_2561 text, int x, int y, int color, boolean shadow) {
        drawn.add(new Drawn(renderer, text, x, y, color, shadow));
        return x + renderer.method_27525(text);
    }
}
