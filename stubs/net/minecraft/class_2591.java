// Stand-in for Minecraft's BlockEntityType (block.entity.BlockEntityType) and its factory.
package net.minecraft;

import java.util.Set;

public final class class_2591<T extends class_2586> {
    private final class_5559<? extends T> factory;

    /**
     * The block set is ignored, whereas Minecraft's keeps it.
     */
    public class_2591(class_5559<? extends T> factory, Set<class_2248> blocks) {
        this.factory = factory;
    }

    public T method_11032(class_2338 pos, class_2680 state) {
        return factory.create(pos, state);
    }

    public interface class_5559<T extends class_2586> {
        T create(class_2338 pos, class_2680 state);
    }
}
