// Stand-in for Minecraft's SimpleInventory (inventory.SimpleInventory): a fixed number of slots.
package net.minecraft;

import java.util.Collections;

public class class_1277 implements class_1263 {
    private final class_2371<class_1799> stacks;

    public class_1277(int size) {
        stacks = class_2371.method_10213(size, class_1799.field_8037);
    }

    @Override
    public int method_5439() {
        return stacks.size();
    }

    @Override
    public boolean method_5442() {
        return stacks.stream().allMatch(class_1799::method_7960);
    }

    @Override
    public class_1799 method_5438(int slot) {
        return stacks.get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        // Unlike Minecraft's split, this one never calls method_5431 afterwards.
        return stacks.get(slot).method_7971(amount);
    }

    @Override
    public class_1799 method_5441(int slot) {
        return stacks.set(slot, class_1799.field_8037);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        stacks.set(slot, stack);
    }

    /**
     * Empty here, whereas Minecraft's version notifies the inventory's listeners.
     */
    @Override
    public void method_5431() {
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return true;
    }

    @Override
    public void method_5448() {
        Collections.fill(stacks, class_1799.field_8037);
    }

    public class_2371<class_1799> method_54454() {
        return stacks;
    }
}
