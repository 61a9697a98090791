// Stand-in for Minecraft's RegistryEntry (registry.entry.RegistryEntry) and its Reference.
package net.minecraft;

public interface class_6880<T> {
    final class class_6883<T> implements class_6880<T> {
        private final class_5321<T> key;

        public class_6883(class_5321<T> key) {
            this.key = key;
        }

        public class_5321<T> method_40237() {
            return key;
        }
    }
}
