// Stand-in for Minecraft's Text (intermediary name class_2561); not the game's code.
package net.minecraft;

import java.util.List;

public interface class_2561 {
    /** The content. */
    class_7417 method_10851();

    /** The style. */
    class_2583 method_10866();

    /** The siblings, in order. */
    List<class_2561> method_10855();

    /** A literal text of the given string. */
    static class_5250 method_43470(String string) {
        return class_5250.method_43477(class_8828.method_54232(string));
    }

    /** The plain text of the content, then of each sibling. */
    default String getString() {
        StringBuilder builder = new StringBuilder();
        class_7417 content = method_10851();
        if (content instanceof class_8828 plain) builder.append(plain.comp_737());
        else if (content instanceof class_2588 translatable) builder.append(translatable.method_11022());
        for (class_2561 sibling : method_10855()) builder.append(sibling.getString());
        return builder.toString();
    }
}
