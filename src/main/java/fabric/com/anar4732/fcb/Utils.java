package fabric.com.anar4732.fcb;

import net.minecraft.class_2960;

public final class Utils {
    /**
     * The colour as 0xRRGGBB, the number that the block ids and FCB_MAP keys carry.
     */
    public static int pack(int r, int g, int b) {
        return r << 16 | g << 8 | b;
    }

    public static class_2960 id(String path) {
        return class_2960.method_60655(FCBMod.MOD_ID, path);
    }

    /**
     * The nearest channel value that FCBMod.init generates (0, STEPS, ... up to the last step not
     * above 255), so that every colour chosen in the screen names a registered block.
     */
    public static int round(int channel) {
        int highest = 255 / FCBMod.STEPS * FCBMod.STEPS;
        return Math.min(highest, Math.round((float) channel / FCBMod.STEPS) * FCBMod.STEPS);
    }
}
