/*
 * A FCBlock variant whose properties pass method_9631 a function returning 15 for every state; its
 * registry key uses "fcbg" + color to match FCBMod.init, and it is indexed in FCB_MAP as "g" +
 * color.
 */
package fabric.com.anar4732.fcb.block;

import fabric.com.anar4732.fcb.FCBMod;
import fabric.com.anar4732.fcb.Utils;

import net.minecraft.class_2246;
import net.minecraft.class_3620;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class GlowingFCBlock extends FCBlock {
    public GlowingFCBlock(int color) {
        super(color, class_4970.class_2251.method_9630(class_2246.field_10171).method_31710(class_3620.field_16008).method_9629(2, 1).method_9631(state -> 15).method_63500(class_5321.method_29179(class_7924.field_41254, Utils.id("fcbg" + color))));
        FCBMod.FCB_MAP.put("g" + color, this);
    }

}
