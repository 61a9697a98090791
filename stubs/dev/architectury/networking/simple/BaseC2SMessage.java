// Stand-in for Architectury API's BaseC2SMessage: sendToServer() goes through a loopback buffer to the registered decoder.
package dev.architectury.networking.simple;

import dev.architectury.networking.NetworkManager;

import net.minecraft.class_1657;
import net.minecraft.class_9129;

public abstract class BaseC2SMessage {
    public abstract MessageType getType();

    public abstract void write(class_9129 buf);

    public abstract void handle(NetworkManager.PacketContext context);

    public final void sendToServer() {
        class_9129 buf = new class_9129();
        write(buf);
        BaseC2SMessage received = NetworkManager.C2S.get(getType().id()).decoder().decode(buf);
        received.handle(new NetworkManager.PacketContext() {
            @Override
            public void queue(Runnable task) {
                // Runs the task at once, whereas Architectury queues it for the receiving side's
                // main thread.
                task.run();
            }

            @Override
            public class_1657 getPlayer() {
                return NetworkManager.serverPlayer;
            }
        });
    }
}
