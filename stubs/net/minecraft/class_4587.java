// Stand-in for Minecraft's MatrixStack (client.util.math.MatrixStack); it draws nothing.
package net.minecraft;

public class class_4587 {
    public void method_22903() {
    }

    public void method_22909() {
    }
}
