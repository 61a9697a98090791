// Stand-in for Minecraft's SliderWidget (client.gui.widget.SliderWidget): a click sets the value from x.
package net.minecraft;

public abstract class class_357 extends class_339 {
    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 message, double value) {
        super(x, y, width, height, message);
        this.field_22753 = value;
    }

    protected abstract void method_25346();

    protected abstract void method_25344();

    @Override
    public void method_25348(double mouseX, double mouseY) {
        field_22753 = Math.max(0, Math.min(1, (mouseX - (method_46426() + 4)) / (field_22758 - 8)));
        // Runs even for an unchanged value; Minecraft's SliderWidget skips it then.
        method_25344();
        method_25346();
    }

    @Override
    protected void method_47399(class_6382 builder) {
    }
}
