// Example: plays the Fabric loader's and the game's part around the fcb mod; it is not part of the mod.
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import dev.architectury.networking.NetworkManager;

import fabric.com.anar4732.fcb.FCBMod;
import fabric.com.anar4732.fcb.Utils;
import fabric.com.anar4732.fcb.client.FCBFactoryGUI;
import fabric.com.anar4732.fcb.client.SpriteButton;
import fabric.com.anar4732.fcb.tile.FCBFactoryBlock;
import fabric.com.anar4732.fcb.tile.FCBFactoryContainer;
import fabric.com.anar4732.fcb.tile.FCBFactoryTileEntity;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_339;
import net.minecraft.class_342;
import net.minecraft.class_3929;
import net.minecraft.class_3965;
import net.minecraft.class_437;
import net.minecraft.class_638;

public final class Example {
    private static boolean loaded;

    // As Fabric Loader: every main entrypoint of fabric.mod.json, then every client one.
    public static synchronized void loadMod() throws Exception {
        if (loaded) {
            return;
        }
        loaded = true;
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(Example.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        // Each entry is read as a plain class name and built with its no-argument constructor.
        // Fabric Loader also accepts entries that name a language adapter.
        for (JsonElement main : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        // Client entrypoints always run here, while Fabric Loader runs them only on a physical
        // client.
        for (JsonElement client : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(client.getAsString()).getConstructor().newInstance()).onInitializeClient();
        }
    }

    // As the game when a player facing that way places the factory.
    public static FCBFactoryTileEntity place(class_1937 world, class_2338 pos, class_2350 playerFacing) {
        world.method_8501(pos, FCBMod.FCB_FACTORY_BLOCK.get().method_9605(new class_1750(playerFacing)));
        return (FCBFactoryTileEntity) world.method_8321(pos);
    }

    // As the game when the player uses the block on the server.
    public static FCBFactoryContainer use(class_1937 world, class_2338 pos, class_3222 player) {
        ((FCBFactoryBlock) FCBMod.FCB_FACTORY_BLOCK.get()).method_55766(world.method_8320(pos), world, pos, player, new class_3965(pos));
        return (FCBFactoryContainer) player.field_7512;
    }

    // As the game when it sends the chunk: the client's own block entity, read from the server's chunk data tag.
    public static FCBFactoryTileEntity sendChunk(class_1937 server, class_638 client, class_2338 pos) {
        client.method_8501(pos, server.method_8320(pos));
        FCBFactoryTileEntity copy = (FCBFactoryTileEntity) client.method_8321(pos);
        copy.method_11014(((FCBFactoryTileEntity) server.method_8321(pos)).method_16887(null), null);
        return copy;
    }

    // As the client when the server opens the menu: crosshair on the block, menu and screen from their registered types.
    public static FCBFactoryGUI openScreen(class_638 world, class_1657 player, class_2338 pos, class_2561 title) {
        class_310 client = class_310.method_1551();
        client.field_1687 = world;
        client.field_1765 = new class_3965(pos);
        FCBFactoryContainer menu = FCBMod.FCB_FACTORY_MENU.get().method_17434(1, player.method_31548());
        class_437 screen = class_3929.getProvider(FCBMod.FCB_FACTORY_MENU.get()).create(menu, player.method_31548(), title);
        // The screen is sized to a fixed 427 by 240, while the game uses the window's scaled size.
        screen.method_25423(client, 427, 240);
        return (FCBFactoryGUI) screen;
    }

    // The player's mouse click on a widget of the screen.
    public static boolean click(class_437 screen, class_339 widget, double dx) {
        return screen.method_25402(widget.method_46426() + dx, widget.method_46427() + 1, 0);
    }

    // The screen's buttons in the order it adds them: Dye, Solid, Transparent, Glowing.
    public static List<SpriteButton> buttons(class_437 screen) {
        return screen.method_25396().stream().filter(SpriteButton.class::isInstance).map(SpriteButton.class::cast).toList();
    }

    public static void main(String[] args) throws Exception {
        String hex = args.length > 0 ? args[0] : "#8040C0";
        FCBFactoryTileEntity.FCBType type = FCBFactoryTileEntity.FCBType.valueOf(args.length > 1 ? args[1].toUpperCase() : "NORMAL");
        int inputs = args.length > 2 ? Integer.parseInt(args[2]) : 70;
        loadMod();

        class_1937 world = new class_1937(false);
        class_638 clientWorld = new class_638();
        class_3222 player = new class_3222(world);
        class_1657 clientPlayer = new class_1657(clientWorld);
        NetworkManager.serverPlayer = player;
        class_2338 pos = new class_2338(0, 64, 0);
        FCBFactoryTileEntity factory = place(world, pos, class_2350.field_11039);
        System.out.println("placed " + FCBMod.FCB_FACTORY_BLOCK.get() + " facing " + world.method_8320(pos).method_11654(FCBFactoryBlock.FACING) + " (player faces west)");

        class_1661 inventory = player.method_31548();
        for (int slot = 9; inputs > 0 && slot < 36; slot++, inputs -= 64) {
            inventory.method_5447(slot, new class_1799(class_1802.field_20412, Math.min(64, inputs)));
        }
        inventory.method_5447(0, new class_1799(class_1802.field_8264, 64));
        inventory.method_5447(1, new class_1799(class_1802.field_8408, 64));
        inventory.method_5447(2, new class_1799(class_1802.field_8345, 64));
        if (type != FCBFactoryTileEntity.FCBType.NORMAL) {
            inventory.method_5447(3, new class_1799(type == FCBFactoryTileEntity.FCBType.TRANSPARENT ? class_1802.field_8141 : class_1802.field_8601, 64));
        }
        FCBFactoryContainer menu = use(world, pos, player);
        for (int slot = 0; slot < 36; slot++) {
            if (!inventory.method_5438(slot).method_7960()) {
                menu.method_7601(player, slot < 9 ? 50 + slot : 14 + slot);
            }
        }
        print("after shift-clicks", factory);

        sendChunk(world, clientWorld, pos);
        FCBFactoryGUI screen = openScreen(clientWorld, clientPlayer, pos, factory.method_5476());
        screen.method_25396().stream().filter(class_342.class::isInstance).map(class_342.class::cast).findFirst().orElseThrow().method_1852(hex);
        List<SpriteButton> buttons = buttons(screen);
        click(screen, buttons.get(1 + type.ordinal()), 1);
        screen.method_37432();
        // Shift is a static flag set here, whereas the game's screens read the key state from the
        // window.
        class_437.shiftDown = true;
        System.out.println("typed " + hex + ", pressed " + type + ", shift-click on Dye " + (click(screen, buttons.get(0), 1) ? "pressed it" : "hit no active button"));
        class_437.shiftDown = false;
        print("after Dye", factory);

        world.setPower(pos, 15);
        world.tick();
        print("after one powered tick", factory);

        class_2487 saved = new class_2487();
        factory.method_11007(saved, null);
        FCBFactoryTileEntity loadedCopy = new FCBFactoryTileEntity(pos, world.method_8320(pos));
        loadedCopy.method_11014(saved, null);
        class_2487 again = new class_2487();
        loadedCopy.method_11007(again, null);
        System.out.println("saved and loaded into a new block entity: " + (saved.equals(again) ? "matches" : "DIFFERS"));

        world.method_8501(pos, class_2246.field_10124.method_9564());
        System.out.println("broken; dropped: " + world.drops);
    }

    private static void print(String when, FCBFactoryTileEntity factory) {
        System.out.printf("%s: colour #%06X (R %d, G %d, B %d), type %s%n", when, Utils.pack(factory.R, factory.G, factory.B), factory.R, factory.G, factory.B, factory.fcbType);
        StringBuilder slots = new StringBuilder();
        for (int slot = 0; slot < factory.method_5439(); slot++) {
            if (!factory.method_5438(slot).method_7960()) {
                slots.append(slot < 9 ? "  input " : slot < 18 ? "  output " : slot < 20 ? "  upgrade " : "  petal ").append(slot).append(": ").append(factory.method_5438(slot)).append('\n');
            }
        }
        System.out.print(slots);
    }
}
