/*
 * Holds the factory's 23-slot inventory and the chosen colour and block type, and turns one input
 * block into one coloured block per successful dye call. The colour and type are set by
 * PacketFCBFUpdate, saved under r, g, b and t, and combined by getFCBlockCode into the key looked
 * up in FCBMod.FCB_MAP. dye is reached from the packet and from tick; it checks canDye, moves one
 * item from input to output and consumes petals and upgrades as needed. The inventory methods
 * delegate to the InventoryFixedSave field.
 */
package fabric.com.anar4732.fcb.tile;

import fabric.com.anar4732.fcb.FCBMod;
import fabric.com.anar4732.fcb.Utils;
import fabric.com.anar4732.fcb.block.FCBlock;
import fabric.com.anar4732.fcb.block.GlowingFCBlock;
import fabric.com.anar4732.fcb.block.TransparentFCBlock;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_2624;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

public class FCBFactoryTileEntity extends class_2624 {
	public final InventoryFixedSave inventory = new InventoryFixedSave(23);

	public FCBFactoryTileEntity(class_2338 pos, class_2680 state) {
		super(FCBMod.FCB_FACTORY_BLOCK_ENTITY.get(), pos, state);
	}

	@Override
	public class_2487 method_16887(class_7225.class_7874 registries) {
		// The update tag carries the same fields as a save, because method_11007 writes them into
		// the tag from super.
		class_2487 tag = super.method_16887(registries);
		method_11007(tag, registries);
		return tag;
	}

	@Override
	public void method_11014(class_2487 compound, class_7225.class_7874 registries) {
		super.method_11014(compound, registries);
		if (compound.method_10545("Inventory")) {
			inventory.method_7659((class_2499) compound.method_10580("Inventory"), registries);
		}
		this.R = compound.method_10550("r");
		this.G = compound.method_10550("g");
		this.B = compound.method_10550("b");
		// The type number passes through getFCBTypeFromOrdinal, so an unknown value loads as
		// NORMAL.
		this.fcbType = getFCBTypeFromOrdinal(compound.method_10550("t"));
	}

	@Override
	public void method_11007(class_2487 compound, class_7225.class_7874 registries) {
		super.method_11007(compound, registries);
		compound.method_10566("Inventory", this.inventory.method_7660(registries));
		compound.method_10569("r", R);
		compound.method_10569("g", G);
		compound.method_10569("b", B);
		compound.method_10569("t", fcbType.ordinal());
	}

	/* Inventory wrapped class*/
	public int method_5439() {
		return inventory.method_5439();
	}

	public boolean method_5442() {
		return inventory.method_5442();
	}

	public class_1799 method_5438(int index) {
		return inventory.method_5438(index);
	}

	public class_1799 method_5434(int index, int count) {
		return inventory.method_5434(index, count);
	}

	public class_1799 method_5441(int index) {
		return inventory.method_5441(index);
	}

	public void method_5447(int index, class_1799 stack) {
		inventory.method_5447(index, stack);
	}

	public boolean method_5443(class_1657 player) {
		return inventory.method_5443(player);
	}

	public void method_5448() {
		inventory.method_5448();
	}

	public boolean method_5437(int index, class_1799 stack) {
		// Matches the menu's slot filters: 0–8 take the listed block items, 18–22 each take their
		// own item, and output slots 9–17 accept nothing.
		if (index <= 8) {
			return stack.method_7909() instanceof class_1747 blockItem && (blockItem.method_7711() == class_2246.field_10445 || blockItem.method_7711() == class_2246.field_10340 || blockItem.method_7711() instanceof FCBlock);
		}
		if (index == 18) {
			return stack.method_7909() == class_1802.field_8141;
		}
		if (index == 19) {
			return stack.method_7909() == class_1802.field_8601;
		}
		if (index == 20) {
			return stack.method_7909() == class_1802.field_8264 || stack.method_7909().method_40131().method_40237().method_29177().method_12832().equals("red_petal");
		}
		if (index == 21) {
			return stack.method_7909() == class_1802.field_8408 || stack.method_7909().method_40131().method_40237().method_29177().method_12832().equals("green_petal");
		}
		if (index == 22) {
			return stack.method_7909() == class_1802.field_8345 || stack.method_7909().method_40131().method_40237().method_29177().method_12832().equals("blue_petal");
		}
		return false;
	}

	protected class_2561 method_17823() {
		return class_2561.method_43471(FCBMod.FCB_FACTORY_BLOCK.get().method_63499());
	}

	protected class_2371<class_1799> method_11282() {
		return inventory.method_54454();
	}

	protected void method_11281(class_2371<class_1799> pItems) {
	}

	public class_1703 method_5465(int id, class_1661 player) {
		// Passes this entity's own inventory object, so the menu's slots change the block entity's
		// contents directly.
		return new FCBFactoryContainer(id, player, inventory, field_11863, field_11867);
	}

