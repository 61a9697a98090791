// Stand-in for Minecraft's Blocks (block.Blocks): the vanilla blocks the mod names, under their vanilla ids.
package net.minecraft;

/**
 * Holds only the blocks the mod uses, each with default settings, unlike Minecraft's.
 */
public final class class_2246 {
    public static final class_2248 field_10124 = register("air");
    public static final class_2248 field_10340 = register("stone");
    public static final class_2248 field_10445 = register("cobblestone");
    public static final class_2248 field_10033 = register("glass");
    public static final class_2248 field_10171 = register("glowstone");
    public static final class_2248 field_10415 = register("terracotta");
    public static final class_2248 field_10535 = register("anvil");

    private static class_2248 register(String path) {
        class_5321<class_2248> key = class_5321.method_29179(class_7924.field_41254, class_2960.method_60656(path));
        class_2248 block = new class_2248(class_4970.class_2251.method_9637().method_63500(key));
        class_2378.of(class_7924.field_41254).register(key.method_29177(), block);
        return block;
    }
}
