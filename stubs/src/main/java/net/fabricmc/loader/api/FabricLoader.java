// Stand-in for Fabric Loader's FabricLoader; not the loader's code. Whether this is a development
// environment comes from the system property fabric.development, as under the loader.
package net.fabricmc.loader.api;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    /** The loader. */
    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    /** Whether the system property fabric.development is true. */
    public boolean isDevelopmentEnvironment() {
        return Boolean.getBoolean("fabric.development");
    }
}
