// Stand-in for Architectury API's NetworkManager: the C2S receivers by id, and the player on the server end of the loopback.
package dev.architectury.networking;

import dev.architectury.networking.simple.MessageType;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1657;
import net.minecraft.class_2960;

public final class NetworkManager {
    public static final Map<class_2960, MessageType> C2S = new HashMap<>();
    public static class_1657 serverPlayer;

    public interface PacketContext {
        void queue(Runnable task);

        class_1657 getPlayer();
    }
}
