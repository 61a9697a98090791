/*
 * The screen for the color factory, editing the linked FCBFactoryTileEntity's R, G, B and fcbType
 * fields directly and sending the full state in a PacketFCBFUpdate after every change. Sliders,
 * the hex field and three type buttons are alternate inputs kept in step: slider moves rewrite the
 * hex text, and hex edits reposition the sliders. Only the Dye button sends the dye flag set;
 * every other packet sends both trailing flags false.
 */
package fabric.com.anar4732.fcb.client;

import com.mojang.blaze3d.systems.RenderSystem;

import fabric.com.anar4732.fcb.Utils;
import fabric.com.anar4732.fcb.network.NetworkHandler;
import fabric.com.anar4732.fcb.network.PacketFCBFUpdate;
import fabric.com.anar4732.fcb.tile.FCBFactoryContainer;
import fabric.com.anar4732.fcb.tile.FCBFactoryTileEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.class_1661;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_465;

public class FCBFactoryGUI extends class_465<FCBFactoryContainer> {

    public static final class_2960 TEXTURE = Utils.id(
            "textures/gui/fcbfactorygui.png");

    /**
     * The same object as the container's TE; the screen reads it every frame and writes to it from
     * each input.
     */
    private final FCBFactoryTileEntity TE;
    private SpriteButton dyeButton;
    private class_342 hex;
    private RGBSlider sliderR;
    private RGBSlider sliderG;
    private RGBSlider sliderB;

    public FCBFactoryGUI(FCBFactoryContainer screenContainer, class_1661 inv, class_2561 titleIn) {
        super(screenContainer, inv, titleIn);
        TE = screenContainer.TE;
        this.field_2779 = 221;
        this.field_25270 = 129;
    }

    @Override
    public void method_37432() {
        super.method_37432();
        // Re-read each tick from TE.canDye(); SpriteButton draws its inactive sprite row while
        // this flag is false.
        dyeButton.field_22763 = TE.canDye();
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTicks) {
        super.method_25394(graphics, mouseX, mouseY, partialTicks);
        this.method_2380(graphics, mouseX, mouseY);
        int gt = this.field_2800;
        int gl = this.field_2776;
        // The hover box matches the ColorPreview placed at (8, 62) with size 34; strict
        // comparisons leave its edge pixels out. Percentages are rounded, e.g. R = 140 gives 140 /
        // 255 * 100 = 54.9, shown as 55%.
        if (mouseX > gl + 8 && mouseX < gl + 41 && mouseY > gt + 62 && mouseY < gt + 95) {
            ArrayList<class_2561> list = new ArrayList<>();
            list.add(class_2561.method_43470("§4R " + Math.round(TE.R / 255.0f * 100) + "%"));
            list.add(class_2561.method_43470("§2G " + Math.round(TE.G / 255.0f * 100) + "%"));
            list.add(class_2561.method_43470("§1B " + Math.round(TE.B / 255.0f * 100) + "%"));
            graphics.method_51434(this.field_22787.field_1772, list, mouseX, mouseY);
        }
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        dyeButton = this.method_37063(new SpriteButton(this.field_2776 + 148, this.field_2800 + 70, 176, 216, TEXTURE, class_2561.method_43470("Dye")) {
            @Override
            public void method_25306() {
                // Sends dye = true with method_25442() as the final flag, which the tooltip below
                // presents as shift-click stack dyeing.
                NetworkHandler.sendToServer(new PacketFCBFUpdate(TE.method_11016(), TE.R, TE.G, TE.B, TE.fcbType, true, method_25442()));
            }

            @Override
            public Collection<? extends class_2561> getExtraTooltipLines() {
                return List.of(class_2561.method_43470("§7Shift-click to dye a stack"));
            }
        });
        this.method_37063(new SpriteButton(this.field_2776 + 87, this.field_2800 + 70, 196, 216, TEXTURE, class_2561.method_43470("Solid")) {
            @Override
            public void method_25306() {
                // The type is set locally first so isSelected highlights the new choice at once,
                // then sent with both flags false.
                TE.fcbType = FCBFactoryTileEntity.FCBType.NORMAL;
                NetworkHandler.sendToServer(new PacketFCBFUpdate(TE.method_11016(), TE.R, TE.G, TE.B, TE.fcbType, false, false));
            }

            @Override
            public boolean isSelected() {
                return TE.fcbType == FCBFactoryTileEntity.FCBType.NORMAL;
            }
        });
        this.method_37063(new SpriteButton(this.field_2776 + 107, this.field_2800 + 70, 236, 216, TEXTURE, class_2561.method_43470("Transparent")) {
            @Override
            public void method_25306() {
                TE.fcbType = FCBFactoryTileEntity.FCBType.TRANSPARENT;
                NetworkHandler.sendToServer(new PacketFCBFUpdate(TE.method_11016(), TE.R, TE.G, TE.B, TE.fcbType, false, false));
            }

            @Override
            public boolean isSelected() {
                return TE.fcbType == FCBFactoryTileEntity.FCBType.TRANSPARENT;
            }
        });
        this.method_37063(new SpriteButton(this.field_2776 + 127, this.field_2800 + 70, 216, 216, TEXTURE, class_2561.method_43470("Glowing")) {
            @Override
            public void method_25306() {
                TE.fcbType = FCBFactoryTileEntity.FCBType.GLOWING;
                NetworkHandler.sendToServer(new PacketFCBFUpdate(TE.method_11016(), TE.R, TE.G, TE.B, TE.fcbType, false, false));
            }

            @Override
            public boolean isSelected() {
                return TE.fcbType == FCBFactoryTileEntity.FCBType.GLOWING;
            }
        });

        // Slider positions start from TE's channel over 255; on change the position times 255 is
        // truncated to int and passed through Utils.round before it is stored, then updateColor
        // syncs the hex text and sends a packet.
        this.method_37063(sliderR = new RGBSlider(this.field_2776 + 43, this.field_2800 + 69, ((double) TE.R) / 255) {
            @Override
            protected void method_25344() {
                TE.R = Utils.round((int) (this.field_22753 * 255));
                updateColor();
            }
        });
        this.method_37063(sliderG = new RGBSlider(this.field_2776 + 43, this.field_2800 + 76, ((double) TE.G) / 255) {
            @Override
            protected void method_25344() {
                TE.G = Utils.round((int) (this.field_22753 * 255));
                updateColor();
            }
        });
        this.method_37063(sliderB = new RGBSlider(this.field_2776 + 43, this.field_2800 + 83, ((double) TE.B) / 255) {
            @Override
            protected void method_25344() {
                TE.B = Utils.round((int) (this.field_22753 * 255));
                updateColor();
            }
        });

        this.method_37063(new ColorPreview(this.field_2776 + 8, this.field_2800 + 62, TE));

        // The sliders must already exist here, because onHexChanged, handed to hex below as its
        // text callback, dereferences all three.
        hex = new class_342(this.field_22793, this.field_2776 + 8, this.field_2800 + 45, 60, 12, class_2561.method_43470("#RRGGBB"));
        hex.method_1856(false);
        hex.method_1868(-1);
        hex.method_1860(-1);
        hex.method_1880(10);
        hex.method_1863(this::onHexChanged);
        // Seeds the field from the packed color through Integer.toHexString, which writes no
        // leading zeros, unlike the fixed six digits from updateColor.
        hex.method_1852("#" + Integer.toHexString(Utils.pack(TE.R, TE.G, TE.B)));
        this.method_37063(hex);
    }

