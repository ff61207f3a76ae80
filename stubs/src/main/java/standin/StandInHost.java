package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

/**
 * Stand-in host for Fabric Loader and the Minecraft client, doing their part for these mods and no
 * more: it loads every mod whose fabric.mod.json is on the classpath, joins a world, and delivers
 * each line of standard input as a game (system chat) message. It applies no mixins; Fabric's Mixin
 * launch does that.
 */
public final class StandInHost {
    private StandInHost() {
    }

    public static void main(String[] args) throws Exception {
        load();
        joinWorld();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            deliver(line);
        }
    }

    /**
     * Creates each "main" entrypoint and calls onInitialize, then each "client" entrypoint and calls
     * onInitializeClient, as every fabric.mod.json on the classpath names them; returns them in that order.
     */
    public static List<Object> load() throws Exception {
        List<JsonObject> mods = new ArrayList<>();
        for (URL url : Collections.list(StandInHost.class.getClassLoader().getResources("fabric.mod.json"))) {
            try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                mods.add(JsonParser.parseReader(reader).getAsJsonObject());
            }
        }
        List<Object> entrypoints = new ArrayList<>();
        for (String side : List.of("main", "client")) {
            for (JsonObject mod : mods) {
                JsonObject named = mod.getAsJsonObject("entrypoints");
                if (named == null || !named.has(side)) {
                    continue;
                }
                for (JsonElement name : named.getAsJsonArray(side)) {
                    Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                    if (side.equals("main")) {
                        ((ModInitializer) entrypoint).onInitialize();
                    } else {
                        ((ClientModInitializer) entrypoint).onInitializeClient();
                    }
                    entrypoints.add(entrypoint);
                }
            }
        }
        return entrypoints;
    }

    /** Joins a world: one player at a fixed spot and one world, set on both client singletons. */
    public static class_638 joinWorld() {
        LocalPlayer player = new LocalPlayer(10.5, 64.0, -3.5);
        ClientLevel world = new ClientLevel();
        class_310.method_1551().field_1724 = player;
        class_310.method_1551().field_1687 = world;
        Minecraft.getInstance().player = player;
        Minecraft.getInstance().level = world;
        return world;
    }

    /** Delivers one line as a game message, not an overlay. */
    public static void deliver(String line) {
        ClientReceiveMessageEvents.GAME.invoker().onReceiveGameMessage(() -> line, false);
    }
}
