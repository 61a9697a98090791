// Stand-in for Minecraft's HitResult (util.hit.HitResult).
package net.minecraft;

public abstract class class_239 {
}
