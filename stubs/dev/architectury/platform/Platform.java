// Stand-in for Architectury API's Platform: the target comes from the PlatformMethods class injected into the mod.
package dev.architectury.platform;

import fabric.architectury_inject_FlatColoredBlocksArchitectury_common_4dc35470045a4c908758bba08b43c578_4abea38baac78d039898b2305582bcbd545a7ea56e5c048d3c4452c03dd29d03ModernFlatColoredBlockscommon121316devjar.PlatformMethods;

public final class Platform {
    public static boolean isFabric() {
        return "fabric".equals(PlatformMethods.getCurrentTarget());
    }
}
