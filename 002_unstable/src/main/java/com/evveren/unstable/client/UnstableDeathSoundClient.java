/*
 * Listens for incoming game messages on the client and, when a message contains any fixed phrase
 * from a list, plays a sound and logs a line. Each message passes from the registered callback to
 * isDeathMessage, and only a match leads on to playWitherSpawnSound.
 */
package com.evveren.unstable.client;

import com.evveren.unstable.UnstableDeathSound;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

@Environment(EnvType.CLIENT)
public class UnstableDeathSoundClient implements ClientModInitializer {
    /**
     * Phrases are matched as case-insensitive substrings, so the leading space stops a phrase from
     * matching inside a longer word: " fell" misses "befell". Broad entries such as " void" or "
     * magic" match any message that contains those words.
     */
    private static final String[] DEATH_KEYWORDS = {
            " was slain", " died", " was shot", " blew up", " was blown up",
            " was killed", " drowned", " suffocated", " fell", " hit the ground",
            " went up in flames", " burned", " walked into fire", " was burnt", " was fireballed",
            " tried to swim in lava", " was struck by lightning", " was squished", " was poked", " starved",
            " withered away", " was doomed", " was frozen", " discovered the floor", " experienced kinetic energy",
            " tried to swim", " was stung", " was obliterated", " void",
            " fell into the void", " fell out of the world", " was eliminated", " was removed", " was terminated",
            " was incinerated", " was consumed", " was impaled", " was struck down", " was smashed",
            " was crushed", " fell into", " fell out of", " was destroyed", " burned to a crisp",
            " incinerated", " pricked", " was skewered", " frozen", " magic",
            " did not want to live in the same world as"
    };

    @Override
    public void onInitializeClient() {
        // Runs for each game message; the overlay flag is not checked, so overlay messages can
        // trigger the sound too.
        ClientReceiveMessageEvents.GAME.register((message, overlay) -> {
            if (isDeathMessage(message.getString())) {
                playWitherSpawnSound();
            }
        });
    }

    /**
     * Returns false for null or empty text, and otherwise returns true at the first matching
     * phrase; list order changes only how soon the loop stops.
     */
    private boolean isDeathMessage(String message) {
        if (message == null || message.isEmpty()) {
            return false;
        }
        String lower = message.toLowerCase();
        for (String keyword : DEATH_KEYWORDS) {
            // Both sides are lowercased, so "Steve Was Slain" still matches " was slain".
            if (lower.contains(keyword.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    private void playWitherSpawnSound() {
        class_310 client = class_310.method_1551();
        // Returns early when either client field is null, so the call below never dereferences a
        // missing object.
        if (client.field_1724 == null || client.field_1687 == null) {
            return;
        }

        // Passes the same player field as the first argument and as the source of the next three
        // values; the last two floats are both 1.0.
        client.field_1687.method_43128(
                client.field_1724,
                client.field_1724.method_23317(),
                client.field_1724.method_23318(),
                client.field_1724.method_23321(),
                class_3417.field_14792,
                class_3419.field_15250,
                1.0f,
                1.0f
        );
        // Logged only after the sound call, never when the early return skipped it.
        UnstableDeathSound.LOGGER.info("[UnstableDeathSound] Death detected - playing Wither spawn sound.");
    }
}
