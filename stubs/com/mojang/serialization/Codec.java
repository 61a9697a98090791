// Stand-in for Mojang's Codec: decodes one plain value.
package com.mojang.serialization;

public interface Codec<A> {
    Codec<Integer> INT = input -> ((Number) input).intValue();

    A decode(Object input);

    default MapCodec<A> fieldOf(String name) {
        return fields -> decode(fields.get(name));
    }
}
