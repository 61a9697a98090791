/*
 * A block carrying one packed color int that FCBMod's tint handlers read. The one-argument
 * constructor builds the default properties and records the block in FCBMod.FCB_MAP under the bare
 * color number, while the two-argument form only stores the color, letting subclasses supply their
 * own properties and map key. CODEC round-trips just the color and rebuilds through the
 * one-argument constructor.
 */
package fabric.com.anar4732.fcb.block;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import fabric.com.anar4732.fcb.FCBMod;
import fabric.com.anar4732.fcb.Utils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2350;
import net.minecraft.class_2498;
import net.minecraft.class_2680;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import net.minecraft.class_8567;
import net.minecraft.class_8923;

public class FCBlock extends class_8923 {

    public static final MapCodec<FCBlock> CODEC = RecordCodecBuilder.mapCodec(instance ->
            instance.group(
                    Codec.INT.fieldOf("color").forGetter(fcBlock -> fcBlock.color)
            ).apply(instance, FCBlock::new)
    );
    public int color;

    public FCBlock(int color) {
        // The registry key "fcb" + color must equal the id FCBMod.init registers this block under.
        this(color, class_4970.class_2251.method_9630(class_2246.field_10415).method_31710(class_3620.field_16008).method_9629(3.0F, 2.0F).method_9626(class_2498.field_11544).method_63500(class_5321.method_29179(class_7924.field_41254, Utils.id("fcb" + color))));
        FCBMod.FCB_MAP.put("" + color, this);
    }

    public FCBlock(int color, class_4970.class_2251 properties) {
        super(properties);
        this.color = color;
    }

    @Override
    protected MapCodec<? extends class_8923> method_53969() {
        return CODEC;
    }

    @Override
    public List<class_1799> method_9560(class_2680 pState, class_8567.class_8568 pParams) {
        List<class_1799> list = new ArrayList<>();
        list.add(new class_1799(this));
        return list;
    }

    @Override
    public boolean method_9522(class_2680 state, class_2680 adjacentBlockState, class_2350 side) {
        return false;
    }

    @Override
    public boolean method_9579(class_2680 state) {
        return false;
    }
}
