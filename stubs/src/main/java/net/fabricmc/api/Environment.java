// Stand-in for Fabric Loader's Environment annotation; not the loader's code. Nothing strips the
// marked members here.
package net.fabricmc.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Environment {
    EnvType value();
}
