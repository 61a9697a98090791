// Stand-in for Minecraft's MutableText (text.MutableText).
package net.minecraft;

public record class_5250(String text) implements class_2561 {
    @Override
    public String method_10851() {
        return text;
    }
}
