// Stand-in for Minecraft's NbtString (nbt.NbtString).
package net.minecraft;

public record class_2519(String value) implements class_2520 {
}
