// Stand-in for Minecraft's Block (block.Block).
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.Objects;

public class class_2248 extends class_4970 implements class_1935 {
    protected final class_2689<class_2248, class_2680> field_10647;
    private final class_6880.class_6883<class_2248> entry;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        entry = new class_6880.class_6883<>(Objects.requireNonNull(settings.key, "Block id not set"));
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        method_9515(builder);
        field_10647 = new class_2689<>(builder);
        method_9590(field_10647.method_11664());
    }

    @Override
    protected MapCodec<? extends class_2248> method_53969() {
        return method_54094(class_2248::new);
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    protected final void method_9590(class_2680 state) {
        defaultState = state;
    }

    public class_2680 method_9605(class_1750 context) {
        return method_9564();
    }

    public class_6880.class_6883<class_2248> method_40142() {
        return entry;
    }

    @Override
    public class_1792 method_8389() {
        // Gives null for a block with no item, where Minecraft's gives the air item.
        return class_1792.BLOCK_ITEMS.get(this);
    }

    @Override
    public String toString() {
        return entry.method_40237().method_29177().toString();
    }
}
