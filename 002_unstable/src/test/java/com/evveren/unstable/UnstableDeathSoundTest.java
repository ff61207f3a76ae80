/*
 * Checks the second mod the same way as the first: both initializers load in main-then-client
 * order, one death line plays one Wither spawn at the player, and matching ignores case. An empty
 * line, or a line arriving with no player or world, plays nothing. One more test reads
 * fabric.mod.json and each mixin config it names from the classpath. It then checks that exactly
 * the two example mixins are listed, each under its own side. Every test joins a fresh world, so
 * played holds only that test's sounds.
 */
package com.evveren.unstable;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.evveren.unstable.client.UnstableDeathSoundClient;
import com.evveren.unstable.client.mixin.ExampleClientMixin;
import com.evveren.unstable.mixin.ExampleMixin;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.class_310;
import net.minecraft.class_638;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.StandInHost;

/** Part 2 as the stand-in host loads it from its fabric.mod.json. */
class UnstableDeathSoundTest {
    private static final String SOUND = "sound entity.wither.spawn on master at 10.5 64.0 -3.5 volume 1.0 pitch 1.0";

    private static List<Object> entrypoints;

    @BeforeAll
    static void loadMod() throws Exception {
        // Loaded once for the class, since the client singletons and the GAME event are static and
        // shared by every test.
        entrypoints = StandInHost.load();
    }

    @Test
    void loadingRunsBothInitializers() {
        assertEquals(List.of(UnstableDeathSound.class, UnstableDeathSoundClient.class),
                entrypoints.stream().map(Object::getClass).toList());
    }

    @Test
    void deathLinePlaysOneWitherSpawnAtThePlayerAndOtherLinesNothing() {
        class_638 world = StandInHost.joinWorld();
        // Standard error is swapped in by hand around the death line only, and restored in finally
        // even if delivery throws.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true, StandardCharsets.UTF_8));
        try {
            StandInHost.deliver("Steve was slain by Zombie");
        } finally {
            System.setErr(err);
        }
        StandInHost.deliver("Steve joined the game");
        // The join line delivered after the death line must add nothing to the list.
        assertEquals(List.of(SOUND), world.played);
        assertTrue(log.toString(StandardCharsets.UTF_8)
                .contains("[UnstableDeathSound] Death detected - playing Wither spawn sound."));
    }

    @Test
    void matchingIgnoresCaseAndOneLinePlaysOneSound() {
        class_638 world = StandInHost.joinWorld();
        StandInHost.deliver("ALEX DROWNED");
        // Holds " fell", " fell into" and " fell into the void".
        StandInHost.deliver("Alex fell into the void");
        assertEquals(List.of(SOUND, SOUND), world.played);
    }

    @Test
    void emptyLineAndLineBeforeAWorldIsJoinedPlayNothing() {
        class_638 world = StandInHost.joinWorld();
        StandInHost.deliver("");
        // As before a world is joined: no player and no world.
        class_310.method_1551().field_1724 = null;
        class_310.method_1551().field_1687 = null;
        // With player and world null, delivery must return without playing or throwing.
        assertDoesNotThrow(() -> StandInHost.deliver("Steve was slain by Zombie"));
        assertTrue(world.played.isEmpty());
    }

    @Test
    void mixinConfigsNamedByTheModListBothMixinsOnTheirSides() {
        List<String> named = new ArrayList<>();
        // A mixins entry is either a config file name or an object whose config field names the
        // file, and both forms are read.
        for (JsonElement entry : json("fabric.mod.json").getAsJsonArray("mixins")) {
            JsonObject config = json(entry.isJsonObject() ? entry.getAsJsonObject().get("config").getAsString()
                    : entry.getAsString());
            for (String side : List.of("mixins", "client")) {
                if (config.has(side)) {
                    for (JsonElement mixin : config.getAsJsonArray(side)) {
                        // Each entry becomes the side plus the package-qualified class name, e.g.
                        // "mixins " followed by ExampleMixin's full name.
                        named.add(side + " " + config.get("package").getAsString() + "." + mixin.getAsString());
                    }
                }
            }
        }
        // The comparison is on an ordered list, so a mixin placed under the wrong side, or an
        // extra or missing one, fails the test.
        assertEquals(List.of("mixins " + ExampleMixin.class.getName(), "client " + ExampleClientMixin.class.getName()),
                named);
    }

    private static JsonObject json(String resource) {
        // Names are resolved from the classpath root. A missing resource gives a null stream, and
        // the reader construction then throws.
        return JsonParser.parseReader(new InputStreamReader(
                UnstableDeathSoundTest.class.getResourceAsStream("/" + resource), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }
}
