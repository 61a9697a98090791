// Stand-in for Minecraft's LootWorldContext (loot.context.LootWorldContext) and its Builder.
package net.minecraft;

public final class class_8567 {
    public static class class_8568 {
    }
}
