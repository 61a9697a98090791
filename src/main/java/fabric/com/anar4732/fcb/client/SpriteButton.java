/*
 * A 20x20 textured button whose sprite row and tooltip come from its fields and overridable hooks.
 * Subclasses supply the click action through method_25306, a highlighted state through isSelected
 * and extra tooltip text through getExtraTooltipLines; the defaults do nothing, report false and
 * add nothing.
 */
package fabric.com.anar4732.fcb.client;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4264;
import net.minecraft.class_6382;

public class SpriteButton extends class_4264 {
    private final class_2561 title;
    protected class_2960 texture;
    protected int u;
    protected int v;

    public SpriteButton(int x, int y, int u, int v, class_2960 texture, class_2561 title) {
        super(x, y, 20, 20, class_2561.method_43473());
        this.texture = texture;
        this.u = u;
        this.v = v;
        this.title = title;
    }

    @Override
    public void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTicks) {
        RenderSystem.setShaderColor(1, 1, 1, 1);
        RenderSystem.enableDepthTest();
        // Rows are stacked by button size from v: v when active and idle, v + 20 when active and
        // field_22762 or isSelected holds, v - 20 when field_22763 is false, e.g. v = 216 gives
        // 236 and 196. The width doubles as the row step, which works because the button is
        // square.
        int spriteV = this.v;
        if (this.field_22763) {
            if (this.field_22762 || this.isSelected()) {
                spriteV += this.field_22758;
            }
        } else {
            spriteV -= this.field_22758;
        }
        graphics.method_25290(class_1921::method_62277, this.texture, this.method_46426(), this.method_46427(), this.u, spriteV, this.field_22758, this.field_22759, 256, 256);
        // The tooltip shows only while the mouse is strictly inside the button, listing the title
        // before any extra lines.
        if (mouseX > this.method_46426() && mouseX < this.method_46426() + this.field_22758 && mouseY > this.method_46427() && mouseY < this.method_46427() + this.field_22759) {
            renderToolTip(graphics, mouseX, mouseY);
        }
    }

    @Override
    protected void method_47399(class_6382 narrationElementOutput) {
        //NO-OP
    }

    public boolean isSelected() {
        return false;
    }

    public void renderToolTip(class_332 graphics, int mouseX, int mouseY) {
        graphics.method_51448().method_22903();
        List<class_2561> list = new ArrayList<>();
        list.add(title);
        list.addAll(getExtraTooltipLines());
        graphics.method_51434(class_310.method_1551().field_1772, list, mouseX, mouseY);
        graphics.method_51448().method_22909();

    }

    public Collection<? extends class_2561> getExtraTooltipLines() {
        return new ArrayList<>();
    }

    public void method_25306() {
        //NO-OP
    }
}
