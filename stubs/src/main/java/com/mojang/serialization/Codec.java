// Stand-in for DataFixerUpper's Codec; not DataFixerUpper's code: only the int codec the project
// names.
package com.mojang.serialization;

import com.mojang.serialization.codecs.PrimitiveCodec;

public interface Codec<A> {
    /** The codec of ints. */
    PrimitiveCodec<Integer> INT = new PrimitiveCodec<>() {
    };
}
