// Stand-in for Minecraft's ItemStack (item.ItemStack): an item and a count, saved by item id and count.
package net.minecraft;

import java.util.Optional;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799();
    private final class_1792 item;
    private int count;

    private class_1799() {
        this.item = null;
    }

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() {
        return item;
    }

    /**
     * Always 64 here, whereas Minecraft's reads the item's own limit, such as 1 or 16.
     */
    public int method_7914() {
        return 64;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7933(int amount) {
        method_7939(count + amount);
    }

    public void method_7934(int amount) {
        method_7939(count - amount);
    }

    public boolean method_7960() {
        return item == null || count <= 0;
    }

    public class_1799 method_7972() {
        return method_7960() ? field_8037 : new class_1799(item, count);
    }

    public class_1799 method_7971(int amount) {
        class_1799 part = method_7972();
        if (!part.method_7960()) {
            part.count = Math.min(amount, count);
            count -= part.count;
        }
        return part;
    }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.item == b.item;
    }

    public static Optional<class_1799> method_57360(class_7225.class_7874 registries, class_2520 nbt) {
        class_2487 tag = (class_2487) nbt;
        class_1792 item = class_2378.of(class_7924.field_41197).get(class_2960.method_60654(tag.method_10558("id")));
        return item == null ? Optional.empty() : Optional.of(new class_1799(item, tag.method_10550("count")));
    }

    public class_2520 method_57376(class_7225.class_7874 registries, class_2520 prefix) {
        class_2487 tag = (class_2487) prefix;
        tag.method_10582("id", item.toString());
        tag.method_10569("count", count);
        return tag;
    }

    @Override
    public String toString() {
        return method_7960() ? "empty" : item + " x" + count;
    }
}
