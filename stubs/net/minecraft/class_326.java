// Stand-in for Minecraft's ItemColorProvider (client.color.item.ItemColorProvider).
package net.minecraft;

public interface class_326 {
    int getColor(class_1799 stack, int tintIndex);
}
