// Stand-in for Minecraft's DrawContext (client.gui.DrawContext); it draws nothing.
package net.minecraft;

import java.util.List;
import java.util.function.Function;

public class class_332 {
    private final class_4587 matrices = new class_4587();

    public void method_25290(Function<class_2960, class_1921> layers, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
    }

    public void method_25291(Function<class_2960, class_1921> layers, class_2960 texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight, int color) {
    }

    public void method_51434(class_327 renderer, List<class_2561> text, int x, int y) {
    }

    public class_4587 method_51448() {
        return matrices;
    }
}
