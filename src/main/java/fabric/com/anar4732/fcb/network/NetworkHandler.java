/*
 * Creates the fcb channel and registers one client-to-server message, fcb_factory_update, built
 * from a buffer by PacketFCBFUpdate's buffer constructor. init has an empty body, but calling it
 * loads the class, which runs the static registration.
 */
package fabric.com.anar4732.fcb.network;

import dev.architectury.networking.simple.BaseC2SMessage;
import dev.architectury.networking.simple.MessageType;
import dev.architectury.networking.simple.SimpleNetworkManager;

public class NetworkHandler {
    //------Protocol------
    public static final SimpleNetworkManager INSTANCE = SimpleNetworkManager.create("fcb");

    public static final MessageType FCBFUpdate = INSTANCE.registerC2S("fcb_factory_update", PacketFCBFUpdate::new);

    public static void init() {}

    public static void sendToServer(BaseC2SMessage msg) {
        msg.sendToServer();
    }
}
