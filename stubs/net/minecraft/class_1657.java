// Stand-in for Minecraft's PlayerEntity (entity.player.PlayerEntity).
package net.minecraft;

public class class_1657 {
    /**
     * Starts null, unlike Minecraft's player inventory handler.
     */
    public class_1703 field_7512;
    private final class_1937 world;
    private final class_1661 inventory = new class_1661();

    public class_1657(class_1937 world) {
        this.world = world;
    }

    public class_1937 method_37908() {
        return world;
    }

    public class_1661 method_31548() {
        return inventory;
    }
}