	//FCB stuff
	public int R = 0;
	public int G = 0;
	public int B = 0;
	public FCBType fcbType = FCBType.NORMAL;

	public enum FCBType {
		NORMAL(""),
		TRANSPARENT("t"),
		GLOWING("g");

		private final String prefix;

		FCBType(String prefix) {
			this.prefix = prefix;
		}
	}

	/**
	 * The cases follow declaration order, so an ordinal() from method_11007 or the packet maps
	 * back to the same type; any other number, such as 5, gives NORMAL.
	 */
	public static FCBType getFCBTypeFromOrdinal(int o) {
		return switch (o) {
			case 1 -> FCBType.TRANSPARENT;
			case 2 -> FCBType.GLOWING;
			default -> FCBType.NORMAL;
		};
	}

	public int findFullBlockInInventoryToDye() {
		for (int i = 0; i < 9; i++) {
			if (!inventory.method_5438(i).method_7960()) return i;
		}
		return -1;
	}

	public int findSlotForOutput(class_2248 block) {
		// Scans 9 to 17 in order and takes the first slot that is empty or holds fewer than 64 of
		// the same FCBlock; with 64 in slot 9 and slot 10 empty, 10 is chosen, and with no free
		// slot the result is -1.
		for (int i = 9; i < 18; i++) {
			if (inventory.method_5438(i).method_7960()) return i;
			if (inventory.method_5438(i).method_7909() instanceof class_1747 blockItem && blockItem.method_7711() instanceof FCBlock && blockItem.method_7711() == block && inventory.method_5438(i).method_7947() < 64)
				return i;
		}
		return -1;
	}

	private String getFCBlockCode(int r, int g, int b) {
		// The type's prefix goes before Utils.pack's value, so a TRANSPARENT key starts with t,
		// which FCBModFabricClient tests for.
		return fcbType.prefix + Utils.pack(r, g, b);
	}

	public boolean canDye() {
		// Refuses when there is no input, no output slot or no block registered for the key, then
		// requires a petal in each slot whose channel is above zero and the upgrade item for
		// TRANSPARENT or GLOWING.
		FCBlock creatingBlock = FCBMod.FCB_MAP.get(getFCBlockCode(R, G, B));
		if (findFullBlockInInventoryToDye() == -1 || findSlotForOutput(creatingBlock) == -1 || creatingBlock == null)
			return false;
		if (R > 0) {
			if (inventory.method_5438(20).method_7960()) {
				return false;
			}
		}
		if (G > 0) {
			if (inventory.method_5438(21).method_7960()) {
				return false;
			}
		}
		if (B > 0) {
			if (inventory.method_5438(22).method_7960()) {
				return false;
			}
		}
		if (fcbType == FCBType.TRANSPARENT && inventory.method_5438(18).method_7960())
			return false;
		if (fcbType == FCBType.GLOWING && inventory.method_5438(19).method_7960())
			return false;
		return true;
	}

	public void dye() {
		FCBlock creatingBlock = FCBMod.FCB_MAP.get(getFCBlockCode(R, G, B));
		int inSlot = findFullBlockInInventoryToDye();
		int outSlot = findSlotForOutput(creatingBlock);
		if (canDye()) {
			class_1799 creatingStack = new class_1799(creatingBlock);
			// The removed block is kept so that an input that already has the target type does not
			// use up another upgrade.
			class_2248 removed = ((class_1747) inventory.method_5434(inSlot, 1).method_7909()).method_7711();
			//We have slot for output. Now we need to CHECK if we have already existing FCB or we are just placing a new one.
			if (inventory.method_5438(outSlot).method_7960()) {
				inventory.method_5447(outSlot, creatingStack);
			} else {
				inventory.method_5438(outSlot).method_7939(inventory.method_5438(outSlot).method_7947() + 1);
			}
			// Petal use is random and scales with the channel: R = 51 gives a bound of 51/255 =
			// 0.2 against field_9229.method_43057(), and R = 255 gives a bound of 1.
			if (R > 0 && field_11863.field_9229.method_43057() <= R / 255F) {
				inventory.method_5434(20, 1);
			}
			if (G > 0 && field_11863.field_9229.method_43057() <= G / 255F) {
				inventory.method_5434(21, 1);
			}
			if (B > 0 && field_11863.field_9229.method_43057() <= B / 255F) {
				inventory.method_5434(22, 1);
			}
			if (fcbType == FCBType.TRANSPARENT && !(removed instanceof TransparentFCBlock)) {
				inventory.method_5434(18, 1);
			}
			if (fcbType == FCBType.GLOWING && !(removed instanceof GlowingFCBlock)) {
				inventory.method_5434(19, 1);
			}
		}
	}

	/**
	 * Calls dye only when field_9236 is false and method_49804 at this position is above zero;
	 * canDye inside dye stops the work once inputs or outputs run out.
	 */
	public void tick(){
		if (!field_11863.field_9236){
			if (field_11863.method_49804(field_11867) > 0){
				this.dye();
			}
		}
	}
}
