/*
 * A 43x5 slider with empty text that draws only a 3x5 knob from the GUI texture, leaving the track
 * to the screen background; setValue assigns the position without calling the change callback.
 */
package fabric.com.anar4732.fcb.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_357;

public abstract class RGBSlider extends class_357 {
    protected RGBSlider(int x, int y, double value) {
        super(x, y, 43, 5, class_2561.method_43473(), value);
    }

    @Override
    public void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTicks) {
        RenderSystem.setShaderColor(1, 1, 1, 1);
        // The knob's x is left + value * (width - 8) + 4, so with width 43 it spans x + 4 at 0 to
        // x + 39 at 1.
        graphics.method_25290(class_1921::method_62277, FCBFactoryGUI.TEXTURE, this.method_46426() + (int) (this.field_22753 * (this.field_22758 - 8)) + 4, this.method_46427(), 173, 251, 3, 5, 256, 256);
    }

    @Override
    protected void method_25346() { //no text is rendered anyway
    }

    public void setValue(float value) {
        this.field_22753 = value;
    }
}
