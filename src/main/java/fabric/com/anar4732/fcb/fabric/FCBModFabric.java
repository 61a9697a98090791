/*
 * Hands the mod's common startup to FCBMod.init when the loader calls onInitialize.
 */
package fabric.com.anar4732.fcb.fabric;

import fabric.com.anar4732.fcb.FCBMod;

import net.fabricmc.api.ModInitializer;

public final class FCBModFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        FCBMod.init();
    }
}
