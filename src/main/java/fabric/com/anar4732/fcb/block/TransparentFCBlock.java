/*
 * A see-through variant of FCBlock registered as "fcbt" + color and indexed in FCB_MAP as "t" +
 * color. Its properties route three state predicates to notSolid, which returns false for every
 * state and position.
 */
package fabric.com.anar4732.fcb.block;

import fabric.com.anar4732.fcb.FCBMod;
import fabric.com.anar4732.fcb.Utils;

import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3620;
import net.minecraft.class_3726;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class TransparentFCBlock extends FCBlock {

    public TransparentFCBlock(int color) {
        super(color, class_4970.class_2251.method_9630(class_2246.field_10033).method_31710(class_3620.field_16008).method_9632(0.3f).method_22488().method_26236(TransparentFCBlock::notSolid).method_26245(TransparentFCBlock::notSolid).method_26243(TransparentFCBlock::notSolid).method_63500(class_5321.method_29179(class_7924.field_41254, Utils.id("fcbt" + color))));
        FCBMod.FCB_MAP.put("t" + color, this);
    }

    /**
     * Returns class_259.method_1073() for every state, position and context.
     */
    public class_265 method_26159(class_2680 state, class_1922 reader, class_2338 pos, class_3726 context) {
        return class_259.method_1073();
    }

    @Override
    public boolean method_9579(class_2680 state) {
        return true; //no shade on gcb
    }

    /**
     * Only the exact same block counts, so two transparent blocks of different colors keep their
     * shared faces; otherwise FCBlock's answer, always false, applies.
     */
    @Override
    public boolean method_9522(class_2680 state, class_2680 adjacentBlockState, class_2350 side) {
        // faces between two blocks of this same kind are hidden
        return adjacentBlockState.method_27852(this) || super.method_9522(state, adjacentBlockState, side);
    }

    private static boolean notSolid(class_2680 state, class_1922 reader, class_2338 pos) {
        return false;
    }
}
