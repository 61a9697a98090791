// Stand-in for Architectury API's MessageType: a message id and its decoder.
package dev.architectury.networking.simple;

import net.minecraft.class_2960;

public record MessageType(class_2960 id, MessageDecoder<?> decoder) {
}
