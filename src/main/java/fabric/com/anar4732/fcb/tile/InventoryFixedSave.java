/*
 * Stores a fixed-size item list whose save format records each stack's slot index, so loading puts
 * stacks back in the same slots. method_7660 writes only non-empty stacks, and method_7659 sends
 * each entry to addItem at its saved slot, which merges it into a matching stack or places it in
 * an empty slot.
 */
package fabric.com.anar4732.fcb.tile;

import net.minecraft.class_1277;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_7225;

public class InventoryFixedSave extends class_1277 {
	public InventoryFixedSave(int size) {
		super(size);
	}

	private void moveItemToEmptySlots(class_1799 stack, int slot) {
		class_1799 itemstack = method_5438(slot);
		if (itemstack.method_7960()) {
			method_5447(slot, stack.method_7972());
			stack.method_7939(0);
		}
	}

	private boolean isSameItem(class_1799 first, class_1799 second) {
		return first.method_7909() == second.method_7909() && class_1799.method_31577(first, second);
	}

	private void moveItemsBetweenStacks(class_1799 source, class_1799 target) {
		// With a limit of 64, a target of 60 and a source of 10, moved is min(10, 64 - 60) = 4,
		// and 6 stay in the source.
		int limit = Math.min(method_5444(), target.method_7914());
		int moved = Math.min(source.method_7947(), limit - target.method_7947());
		if (moved > 0) {
			target.method_7933(moved);
			source.method_7934(moved);
			this.method_5431();
		}

	}

	private void moveItemToOccupiedSlotsWithSameType(class_1799 stack, int slot) {
		class_1799 itemstack = method_5438(slot);
		if (this.isSameItem(itemstack, stack)) {
			this.moveItemsBetweenStacks(stack, itemstack);
		}

	}

	public class_1799 addItem(class_1799 stack, int slot) {
		// Works on a copy, so the caller's stack is left as it was; the remainder is returned, or
		// the empty stack when all of it fit.
		class_1799 itemstack = stack.method_7972();
		this.moveItemToOccupiedSlotsWithSameType(itemstack, slot);
		if (itemstack.method_7960()) {
			return class_1799.field_8037;
		} else {
			this.moveItemToEmptySlots(itemstack, slot);
			return itemstack.method_7960() ? class_1799.field_8037 : itemstack;
		}
	}

	public void method_7659(class_2499 listTag, class_7225.class_7874 registries) {
		// Slots not in the list keep whatever they already hold, since nothing clears them before
		// loading.
		for (int i = 0; i < listTag.size(); ++i) {
			class_2487 nbt = listTag.method_10602(i);
			int slot = nbt.method_10550("slot");
			class_1799 itemstack = class_1799.method_57360(registries, nbt).orElse(class_1799.field_8037);
			this.addItem(itemstack, slot);
		}
	}

	public class_2499 method_7660(class_7225.class_7874 registries) {
		class_2499 listnbt = new class_2499();

		for (int i = 0; i < this.method_5439(); ++i) {
			class_1799 itemstack = this.method_5438(i);
			if (!itemstack.method_7960()) {
				// Each saved stack keeps its own slot index
				class_2487 nbt = (class_2487) itemstack.method_57376(registries, new class_2487());
				nbt.method_10569("slot", i);
				listnbt.add(nbt);
			}
		}

		return listnbt;
	}

}
