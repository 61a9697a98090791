// Stand-in for Minecraft's RenderLayer (client.render.RenderLayer): a named layer; it draws nothing.
package net.minecraft;

public record class_1921(String name) {
    private static final class_1921 TRANSLUCENT = new class_1921("translucent");

    public static class_1921 method_23583() {
        return TRANSLUCENT;
    }

    public static class_1921 method_62277(class_2960 texture) {
        return new class_1921("gui_textured " + texture);
    }
}
