// Stand-in for Minecraft's MinecraftClient (client.MinecraftClient).
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_638 field_1687;
    public class_239 field_1765;
    public final class_327 field_1772 = new class_327();
    public final class_325 field_1760 = new class_325();
    /**
     * Starts empty, without Minecraft's built-in block colour providers.
     */
    private final class_324 blockColors = new class_324();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_324 method_1505() {
        return blockColors;
    }
}
