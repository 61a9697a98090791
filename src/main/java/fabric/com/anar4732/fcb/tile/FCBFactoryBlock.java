/*
 * Defines the factory block: a block with a FACING property that creates an FCBFactoryTileEntity,
 * opens its menu when used and gives that entity a ticker. Placement sets FACING from the context,
 * method_9515 registers the property, and the ticker forwards to FCBFactoryTileEntity.tick, which
 * does its own side check.
 */
package fabric.com.anar4732.fcb.tile;

import com.mojang.serialization.MapCodec;

import fabric.com.anar4732.fcb.FCBMod;
import fabric.com.anar4732.fcb.Utils;

import net.minecraft.class_1264;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2754;
import net.minecraft.class_3222;
import net.minecraft.class_3620;
import net.minecraft.class_3908;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5321;
import net.minecraft.class_5558;
import net.minecraft.class_7924;

public class FCBFactoryBlock extends class_2237 {
    /**
     * The codec ignores the settings it is given and builds a block with the constructor's fixed
     * properties.
     */
    public static final MapCodec<FCBFactoryBlock> CODEC = FCBFactoryBlock.method_54094(settings -> new FCBFactoryBlock());

    public static final class_2754<class_2350> FACING = class_2383.field_11177;

    public FCBFactoryBlock() {
        super(class_4970.class_2251.method_9630(class_2246.field_10535).method_31710(class_3620.field_16005).method_9629(5.0F, 5.0F).method_63500(class_5321.method_29179(class_7924.field_41254, Utils.id("fcb_factory"))));
        // The default state faces class_2350.field_11043, so a complete state exists before
        // placement replaces FACING.
        this.method_9590(this.field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    public void method_9536(class_2680 state, class_1937 worldIn, class_2338 pos, class_2680 newState, boolean isMoving) {
        // Only a replacement by a different block hands the factory entity to
        // class_1264.method_5451 and runs the super call; a state change that keeps this block,
        // such as a new FACING, does neither.
        if (!state.method_27852(newState.method_26204())) {
            if (worldIn.method_8321(pos) instanceof FCBFactoryTileEntity te) {
                class_1264.method_5451(worldIn, pos, te);
            }

            super.method_9536(state, worldIn, pos, newState, isMoving);
        }
    }

    @Override
    public class_2680 method_9605(class_1750 context) {
        return this.method_9564().method_11657(FACING, context.method_8042().method_10153());
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 level, class_2338 pos, class_1657 player, class_3965 hitResult) {
        // The menu is opened only when level.field_9236 is false and the player is a class_3222;
        // class_1269.field_5812 is returned in every case.
        if (!level.field_9236) {
            class_3908 menuProvider = method_17454(state, level, pos);
            if (menuProvider != null && player instanceof class_3222 serverPlayer) {
                serverPlayer.method_17355(menuProvider);
            }
        }
        return class_1269.field_5812;
    }

    @Override
    public class_2586 method_10123(class_2338 blockPos, class_2680 blockState) {
        return new FCBFactoryTileEntity(blockPos, blockState);
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // The cast lets method_31618 match the requested type against the factory's block entity
        // type; the ticker itself only calls te.tick().
        return method_31618(type, (class_2591<FCBFactoryTileEntity>) FCBMod.FCB_FACTORY_BLOCK_ENTITY.get(), (w, pos, s, te) -> te.tick());
    }
}
