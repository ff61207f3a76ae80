/*
 * Plays the wither spawn sound on the client whenever an incoming game message contains one of a
 * fixed list of death phrases. A listener registered at client start turns each message into plain
 * text, scans the keyword array in order and calls playSound at the first match. Each message
 * therefore yields at most one sound, and no state is kept between messages.
 */
package com.evveren.unstable.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;

/**
 * Restricts the class to the physical client, where the Minecraft client singleton and message
 * events exist.
 */
@Environment(EnvType.CLIENT)
public class UnstableSMPDeathSoundClient implements ClientModInitializer {

    /**
     * Entries are matched as plain, case-sensitive substrings anywhere in the message. A leading
     * space makes a match start at a word boundary. Short entries such as " void" or " magic"
     * match any game message containing them. Repeated entries are harmless because
     * matching stops at the first hit.
     */
    private static final String[] DEATH_KEYWORDS = {
        // Generic kills
        " was slain", " died", " was shot", " blew up", " was blown up",
        " was killed", " drowned", " suffocated", " fell", " hit the ground",
        " went up in flames", " burned", " walked into fire", " was burnt",
        " was fireballed", " tried to swim in lava", " was struck by lightning",
        " was squished", " was poked", " starved", " withered away",
        " was doomed", " was frozen", " discovered the floor",
        " experienced kinetic energy", " tried to swim", " was stung",
        " was obliterated", " void", " fell into the void",
        " fell out of the world", " was eliminated", " was removed",
        " was terminated", " was incinerated", " was consumed",
        " was impaled", " was struck down", " was smashed",
        " was crushed", " fell into", " fell out of", " was destroyed",
        " burned to a crisp", " incinerated", " pricked", " was skewered",

        // Rare and custom deaths
        " frozen", " magic", " did not want to live in the same world as",
        " was speared by", "left the confines of this world",

        // Variants
        " was slain", " was killed", " was shot", " was impaled",
        " was skewered", " was stung", " was pricked", " was poked",
        " was fireballed", " was pummeled", " was obliterated",
        " was finished off", " was destroyed", " burned to a crisp",
        "incinerated", " went up in flames", " was roasted", " was cooked",
        " walked into fire",
        " tried to swim in lava", " melted away", " became ashes",

        // Environmental deaths
        " froze", " froze solid", " turned to ice", " died of cold",
        " succumbed to frost", " drowned", " ran out of air", " forgot to breathe",
        " fell from a high place", " fell out of the world", " hit the ground too hard",
        " discovered gravity", " left the confines of this world", " forgot how to fly",

        // Fall/Crush variants
        " experienced kinetic energy", " was squashed", " was crushed",
        " was suffocated", " was buried alive",

        // Explosions and lightning
        " was blown up", " was exploded", " went off with a bang",
        " was obliterated by TNT", " was destroyed by explosion",
        " was struck by lightning", " was zapped", " was electrocuted",

        // Unusual/Extreme Deaths
        " was erased", " was deleted", " ceased to exist",
        " vanished from reality", " was removed from existence"
    };

    @Override
    public void onInitializeClient() {
        // The overlay flag is ignored, so action-bar text is scanned the same as chat.
        ClientReceiveMessageEvents.GAME.register((message, overlay) -> {
            // getString flattens the styled component to plain text, so colours and formatting do
            // not affect matching.
            String text = message.getString();
            // Example: "Player1 was slain by Zombie" contains " was slain", the first entry, so
            // one sound plays; a message matching no entry plays nothing.
            for (String keyword : DEATH_KEYWORDS) {
                if (text.contains(keyword)) {
                    playSound();
                    // Without the break, "Player1 fell into the void" would match " fell", "
                    // void", " fell into the void" and " fell into", playing the sound four times.
                    break;
                }
            }
        });
    }

    /**
     * Plays at volume and pitch 1.0 under the PLAYERS category, so the players volume slider
     * scales it.
     */
    private void playSound() {
        Minecraft client = Minecraft.getInstance();
        // Game messages can arrive while no world or player is loaded; then nothing is played.
        if (client.player != null && client.level != null) {
            // The sound is placed at the local player's own block position, not where any death
            // happened.
            client.level.playSound(
                client.player,
                client.player.blockPosition(),
                SoundEvents.WITHER_SPAWN,
                SoundSource.PLAYERS,
                1.0f,
                1.0f
            );
        }
    }
}
