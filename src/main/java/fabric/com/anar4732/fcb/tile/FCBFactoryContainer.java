/*
 * Builds the factory menu over the block entity's 23-slot inventory followed by the player's
 * slots. The order in which slots are added fixes the indices used in method_7601: 0–8 input, 9–17
 * output, 18–19 upgrades, 20–22 petals, 23–49 main player inventory and 50–58 hotbar. The input,
 * upgrade and petal filters repeat the rules of FCBFactoryTileEntity.method_5437, so both paths
 * accept the same items. TE is what PacketFCBFUpdate compares against before applying an update.
 */
package fabric.com.anar4732.fcb.tile;

import fabric.com.anar4732.fcb.FCBMod;
import fabric.com.anar4732.fcb.block.FCBlock;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;

public class FCBFactoryContainer extends class_1703 {
    private final class_1263 inventory;

    public final FCBFactoryTileEntity TE;
    /**
     * Left x offset shared by every nine-wide row, with slots 18 units apart: slot 3 sits at 8 +
     * 3*18 = 62.
     */
    private final int leftCol = 8;

    public FCBFactoryContainer(int id, class_1661 playerInventory, class_1263 inventory, class_1937 world, class_2338 pos){
        super(FCBMod.FCB_FACTORY_MENU.get(), id);
        this.inventory = inventory;
        // Looked up once here; PacketFCBFUpdate applies an update only when this reference is the
        // block entity at its pos.
        this.TE = (FCBFactoryTileEntity) world.method_8321(pos);

        //Inventory
        for(int slotI = 0; slotI < 9; ++slotI){
            this.method_7621(new class_1735(this.inventory, slotI, leftCol + slotI * 18, 18){
                public boolean method_7680(class_1799 stack) {
                    if (stack.method_7909() instanceof class_1747 blockItem) {
                        class_2248 block = blockItem.method_7711();
                        // Only block items pass: the two listed class_2246 blocks or any FCBlock,
                        // so coloured blocks can be fed back in.
                        return block == class_2246.field_10445 || block == class_2246.field_10340 || block instanceof FCBlock;
                    }
                    return false;
                }
            });
        }

        //Output
        for(int slotI = 0; slotI < 9; ++slotI){
            this.method_7621(new class_1735(this.inventory, 9 + slotI, leftCol + slotI * 18, 108));
        }

        //Upgrades
        for(int slotI = 0; slotI < 2; ++slotI){
            this.method_7621(new class_1735(this.inventory, 18 + slotI, 74 + slotI * 18, 45){
                public boolean method_7680(class_1799 stack) {
                    // One anonymous class serves both slots, so it tests field_7874 to tell slot
                    // 18 from slot 19.
                    if (field_7874 == 18) {
                        return stack.method_7909() == class_1802.field_8141;
                    }
                    if (field_7874 == 19) {
                        return stack.method_7909() == class_1802.field_8601;
                    }
                    return false;
                }
            });
        }
        //Petals
        for(int slotI = 0; slotI < 3; ++slotI){
            this.method_7621(new class_1735(this.inventory, 20 + slotI, 116 + slotI * 18, 45){
                public boolean method_7680(class_1799 stack) {
                    if (field_7874 == 20) {
                        // Each petal slot takes either one fixed item or an item whose name
                        // string, reached through this method chain, equals red_petal, green_petal
                        // or blue_petal respectively.
                        return stack.method_7909() == class_1802.field_8264 || stack.method_7909().method_40131().method_40237().method_29177().method_12832().equals("red_petal");
                    }
                    if (field_7874 == 21) {
                        return stack.method_7909() == class_1802.field_8408 || stack.method_7909().method_40131().method_40237().method_29177().method_12832().equals("green_petal");
                    }
                    if (field_7874 == 22) {
                        return stack.method_7909() == class_1802.field_8345 || stack.method_7909().method_40131().method_40237().method_29177().method_12832().equals("blue_petal");
                    }
                    return false;
                }
            });
        }

        //Main player inventory
        for(int playerInvRow = 0; playerInvRow < 3; ++playerInvRow) {
            for (int playerInvCol = 0; playerInvCol < 9; ++playerInvCol) {
                // Rows sit at y = 221 - (4 - row)*18 - 10, which gives 139, 157 and 175, with the
                // hotbar below at 197; player slots 9 to 35 become menu slots 23 to 49.
                this.method_7621(new class_1735(playerInventory, playerInvCol + playerInvRow * 9 + 9, leftCol + playerInvCol * 18, 221 - (4 - playerInvRow) * 18 - 10));
            }
        }

        //Hotbar
        for(int hotbarSlot = 0; hotbarSlot < 9; ++hotbarSlot) {
            this.method_7621(new class_1735(playerInventory, hotbarSlot, leftCol + hotbarSlot * 18, 197));
        }
    }

    @Override
    public boolean method_7597(class_1657 playerIn){
        return true;
    }

    @Override
    public class_1799 method_7601(class_1657 playerIn, int index){
        class_1799 copy = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(index);
        if (slot != null && slot.method_7681()) {
            class_1799 slotStack = slot.method_7677();
            copy = slotStack.method_7972();
            // Indices below 23 are factory slots; their stacks go to the player slots from 23 to
            // the end, with true passed as the last argument.
            if (index < 23) {
                if (!this.method_7616(slotStack, 23, this.field_7761.size(), true)) {
                    return class_1799.field_8037;
                }
            } else {
                // From the player side, each special item is first tried on its own factory slot,
                // and a false result from method_7616 ends the move with an empty result.
                if (slotStack.method_7909() == class_1802.field_8264 && !this.method_7616(slotStack, 20, 21, false)){
                    return class_1799.field_8037;
                }
                if (slotStack.method_7909() == class_1802.field_8408 && !this.method_7616(slotStack, 21, 22, false)){
                    return class_1799.field_8037;
                }
                if (slotStack.method_7909() == class_1802.field_8345 && !this.method_7616(slotStack, 22, 23, false)){
                    return class_1799.field_8037;
                }
                if (slotStack.method_7909() == class_1802.field_8141 && !this.method_7616(slotStack, 18, 19, false)) {
                    return class_1799.field_8037;
                }
                if (slotStack.method_7909() == class_1802.field_8601 && !this.method_7616(slotStack, 19, 20, false)) {
                    return class_1799.field_8037;
                }
                if (slotStack.method_7909() == class_1802.field_20412 && !this.method_7616(slotStack, 0, 9, false)) {
                    return class_1799.field_8037;
                }
                //Inventory <-> hotbar
                if (index < 50) {
                    if (!this.method_7616(slotStack, 50, 59, false)) {
                        return class_1799.field_8037;
                    }
                } else if (!this.method_7616(slotStack, 23, 50, false)){
                    return class_1799.field_8037;
                }
            }
            if (slotStack.method_7960()){
                slot.method_7673(class_1799.field_8037);
            }else{
                slot.method_7668();
            }
        }
        return copy;
    }
}
