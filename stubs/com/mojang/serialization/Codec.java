// Stand-in for the host (DataFixerUpper): a codec; only unit codecs (one constant value) are made.
package com.mojang.serialization;

import java.util.function.Supplier;

public interface Codec<A> {
    /**
     * Returns a codec with no behaviour, while DataFixerUpper's unit codec decodes to the supplied
     * value.
     */
    static <A> Codec<A> unit(Supplier<A> defaultValue) { return new Codec<A>() { }; }
}
