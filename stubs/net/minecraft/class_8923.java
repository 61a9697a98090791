// Stand-in for Minecraft's TransparentBlock (block.TransparentBlock).
package net.minecraft;

import com.mojang.serialization.MapCodec;

public abstract class class_8923 extends class_2248 {
    protected class_8923(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected abstract MapCodec<? extends class_8923> method_53969();
}
