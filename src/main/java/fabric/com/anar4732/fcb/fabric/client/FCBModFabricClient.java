/*
 * Runs client setup through FCBMod.Client, then walks FCB_MAP and gives class_1921.method_23583 as
 * the render layer to every block whose key starts with t, the prefix FCBFactoryTileEntity uses
 * for the TRANSPARENT type.
 */
package fabric.com.anar4732.fcb.fabric.client;

import fabric.com.anar4732.fcb.FCBMod;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1921;

public final class FCBModFabricClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		FCBMod.Client.initializeClient();
		FCBMod.FCB_MAP.forEach((key, block) -> {
			if (key.charAt(0) == 't') {
				BlockRenderLayerMap.INSTANCE.putBlock(block, class_1921.method_23583());
			}
		});
	}
}
