// Stand-in for Minecraft's StateManager (state.StateManager) and its Builder.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2689<O, S> {
    private final S defaultState;

    @SuppressWarnings("unchecked")
    public class_2689(class_2690<O, S> builder) {
        Map<class_2769<?>, Comparable<?>> values = new LinkedHashMap<>();
        // Builds one state holding each property's first value; Minecraft's StateManager builds
        // every combination of values.
        for (class_2769<?> property : builder.properties) {
            values.put(property, property.values.get(0));
        }
        defaultState = (S) new class_2680((class_2248) builder.owner, values);
    }

    public S method_11664() {
        return defaultState;
    }

    public static class class_2690<O, S> {
        private final O owner;
        private final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690(O owner) {
            this.owner = owner;
        }

        public class_2690<O, S> method_11667(class_2769<?>... properties) {
            this.properties.addAll(List.of(properties));
            return this;
        }
    }
}
