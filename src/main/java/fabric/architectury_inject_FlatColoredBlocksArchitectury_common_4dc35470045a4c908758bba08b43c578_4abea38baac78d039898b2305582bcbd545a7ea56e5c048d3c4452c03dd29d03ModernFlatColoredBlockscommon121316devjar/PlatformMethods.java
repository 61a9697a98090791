/*
 * Supplies the platform name for this build: getCurrentTarget always returns the fixed string
 * "fabric".
 */
package fabric.architectury_inject_FlatColoredBlocksArchitectury_common_4dc35470045a4c908758bba08b43c578_4abea38baac78d039898b2305582bcbd545a7ea56e5c048d3c4452c03dd29d03ModernFlatColoredBlockscommon121316devjar;

public final class PlatformMethods {

    public static String getCurrentTarget() {
        return "fabric";
    }
}
