// Stand-in for Minecraft's ServerPlayerEntity (server.network.ServerPlayerEntity).
package net.minecraft;

import java.util.OptionalInt;

public class class_3222 extends class_1657 {
    private int syncId;

    public class_3222(class_1937 world) {
        super(world);
    }

    /**
     * Never empty here, unlike Minecraft's null-menu result.
     */
    public OptionalInt method_17355(class_3908 factory) {
        syncId = syncId % 100 + 1;
        field_7512 = factory.createMenu(syncId, method_31548(), this);
        return OptionalInt.of(syncId);
    }
}
