// Stand-in for Minecraft's TextRenderer (client.font.TextRenderer); it draws nothing.
package net.minecraft;

public class class_327 {
}
