// Stand-in for Minecraft's PlayerInventory (entity.player.PlayerInventory): hotbar 0-8, main 9-35.
package net.minecraft;

public class class_1661 extends class_1277 {
    public class_1661() {
        super(36);
    }
}
