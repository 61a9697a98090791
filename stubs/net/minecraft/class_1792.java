// Stand-in for Minecraft's Item (item.Item) and its Settings.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class class_1792 implements class_1935 {
    static final Map<class_2248, class_1792> BLOCK_ITEMS = new HashMap<>();
    private final class_6880.class_6883<class_1792> entry;

    public class_1792(class_1793 settings) {
        entry = new class_6880.class_6883<>(Objects.requireNonNull(settings.key, "Item id not set"));
    }

    public class_6880.class_6883<class_1792> method_40131() {
        return entry;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    @Override
    public String toString() {
        return entry.method_40237().method_29177().toString();
    }

    public static class class_1793 {
        private class_5321<class_1792> key;

        /**
         * Ignores the tab, where Architectury's version files the item under it.
         */
        public class_1793 arch$tab(class_5321<class_1761> tab) {
            return this;
        }

        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }
    }
}
