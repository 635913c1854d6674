// Stand-in for DataFixerUpper's PrimitiveCodec; not DataFixerUpper's code.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;

public interface PrimitiveCodec<A> extends Codec<A> {
}
