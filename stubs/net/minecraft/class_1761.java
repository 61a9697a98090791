// Stand-in for Minecraft's ItemGroup (item.ItemGroup), a creative tab.
package net.minecraft;

public final class class_1761 {
}
