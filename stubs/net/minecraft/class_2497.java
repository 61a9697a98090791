// Stand-in for Minecraft's NbtInt (nbt.NbtInt).
package net.minecraft;

public record class_2497(int value) implements class_2520 {
}
