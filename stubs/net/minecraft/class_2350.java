// Stand-in for Minecraft's Direction (util.math.Direction): down, up, north, south, west, east.
package net.minecraft;

public enum class_2350 {
    field_11033, field_11036, field_11043, field_11035, field_11039, field_11034;

    private static final String[] NAMES = {"down", "up", "north", "south", "west", "east"};

    public class_2350 method_10153() {
        return values()[ordinal() ^ 1];
    }

    @Override
    public String toString() {
        return NAMES[ordinal()];
    }
}
