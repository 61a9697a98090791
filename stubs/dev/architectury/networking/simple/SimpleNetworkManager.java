// Stand-in for Architectury API's SimpleNetworkManager: registers C2S messages under its namespace.
package dev.architectury.networking.simple;

import dev.architectury.networking.NetworkManager;

import net.minecraft.class_2960;

public final class SimpleNetworkManager {
    private final String namespace;

    private SimpleNetworkManager(String namespace) {
        this.namespace = namespace;
    }

    public static SimpleNetworkManager create(String namespace) {
        return new SimpleNetworkManager(namespace);
    }

    public <T extends BaseC2SMessage> MessageType registerC2S(String id, MessageDecoder<T> decoder) {
        MessageType type = new MessageType(class_2960.method_60655(namespace, id), decoder);
        // Only records the type in a map, whereas Architectury also registers a network receiver
        // for it.
        NetworkManager.C2S.put(type.id(), type);
        return type;
    }
}
