// Stand-in for Architectury API's MessageDecoder.
package dev.architectury.networking.simple;

import net.minecraft.class_9129;

public interface MessageDecoder<T extends BaseC2SMessage> {
    T decode(class_9129 buf);
}
