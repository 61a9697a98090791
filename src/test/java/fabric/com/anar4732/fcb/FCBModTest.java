/*
 * Runs the mod end to end without a running game. Example.loadMod runs the mod's entrypoints, and
 * before every test a player facing north places a factory at POS. Its menu is then opened for a
 * server player, and that player is set as the sender on the loopback network, so screen edits and
 * dye packets reach this factory. Tests act on the objects the game would use: the server factory,
 * its menu, and a client copy read from the update tag together with its screen. They then check
 * slot contents, colour and type on the server factory.
 */
package fabric.com.anar4732.fcb;

import static org.junit.jupiter.api.Assertions.*;

import dev.architectury.networking.NetworkManager;

import example.Example;

import fabric.com.anar4732.fcb.block.FCBlock;
import fabric.com.anar4732.fcb.block.TransparentFCBlock;
import fabric.com.anar4732.fcb.client.FCBFactoryGUI;
import fabric.com.anar4732.fcb.client.SpriteButton;
import fabric.com.anar4732.fcb.network.NetworkHandler;
import fabric.com.anar4732.fcb.network.PacketFCBFUpdate;
import fabric.com.anar4732.fcb.tile.FCBFactoryBlock;
import fabric.com.anar4732.fcb.tile.FCBFactoryContainer;
import fabric.com.anar4732.fcb.tile.FCBFactoryTileEntity;
import fabric.com.anar4732.fcb.tile.FCBFactoryTileEntity.FCBType;
import fabric.com.anar4732.fcb.tile.InventoryFixedSave;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.*;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FCBModTest {
    static final class_2338 POS = new class_2338(0, 64, 0);
    static final class_1792 COBBLE = class_1802.field_20412, RED = class_1802.field_8264, GREEN = class_1802.field_8408, BLUE = class_1802.field_8345;
    /**
     * These items exist only as ids. FOREIGN_RED_PETAL, under a namespace other than minecraft,
     * checks that slot 20 takes a red petal from outside minecraft, while STICK is accepted by
     * none of the checked slots.
     */
    static final class_1792 FOREIGN_RED_PETAL = item("flowers", "red_petal"), STICK = item("minecraft", "stick"), DIRT = item("minecraft", "dirt");
    /**
     * By default JUnit makes a new test instance for each test method, so each test starts with an
     * empty world and player, while FCB_MAP and the registries stay shared between tests.
     */
    final class_1937 world = new class_1937(false);
    final class_3222 player = new class_3222(world);
    FCBFactoryTileEntity factory;
    FCBFactoryContainer menu;

    static class_1792 item(String namespace, String path) {
        return new class_1792(new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(namespace, path))));
    }

    @BeforeAll
    static void load() throws Exception {
        // loadMod returns at once after its first run, so the mod registers only once per JVM,
        // even if another test class calls it too.
        Example.loadMod();
    }

    @BeforeEach
    void placeAndOpen() {
        // The player faces north when placing, so the factory is expected to face south, toward
        // the player.
        factory = Example.place(world, POS, class_2350.field_11043);
        menu = Example.use(world, POS, player);
        // Loopback packets are handled as coming from this player, whose open menu is the one just
        // opened. Without this line the handlers would see the previous test's player or null.
        NetworkManager.serverPlayer = player;
    }

    void put(int slot, class_1935 item, int count) {
        // Writes straight into the factory's inventory, past the slot filters. refusal 1 below
        // relies on this to fill the output slots with sticks.
        factory.method_5447(slot, new class_1799(item, count));
    }

    int count(int slot) {
        return factory.method_5438(slot).method_7947();
    }

    /**
     * The client copy is a separate block entity read from the server's update tag, and the screen
     * is built on that copy.
     */
    FCBFactoryGUI openClientScreen() {
        class_638 clientWorld = new class_638();
        Example.sendChunk(world, clientWorld, POS);
        return Example.openScreen(clientWorld, new class_1657(clientWorld), POS, factory.method_5476());
    }

    @Test
    void loadRegistersEveryColouredBlockItsItemAndTheFactory() {
        // 1536 is 512 colours times the three prefixes. c runs through three base-8 digits, each
        // multiplied by 35, so c = 73 gives digits 1, 1, 1 and channels 35, 35, 35. Its key is 35
        // << 16 | 35 << 8 | 35 = 2302755.
        assertEquals(1536, FCBMod.FCB_MAP.size());
        for (int c = 0; c < 512; c++) {
            for (String prefix : List.of("", "t", "g")) {
                assertNotNull(FCBMod.FCB_MAP.get(prefix + Utils.pack(c / 64 * 35, c / 8 % 8 * 35, c % 8 * 35)));
            }
        }
        // Every map entry must sit under fcb plus its key in the mod's namespace, both as a block
        // and as a block item that places that same block.
        FCBMod.FCB_MAP.forEach((key, block) -> {
            class_2960 id = Utils.id("fcb" + key);
            assertEquals(id, block.method_40142().method_40237().method_29177());
            assertSame(block, class_2378.of(class_7924.field_41254).get(id));
            assertSame(block, ((class_1747) class_2378.of(class_7924.field_41197).get(id)).method_7711());
        });
        class_2960 factoryId = Utils.id("fcb_factory");
        assertSame(FCBMod.FCB_FACTORY_BLOCK.get(), class_2378.of(class_7924.field_41254).get(factoryId));
        assertSame(FCBMod.FCB_FACTORY_BLOCK.get(), ((class_1747) class_2378.of(class_7924.field_41197).get(factoryId)).method_7711());
        assertInstanceOf(FCBFactoryTileEntity.class, class_2378.of(class_7924.field_41255).get(factoryId).method_11032(POS, world.method_8320(POS)));
        assertSame(FCBMod.FCB_FACTORY_MENU.get(), class_2378.of(class_7924.field_41207).get(factoryId));
        assertSame(NetworkHandler.FCBFUpdate, NetworkManager.C2S.get(Utils.id("fcb_factory_update")));
    }

    @Test
    void clientLoadSetsLayersTintsAndTheScreen() {
        class_310 client = class_310.method_1551();
        FCBMod.FCB_MAP.forEach((key, block) -> {
            // Only blocks whose key starts with t are expected to have a render layer; for every
            // other block the map gives null.
            assertEquals(key.startsWith("t") ? class_1921.method_23583() : null, BlockRenderLayerMap.INSTANCE.getLayer(block));
            assertEquals(block.color, client.method_1505().method_1697(block.method_9564(), null, POS, 0));
            // The item tint adds full alpha to the block colour, so colour 0x8C0000 gives
            // 0xFF8C0000.
            assertEquals(block.color | 0xFF000000, client.field_1760.method_1704(new class_1799(block), 0));
        });
        assertNotNull(class_3929.getProvider(FCBMod.FCB_FACTORY_MENU.get()));
    }

    @Test
    void factoryFacesThePlayerAndOpensOnServerAndClient() {
        assertEquals(class_2350.field_11035, world.method_8320(POS).method_11654(FCBFactoryBlock.FACING));
        assertSame(factory, menu.TE);
        FCBFactoryGUI screen = openClientScreen();
        assertSame(class_310.method_1551().field_1687.method_8321(POS), screen.method_17577().TE);
        // The screen's menu holds the client world's block entity, not the server one, so it
        // depends on the copy that openClientScreen made.
        assertNotSame(factory, screen.method_17577().TE);
        // With the crosshair target cleared, the menu type is expected to return null instead of a
        // menu, since it has no block to look up.
        class_310.method_1551().field_1765 = null;
        assertNull(FCBMod.FCB_FACTORY_MENU.get().method_17434(2, new class_1661()));
    }

    @Test
    void slotsAcceptOnlyTheirItems() {
        class_1792 stone = class_1802.field_20391, fcb = FCBMod.FCB_MAP.get("t0").method_8389(), pane = class_1802.field_8141, dust = class_1802.field_8601;
        // Menu slot 9 isn't listed; the output slot is tested only through the block entity's own
        // check, which accepts nothing.
        Map<Integer, List<class_1792>> menuAccepts = Map.of(0, List.of(COBBLE, stone, fcb), 18, List.of(pane), 19, List.of(dust),
                20, List.of(RED, FOREIGN_RED_PETAL), 21, List.of(GREEN), 22, List.of(BLUE));
        Map<Integer, List<class_1792>> entityAccepts = Map.of(0, List.of(COBBLE, stone, fcb), 9, List.of(), 18, List.of(pane), 19, List.of(dust),
                20, List.of(RED, FOREIGN_RED_PETAL), 21, List.of(GREEN), 22, List.of(BLUE));
        for (class_1792 item : List.of(COBBLE, stone, fcb, pane, dust, RED, FOREIGN_RED_PETAL, GREEN, BLUE, STICK)) {
            menuAccepts.forEach((slot, accepted) -> assertEquals(accepted.contains(item), menu.field_7761.get(slot).method_7680(new class_1799(item)), item + " in menu slot " + slot));
            entityAccepts.forEach((slot, accepted) -> assertEquals(accepted.contains(item), factory.method_5437(slot, new class_1799(item)), item + " valid in slot " + slot));
        }
    }

    Map<class_1792, Integer> totals() {
        Map<class_1792, Integer> totals = new HashMap<>();
        // Sums the counts per item over every menu slot, factory and player alike. A move between
        // slots leaves the map unchanged, while any lost or duplicated item changes it.
        menu.field_7761.forEach(slot -> totals.merge(slot.method_7677().method_7909(), slot.method_7677().method_7947(), Integer::sum));
        return totals;
    }

    @Test
    void shiftClickNeitherGainsNorLosesItems() {
        class_1661 inventory = player.method_31548();
        // Hotbar slots 0 to 7 hold sticks, so slot 8, menu index 58, is the only empty hotbar
        // slot.
        for (int hotbar = 0; hotbar < 8; hotbar++) {
            inventory.method_5447(hotbar, new class_1799(STICK, 1));
        }
        inventory.method_5447(9, new class_1799(DIRT, 5));
        inventory.method_5447(10, new class_1799(BLUE, 3));
        put(22, BLUE, 10);
        put(9, FCBMod.FCB_MAP.get("0"), 7);
        Map<class_1792, Integer> before = totals();
        // Menu indices 0 to 22 are the factory, 23 to 49 the main inventory (inventory slot n sits
        // at 14 + n) and 50 to 58 the hotbar. Trace: 22 sends the 10 blue dye to inventory slot
        // 10, joining the 3 there to make 13. 23 moves the dirt to the free hotbar slot 58. 50 is
        // a stick that no factory slot takes. 24 sends the 13 blue dye back into slot 22. 9 moves
        // the 7 output blocks out.
        for (int index : new int[] {22, 23, 50, 24, 9}) {
            menu.method_7601(player, index);
            assertEquals(before, totals(), "after shift-clicking slot " + index);
        }
        assertSame(DIRT, menu.field_7761.get(58).method_7677().method_7909());
        assertEquals(13, count(22));
        assertTrue(factory.method_5438(9).method_7960());
    }

    void assertColour(int r, int g, int b) {
        assertEquals(List.of(r, g, b), List.of(factory.R, factory.G, factory.B));
    }

    @Test
    void screenSendsRoundedColourAndType() {
        FCBFactoryGUI screen = openClientScreen();
        class_342 hex = (class_342) screen.method_25396().get(8);
        // Typed hex is rounded per channel. 0x7F = 127 gives 127 / 35 = 3.63, which rounds to 4,
        // so 140; 0x11 = 17 gives 0.49, so 0. Each edit is sent over the loopback packet, so the
        // server factory changes at once.
        hex.method_1852("#7F0011");
        assertColour(140, 0, 0);
        // Clicks child 5 at 39 pixels from its left edge, which is expected to set green to 245
        // and rewrite the hex field as #8CF500 (0x8C = 140, 0xF5 = 245).
        Example.click(screen, screen.method_25396().get(5), 39);
        assertColour(140, 245, 0);
        assertEquals("#8CF500", hex.method_1882());
        hex.method_1852("#nothex");
        assertColour(0, 0, 0);
        List<SpriteButton> buttons = Example.buttons(screen);
        Example.click(screen, buttons.get(2), 1);
        assertEquals(FCBType.TRANSPARENT, factory.fcbType);
        Example.click(screen, buttons.get(3), 1);
        assertEquals(FCBType.GLOWING, factory.fcbType);
        // After a screen tick, the Dye button is expected to be inactive, since the client copy
        // holds no inputs.
        screen.method_37432();
        assertFalse(buttons.get(0).field_22763);
    }

    /**
     * Sends what the screen would. The last flag is shift: false dyes one block, and true dyes as
     * many as the stock allows.
     */
    void dye(int r, int g, int b, FCBType type, boolean shift) {
        NetworkHandler.sendToServer(new PacketFCBFUpdate(POS, r, g, b, type, true, shift));
    }

    @Test
    void dyeSpendsInputsPetalsAndUpgradesByTheRules() {
        put(0, COBBLE, 30);
        put(1, FCBMod.FCB_MAP.get("t0"), 10);
        put(18, class_1802.field_8141, 64);
        put(20, RED, 64);
        put(21, GREEN, 64);
        put(22, BLUE, 64);
        // 30 cobblestone and 10 transparent blocks make 40 inputs; one is dyed without shift and
        // the other 39 with it.
        dye(245, 0, 70, FCBType.TRANSPARENT, false);
        assertEquals(1, count(9));
        dye(245, 0, 70, FCBType.TRANSPARENT, true);
        assertSame(FCBMod.FCB_MAP.get("t" + Utils.pack(245, 0, 70)).method_8389(), factory.method_5438(9).method_7909());
        assertEquals(40, count(9));
        assertTrue(factory.method_5438(0).method_7960() && factory.method_5438(1).method_7960());
        // Only 30 panes are used, so the 10 inputs that are already transparent cost none. Green
        // is untouched because G is 0, and red and blue are only checked within a range.
        assertEquals(64 - 30, count(18));
        assertEquals(64, count(21));
        assertTrue(count(20) >= 64 - 40 && count(20) <= 64 - 30, "red left " + count(20));
        assertTrue(count(22) >= 64 - 25 && count(22) <= 64 - 1, "blue left " + count(22));

        // Opening a second factory replaces the player's open menu, so a packet for POS is
        // expected to be ignored: the cobblestone stays and the colour is unchanged.
        Example.place(world, new class_2338(5, 64, 5), class_2350.field_11043);
        Example.use(world, new class_2338(5, 64, 5), player);
        put(0, COBBLE, 1);
        dye(0, 0, 0, FCBType.NORMAL, false);
        assertEquals(1, count(0));
        assertColour(245, 0, 70);
    }

    @Test
    void poweredFactoryDyesOneBlockPerTick() {
        put(0, COBBLE, 5);
        world.tick();
        assertTrue(factory.method_5438(9).method_7960());
        world.setPower(POS, 15);
        world.tick();
        world.tick();
        // The default colour 0, 0, 0 with type NORMAL gives key 0, and each powered tick adds one
        // block.
        assertSame(FCBMod.FCB_MAP.get("0").method_8389(), factory.method_5438(9).method_7909());
        assertEquals(2, count(9));
        // 36 isn't a multiple of 35, so no block has that channel, and the powered tick is
        // expected to make nothing.
        factory.R = 36;
        world.tick();
        assertEquals(2, count(9));
    }

    @Test
    void saveAndLoadKeepSlotsColourAndType() {
        put(5, COBBLE, 7);
        put(21, GREEN, 3);
        factory.R = 35;
        factory.G = 70;
        factory.B = 245;
        factory.fcbType = FCBType.GLOWING;
        class_2487 tag = new class_2487();
        factory.method_11007(tag, null);
        FCBFactoryTileEntity loaded = new FCBFactoryTileEntity(POS, world.method_8320(POS));
        loaded.method_11014(tag, null);
        for (int slot = 0; slot < 23; slot++) {
            assertEquals(factory.method_5438(slot).toString(), loaded.method_5438(slot).toString());
        }
        assertEquals(List.of(35, 70, 245, FCBType.GLOWING), List.of(loaded.R, loaded.G, loaded.B, loaded.fcbType));
        // The update tag sent to clients is expected to equal the full save, which the client copy
        // in openClientScreen relies on.
        assertEquals(tag, factory.method_16887(null));
    }

    @Test
    void breakingDropsTheContentsButTurningDoesNot() {
        put(3, COBBLE, 7);
        put(21, GREEN, 5);
        // Changing only FACING keeps the same block entity and drops nothing.
        world.method_8501(POS, world.method_8320(POS).method_11657(FCBFactoryBlock.FACING, class_2350.field_11034));
        assertTrue(world.drops.isEmpty());
        assertSame(factory, world.method_8321(POS));
        world.method_8501(POS, class_2246.field_10124.method_9564());
        // Replacing the block with air drops its contents in slot order and removes the block
        // entity.
        assertEquals("[minecraft:cobblestone x7, minecraft:green_dye x5]", world.drops.toString());
        assertNull(world.method_8321(POS));
    }

    @Test
    void colouredBlocksDropThemselvesHideSharedFacesGlowAndDecode() {
        FCBlock solid = FCBMod.FCB_MAP.get("0"), otherGlass = FCBMod.FCB_MAP.get("t35"), glowing = FCBMod.FCB_MAP.get("g0");
        TransparentFCBlock glass = (TransparentFCBlock) FCBMod.FCB_MAP.get("t0");
        List<class_1799> drops = solid.method_9560(solid.method_9564(), new class_8567.class_8568());
        assertEquals("[" + solid + " x1]", drops.toString());
        // Glass hides a face it shares with the same glass, but not one shared with glass of
        // another colour. Solid blocks hide none.
        assertTrue(glass.method_9522(glass.method_9564(), glass.method_9564(), class_2350.field_11043));
        assertFalse(glass.method_9522(glass.method_9564(), otherGlass.method_9564(), class_2350.field_11043));
        assertFalse(solid.method_9522(solid.method_9564(), solid.method_9564(), class_2350.field_11043));
        assertTrue(glass.method_26159(glass.method_9564(), world, POS, null).method_1110());
        assertEquals(15, glowing.method_9564().method_26213());
        assertEquals(0, solid.method_9564().method_26213());
        FCBlock decoded = FCBlock.CODEC.decode(Map.of("color", 1234));
        assertEquals(1234, decoded.color);
        // Decoding adds a block to FCB_MAP under its colour, so it is removed here. This keeps the
        // map at 1536 entries for the registration test, whatever order the tests run in.
        assertSame(decoded, FCBMod.FCB_MAP.remove("1234"));
    }

    @Test
    void packetReadsBackWhatItWrites() {
        class_9129 buf = new class_9129();
        new PacketFCBFUpdate(POS, 140, 35, 245, FCBType.GLOWING, true, false).write(buf);
        class_9129 again = new class_9129();
        // Reads the buffer back into a packet and writes that packet again, so the second buffer
        // holds whatever was read from the first. The type is written as its ordinal, so GLOWING
        // is 2.
        new PacketFCBFUpdate(buf).write(again);
        assertEquals(POS, again.method_10811());
        assertEquals(List.of(140, 35, 245, 2, true, false), List.of(again.readInt(), again.readInt(), again.readInt(), again.readInt(), again.readBoolean(), again.readBoolean()));
    }

    @Test
    void roundGivesTheNearestGeneratedChannel() {
        // Each pair is an input and its expected result. 17 / 35 = 0.49 rounds to 0, and 18 / 35 =
        // 0.51 rounds to 1, so 35. 127 gives 3.63, so 140. 250 and 255 both give 7, so 245, the
        // highest generated channel.
        int[][] cases = {{0, 0}, {35, 35}, {245, 245}, {17, 0}, {18, 35}, {127, 140}, {250, 245}, {255, 245}};
        for (int[] c : cases) {
            assertEquals(c[1], Utils.round(c[0]), "round(" + c[0] + ")");
        }
    }

    /**
     * Sets up a factory that can dye: colour 35 on every channel, type NORMAL, and one each of
     * input, pane, dust and the three dyes. Each refusal below then takes away exactly one part.
     */
    void stock() {
        factory.method_5448();
        factory.R = factory.G = factory.B = 35;
        factory.fcbType = FCBType.NORMAL;
        put(0, COBBLE, 1);
        put(18, class_1802.field_8141, 1);
        put(19, class_1802.field_8601, 1);
        put(20, RED, 1);
        put(21, GREEN, 1);
        put(22, BLUE, 1);
    }

    @Test
    void canDyeRefusesEachMissingPart() {
        // In order: no input, every output slot filled with sticks, a channel off the grid of 35,
        // no red, no green or no blue dye, transparent without a pane, and glowing without dust.
        List<Runnable> refusals = List.of(
                () -> factory.method_5441(0),
                () -> { for (int slot = 9; slot < 18; slot++) put(slot, STICK, 1); },
                () -> factory.R = 36,
                () -> factory.method_5441(20),
                () -> factory.method_5441(21),
                () -> factory.method_5441(22),
                () -> { factory.fcbType = FCBType.TRANSPARENT; factory.method_5441(18); },
                () -> { factory.fcbType = FCBType.GLOWING; factory.method_5441(19); });
        for (int i = 0; i < refusals.size(); i++) {
            stock();
            assertTrue(factory.canDye());
            refusals.get(i).run();
            assertFalse(factory.canDye(), "refusal " + i);
        }
        stock();
        // A channel at 0 needs no dye, so removing red no longer blocks dyeing.
        factory.R = 0;
        factory.method_5441(20);
        assertTrue(factory.canDye());
    }

    @Test
    void findSlotForOutputSkipsFullAndForeignStacks() {
        FCBlock block = FCBMod.FCB_MAP.get("0");
        put(9, block, 64);
        put(10, FCBMod.FCB_MAP.get("35"), 1);
        put(11, COBBLE, 1);
        // Slot 9 is full, 10 holds another colour and 11 holds cobblestone, so the first usable
        // slot is the empty slot 12.
        assertEquals(12, factory.findSlotForOutput(block));
        for (int slot = 12; slot < 18; slot++) {
            put(slot, block, 64);
        }
        assertEquals(-1, factory.findSlotForOutput(block));
        // A stack of 63 has room for one more, so slot 15 becomes usable again.
        factory.method_5438(15).method_7939(63);
        assertEquals(15, factory.findSlotForOutput(block));
    }

    @Test
    void inventoryFixedSaveMergesOnlyIntoTheGivenSlot() {
        InventoryFixedSave inventory = new InventoryFixedSave(3);
        inventory.method_5447(1, new class_1799(COBBLE, 60));
        // addItem merges only into the given slot, up to 64, and returns what is left. 60 + 10
        // leaves 6; a different item already in the slot sends back the whole stack; an empty slot
        // takes it all.
        assertEquals("minecraft:cobblestone x6", inventory.addItem(new class_1799(COBBLE, 10), 1).toString());
        assertEquals("minecraft:green_dye x2", inventory.addItem(new class_1799(GREEN, 2), 1).toString());
        assertTrue(inventory.addItem(new class_1799(GREEN, 2), 2).method_7960());
        InventoryFixedSave loaded = new InventoryFixedSave(3);
        loaded.method_5447(2, new class_1799(GREEN, 5));
        // Loading into an inventory whose slot 2 already holds 5 green dye is expected to give 7,
        // since each saved stack is added to its slot's contents.
        loaded.method_7659(inventory.method_7660(null), null);
        assertEquals("[empty, minecraft:cobblestone x64, minecraft:green_dye x7]", loaded.method_54454().toString());
    }
}