    /**
     * Sends the current state and rewrites the hex text as six uppercase digits, e.g. R 35, G 0, B
     * 245 gives "#2300F5".
     */
    private void updateColor() {
        NetworkHandler.sendToServer(new PacketFCBFUpdate(TE.method_11016(), TE.R, TE.G, TE.B, TE.fcbType,
                false, false));

        hex.method_1852(String.format("#%02X%02X%02X", TE.R, TE.G, TE.B));
    }

    /**
     * Parses the field's current text rather than the argument; Integer.decode accepts "#", "0x"
     * or decimal forms, and any unparsable or out-of-range text leaves color at 0 before the
     * channels are split.
     */
    private void onHexChanged(String s) {
        int color = 0;
        try {
            color = Integer.decode(hex.method_1882());
        } catch (NumberFormatException ignored) {
        }

        // Channels are split from bits 23-16, 15-8 and 7-0, e.g. "#FF8000" yields 255, 128 and 0
        // before Utils.round.
        TE.R = Utils.round((color >> 16) & 0xFF);
        TE.G = Utils.round((color >> 8) & 0xFF);
        TE.B = Utils.round(color & 0xFF);

        // setValue only moves the slider, so this does not loop back through updateColor.
        sliderR.setValue(((float) TE.R) / 255);
        sliderG.setValue(((float) TE.G) / 255);
        sliderB.setValue(((float) TE.B) / 255);

        NetworkHandler.sendToServer(new PacketFCBFUpdate(TE.method_11016(), TE.R, TE.G, TE.B, TE.fcbType,
                false, false));
    }

    @Override
    protected void method_2389(class_332 graphics, float partialTicks, int mouseX, int mouseY) {
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        // Draws the background texture centered in the screen from its top-left corner (0, 0),
        // sized field_2792 by field_2779.
        graphics.method_25290(class_1921::method_62277, TEXTURE, (this.field_22789 - this.field_2792) / 2, (this.field_22790 - this.field_2779) / 2, 0f, 0f, this.field_2792, this.field_2779, 256, 256);
    }

}
