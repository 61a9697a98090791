// Stand-in for Minecraft's Screen (client.gui.screen.Screen): its size, children, clicks and the shift key.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    public static boolean shiftDown;
    public int field_22789;
    public int field_22790;
    protected class_310 field_22787;
    protected class_327 field_22793;
    private final List<class_339> children = new ArrayList<>();

    protected class_437(class_2561 title) {
    }

    public final void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        children.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_339> T method_37063(T child) {
        children.add(child);
        return child;
    }

    public List<class_339> method_25396() {
        return children;
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_339 child : children) {
            child.method_25394(context, mouseX, mouseY, delta);
        }
    }

    /**
     * Any button counts; Minecraft's widgets respond only to the left button by default.
     */
    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_339 child : children) {
            if (child.field_22763 && child.method_25405(mouseX, mouseY)) {
                child.method_25348(mouseX, mouseY);
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the shiftDown field, not the keyboard as Minecraft does.
     */
    public static boolean method_25442() {
        return shiftDown;
    }
}
