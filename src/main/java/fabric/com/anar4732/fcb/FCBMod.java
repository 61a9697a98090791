/*
 * Registers the mod's content through Architectury deferred registers and, in Client, its screen
 * binding and tint handlers. init fills BLOCKS with three variants for each color on a coarse RGB
 * grid, flushes BLOCKS, adds block items on Fabric only, then flushes ITEMS, BLOCK_ENTITY_TYPES
 * and MENUS in that order and finally calls NetworkHandler.init. Block constructors add themselves
 * to FCB_MAP, which registerBlockItems and Client.initializeClient then walk, so both see only
 * blocks already built.
 */
package fabric.com.anar4732.fcb;

import dev.architectury.platform.Platform;
import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import fabric.com.anar4732.fcb.block.FCBlock;
import fabric.com.anar4732.fcb.block.GlowingFCBlock;
import fabric.com.anar4732.fcb.block.TransparentFCBlock;
import fabric.com.anar4732.fcb.client.FCBFactoryGUI;
import fabric.com.anar4732.fcb.network.NetworkHandler;
import fabric.com.anar4732.fcb.tile.FCBFactoryBlock;
import fabric.com.anar4732.fcb.tile.FCBFactoryContainer;
import fabric.com.anar4732.fcb.tile.FCBFactoryTileEntity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_239;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_324;
import net.minecraft.class_325;
import net.minecraft.class_3917;
import net.minecraft.class_3929;
import net.minecraft.class_3965;
import net.minecraft.class_5321;
import net.minecraft.class_7701;
import net.minecraft.class_7706;
import net.minecraft.class_7924;

public final class FCBMod {
    //Constants
    public static final String MOD_ID = "fcb";
    /**
     * Keyed by the color number with a variant prefix: "" for plain, "t" for transparent, "g" for
     * glowing; e.g. color 0 gives the keys "0", "t0" and "g0".
     */
    public static final Map<String, FCBlock> FCB_MAP = new HashMap<>();
    public static final int STEPS = 35; // step between the values of each RGB channel of the generated blocks

    //Registers
    public static final DeferredRegister<class_2248> BLOCKS = DeferredRegister.create(MOD_ID, class_7924.field_41254);
    public static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create(MOD_ID, class_7924.field_41197);
    public static final DeferredRegister<class_2591<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(MOD_ID, class_7924.field_41255);
    public static final DeferredRegister<class_3917<?>> MENUS = DeferredRegister.create(MOD_ID, class_7924.field_41207);

    //Blocks&Items
    public static final RegistrySupplier<class_2248> FCB_FACTORY_BLOCK = BLOCKS.register("fcb_factory", FCBFactoryBlock::new);
    /**
     * The block entity type is valid only on the factory block, whose supplier is resolved when
     * this supplier runs.
     */
    public static final RegistrySupplier<class_2591<?>> FCB_FACTORY_BLOCK_ENTITY = BLOCK_ENTITY_TYPES.register("fcb_factory", () -> new class_2591(FCBFactoryTileEntity::new, Set.of(FCB_FACTORY_BLOCK.get())));
    /**
     * Builds the container by looking up field_1765 of class_310.method_1551(): only a class_3965
     * hit whose block entity is an FCBFactoryTileEntity gives a container, and anything else
     * yields null.
     */
    public static final RegistrySupplier<class_3917<FCBFactoryContainer>> FCB_FACTORY_MENU = MENUS.register("fcb_factory", () -> new class_3917((i, inv) -> {
        final class_310 mc = class_310.method_1551();
        final class_239 hr = mc.field_1765;
        if (hr instanceof class_3965 bhr) {
            if (mc.field_1687.method_8321(bhr.method_17777()) instanceof FCBFactoryTileEntity factory) {
                return (FCBFactoryContainer) factory.method_5465(i, inv);
            }
        }
        return null;
    }, class_7701.field_40182));

    public static void init() {
        //init blocks
        for (int r = 0; r <= 255; r += STEPS) {
            for (int g = 0; g <= 255; g += STEPS) {
                for (int b = 0; b <= 255; b += STEPS) {
                    int color = Utils.pack(r, g, b);
                    // The "fcb", "fcbt" and "fcbg" ids must match the registry keys each block
                    // class builds for itself from the same color.
                    BLOCKS.register(Utils.id("fcb" + color), () -> new FCBlock(color));
                    BLOCKS.register(Utils.id("fcbt" + color), () -> new TransparentFCBlock(color));
                    BLOCKS.register(Utils.id("fcbg" + color), () -> new GlowingFCBlock(color));
                }
            }
        }
        // Flushed before registerBlockItems, which finds in FCB_MAP only blocks whose suppliers
        // have already run.
        BLOCKS.register();

        //register item for every fcb in the map if we are running on fabric
        if (Platform.isFabric()) {
            registerBlockItems();
        }

        // The factory item is built with a registry key that repeats its own id and is placed in
        // the tab class_7706.field_40197 through arch$tab.
        ITEMS.register(Utils.id("fcb_factory"), () -> new class_1747(FCB_FACTORY_BLOCK.get(), new class_1792.class_1793().arch$tab(class_7706.field_40197).method_63686(class_5321.method_29179(class_7924.field_41197, Utils.id("fcb_factory")))));
        ITEMS.register();

        BLOCK_ENTITY_TYPES.register();

        MENUS.register();

        NetworkHandler.init();
    }

    /**
     * Gives every block currently in FCB_MAP a class_1747 item whose id and registry key are
     * copied from the block's own registry key, so item and block share a name.
     */
    public static void registerBlockItems() {
        FCB_MAP.forEach((key, block) -> {
            class_2960 id = block.method_40142().method_40237().method_29177();
            ITEMS.register(id, () -> new class_1747(block, new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, id))));
        });
    }

    @Environment(EnvType.CLIENT)
    public static class Client {
        @Environment(EnvType.CLIENT)
        public static void initializeClient() {
            //bind fcb factory screen
            class_3929.method_17542(FCB_FACTORY_MENU.get(),
                    (container, inv, title) -> new FCBFactoryGUI(container, inv, title));
            //set colors
            class_324 bc = class_310.method_1551().method_1505();
            class_325 ic = class_310.method_1551().field_1760;
            // Block tint is the block's raw color field for every state and position.
            FCB_MAP.forEach((key, block) -> bc.method_1690((blockState, blockAndTintGetter, blockPos, i) -> block.color, block));
            // Item tint reads the color back from the stack's block and sets the top byte to 0xFF
            // so the tint is fully opaque.
            FCB_MAP.forEach((key, block) -> ic.method_1708((stack, tintIndex) -> (((FCBlock) ((class_1747) stack.method_7909()).method_7711()).color | 0xFF000000), block));
        }
    }
}
