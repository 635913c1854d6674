// Stand-in for Fabric Loader's mixin work, done here as a java agent; not the loader's code. It
// applies the mixin configs named by each fabric.mod.json on the class path.
package net.fabricmc.loader.impl;

import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.Enumeration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public final class MixinAgent {
    private static final Pattern MIXINS = Pattern.compile("\"mixins\"\\s*:\\s*\\[([^\\]]*)]");
    private static final Pattern CONFIG = Pattern.compile("\"([^\"]+\\.json)\"");
    private static final Pattern SKIPPED = Pattern.compile("(java|jdk|sun|kotlin|org/spongepowered|org/objectweb)/");

    private MixinAgent() {
    }

    /** Starts Mixin, adds every mod's mixin configs and transforms the classes loaded from now on. */
    public static void premain(String args, Instrumentation instrumentation) throws Exception {
        MixinBootstrap.init();
        Enumeration<URL> mods = ClassLoader.getSystemClassLoader().getResources("fabric.mod.json");
        while (mods.hasMoreElements()) {
            String json;
            try (InputStream in = mods.nextElement().openStream()) {
                json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Matcher list = MIXINS.matcher(json);
            if (list.find()) {
                // Any quoted name ending in .json inside the array is added, config of an object
                // entry included, with its environment field ignored; Fabric Loader parses the
                // JSON and skips configs meant for the other side.
                Matcher config = CONFIG.matcher(list.group(1));
                while (config.find()) {
                    Mixins.addConfiguration(config.group(1));
                }
            }
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        // The side is always client here; under Fabric Loader it comes from the launch's
        // environment type.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        IMixinTransformer transformer = ((MixinAgentService) MixinService.getService()).createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined,
                    ProtectionDomain domain, byte[] bytes) {
                if (name == null || SKIPPED.matcher(name).lookingAt()) {
                    return null;
                }
                try {
                    String binaryName = name.replace('/', '.');
                    return transformer.transformClassBytes(binaryName, binaryName, bytes);
                } catch (Throwable e) {
                    e.printStackTrace();
                    return null;
                }
            }
        });
    }
}
