// Stand-in for Minecraft's ClickableWidget (client.gui.widget.ClickableWidget): position, size, hover and active state.
package net.minecraft;

public abstract class class_339 {
    public boolean field_22763 = true;
    protected int field_22758;
    protected int field_22759;
    protected boolean field_22762;
    private final int x;
    private final int y;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.field_22758 = width;
        this.field_22759 = height;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    /**
     * Ignores field_22763; Minecraft's ClickableWidget also requires the widget to be active and
     * visible.
     */
    public boolean method_25405(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + field_22758 && mouseY < y + field_22759;
    }

    public final void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        field_22762 = method_25405(mouseX, mouseY);
        method_48579(context, mouseX, mouseY, delta);
    }

    protected abstract void method_48579(class_332 context, int mouseX, int mouseY, float delta);

    protected abstract void method_47399(class_6382 builder);

    public void method_25348(double mouseX, double mouseY) {
    }
}
