// Stand-in for Minecraft's NbtCompound (nbt.NbtCompound).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 implements class_2520 {
    private final Map<String, class_2520> entries = new LinkedHashMap<>();

    public boolean method_10545(String key) {
        return entries.containsKey(key);
    }

    public class_2520 method_10580(String key) {
        return entries.get(key);
    }

    public class_2520 method_10566(String key, class_2520 value) {
        return entries.put(key, value);
    }

    public void method_10569(String key, int value) {
        entries.put(key, new class_2497(value));
    }

    public int method_10550(String key) {
        // Only an int entry counts, whereas Minecraft's also reads other number types.
        return entries.get(key) instanceof class_2497 value ? value.value() : 0;
    }

    public void method_10582(String key, String value) {
        entries.put(key, new class_2519(value));
    }

    public String method_10558(String key) {
        return entries.get(key) instanceof class_2519 value ? value.value() : "";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_2487 compound && entries.equals(compound.entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }

    @Override
    public String toString() {
        return entries.toString();
    }
}
