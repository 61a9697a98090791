/*
 * A 34x34 swatch widget that ignores clicks and each frame draws the GUI texture region at (8, 62)
 * tinted with the factory's current R, G and B plus an opaque alpha byte, so it tracks slider and
 * hex edits without any update call.
 */
package fabric.com.anar4732.fcb.client;

import fabric.com.anar4732.fcb.Utils;
import fabric.com.anar4732.fcb.tile.FCBFactoryTileEntity;

import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;

public class ColorPreview extends class_4185 {

    private final FCBFactoryTileEntity TE;

    public ColorPreview(int x, int y, FCBFactoryTileEntity TE) {
        super(x, y, 34, 34, class_2561.method_43473(), (btn) -> {}, class_4185.field_40754);
        this.TE = TE;
    }

    @Override
    public void method_48579(class_332 graphics, int pMouseX, int pMouseY, float pPartialTick) {
        graphics.method_25291(class_1921::method_62277, FCBFactoryGUI.TEXTURE, this.method_46426(), this.method_46427(),
                8, 62, this.field_22758, this.field_22759, 256, 256, Utils.pack(TE.R, TE.G, TE.B) | 0xFF000000
        );
    }
}
