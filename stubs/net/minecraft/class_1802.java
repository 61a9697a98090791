// Stand-in for Minecraft's Items (item.Items): the vanilla items the mod names, under their vanilla ids.
package net.minecraft;

/**
 * Holds only the items the mod uses, unlike Minecraft's full set.
 */
public final class class_1802 {
    public static final class_1792 field_8264 = register("red_dye");
    public static final class_1792 field_8408 = register("green_dye");
    public static final class_1792 field_8345 = register("blue_dye");
    public static final class_1792 field_8141 = register("glass_pane");
    public static final class_1792 field_8601 = register("glowstone_dust");
    public static final class_1792 field_20412 = register(class_2246.field_10445);
    public static final class_1792 field_20391 = register(class_2246.field_10340);

    private static class_1792 register(String path) {
        return add(new class_1792(new class_1792.class_1793().method_63686(key(class_2960.method_60656(path)))));
    }

    private static class_1792 register(class_2248 block) {
        return add(new class_1747(block, new class_1792.class_1793().method_63686(key(block.method_40142().method_40237().method_29177()))));
    }

    private static class_5321<class_1792> key(class_2960 id) {
        return class_5321.method_29179(class_7924.field_41197, id);
    }

    private static class_1792 add(class_1792 item) {
        class_2378.of(class_7924.field_41197).register(item.method_40131().method_40237().method_29177(), item);
        return item;
    }
}
