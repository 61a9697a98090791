// Stand-in for Minecraft's ScreenHandler (screen.ScreenHandler): its slots and insertItem.
package net.minecraft;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();

    /**
     * Type and sync id are ignored here, whereas Minecraft keeps both.
     */
    protected class_1703(class_3917<?> type, int syncId) {
    }

    protected class_1735 method_7621(class_1735 slot) {
        slot.field_7874 = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    public abstract boolean method_7597(class_1657 player);

    public abstract class_1799 method_7601(class_1657 player, int index);

    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int n = 0; n < end - start && !stack.method_7960(); n++) {
                class_1735 slot = field_7761.get(fromLast ? end - 1 - n : start + n);
                class_1799 held = slot.method_7677();
                if (pass == 0 && !held.method_7960() && class_1799.method_31577(stack, held) && held.method_7947() < held.method_7914()) {
                    int total = held.method_7947() + stack.method_7947();
                    int kept = Math.min(total, held.method_7914());
                    stack.method_7939(total - kept);
                    held.method_7939(kept);
                    slot.method_7668();
                    moved = true;
                } else if (pass == 1 && held.method_7960() && slot.method_7680(stack)) {
                    // Fills an empty slot with up to 64 items, where Minecraft caps this at the
                    // slot's own maximum.
                    slot.method_7673(stack.method_7971(stack.method_7914()));
                    slot.method_7668();
                    moved = true;
                }
            }
        }
        return moved;
    }
}
