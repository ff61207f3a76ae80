/*
 * Listens on the client for game messages, tests each one's text against a fixed list of phrases,
 * and on a match plays the Wither spawn sound at the local player's position and writes a log
 * line. The GAME message callback passes the flattened text to isDeathMessage, and only a true
 * result calls playWitherSpawnSound.
 */
package com.evveren.usmpds.client;

import com.evveren.usmpds.UnstableSMPDeathSound;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;

public class UnstableSMPDeathSoundClient implements ClientModInitializer {
	/**
	 * Each entry is a case-insensitive substring, and most start with a space so the phrase must
	 * follow a word, e.g. "Steve fell from a high place" matches " fell". Entries repeat, which
	 * has no effect because the scan stops at the first hit.
	 */
	private static final String[] DEATH_KEYWORDS = {
			" was slain",
			" died",
			" was shot",
			" blew up",
			" was blown up",
			" was killed",
			" drowned",
			" suffocated",
			" fell",
			" hit the ground",
			" went up in flames",
			" burned",
			" walked into fire",
			" was burnt",
			" was fireballed",
			" tried to swim in lava",
			" was struck by lightning",
			" was squished",
			" was poked",
			" starved",
			" withered away",
			" was doomed",
			" was frozen",
			" discovered the floor",
			" experienced kinetic energy",
			" tried to swim",
			" was stung",
			" was obliterated",
			" void",
			" fell into the void",
			" fell out of the world",
			" was eliminated",
			" was removed",
			" was terminated",
			" was incinerated",
			" was consumed",
			" was impaled",
			" was struck down",
			" was smashed",
			" was crushed",
			" fell into",
			" fell out of",
			" was destroyed",
			" burned to a crisp",
			" incinerated",
			" pricked",
			" was skewered",
			" frozen",
			" magic",
			" did not want to live in the same world as",
			" was speared by",
			"left the confines of this world",
			" was killed",
			" was shot",
			" was impaled",
			" was skewered",
			" was stung",
			" was pricked",
			" was poked",
			" was fireballed",
			" was pummeled",
			" was obliterated",
			" was finished off",
			" was destroyed",
			" burned to a crisp",
			"incinerated",
			" went up in flames",
			" was roasted",
			" was cooked",
			" walked into fire",
			" tried to swim in lava",
			" melted away",
			" became ashes",
			" froze",
			" froze solid",
			" turned to ice",
			" died of cold",
			" succumbed to frost",
			" drowned",
			" ran out of air",
			" forgot to breathe",
			" fell from a high place",
			" fell out of the world",
			" hit the ground too hard",
			" discovered gravity",
			" left the confines of this world",
			" forgot how to fly",
			" experienced kinetic energy",
			" was squashed",
			" was crushed",
			" was suffocated",
			" was buried alive",
			" was blown up",
			" was exploded",
			" went off with a bang",
			" was obliterated by TNT",
			" was destroyed by explosion",
			" was struck by lightning",
			" was zapped",
			" was electrocuted",
			" was erased",
			" was deleted",
			" ceased to exist",
			" vanished from reality",
			" was removed from existence"
	};

	@Override
	public void onInitializeClient() {
		// System-level messages (death, join/leave, achievements, etc.)
		ClientReceiveMessageEvents.GAME.register((message, overlay) -> {
			// getString flattens the message component to plain text. The overlay flag is not
			// checked, so action-bar messages are tested too.
			if (isDeathMessage(message.getString())) {
				playWitherSpawnSound();
			}
		});
	}

	private boolean isDeathMessage(String message) {
		// Null or empty text returns false before any keyword is tested.
		if (message == null || message.isEmpty()) return false;

		// Both the message and each keyword are lowercased, so "Alex Drowned" still matches "
		// drowned".
		final String lower = message.toLowerCase();
		for (String keyword : DEATH_KEYWORDS) {
			if (lower.contains(keyword.toLowerCase())) {
				return true;
			}
		}
		// False is returned only after every keyword has missed.
		return false;
	}

	private void playWitherSpawnSound() {
		Minecraft client = Minecraft.getInstance();
		// Without a player or a world, for example on the title screen, nothing plays and nothing
		// is logged.
		if (client.player == null || client.level == null) return;

		// Plays at volume 1.0 and pitch 1.0 at the player's own coordinates, in the MASTER sound
		// category.
		client.level.playSound(
				client.player,
				client.player.getX(),
				client.player.getY(),
				client.player.getZ(),
				SoundEvents.WITHER_SPAWN,
				SoundSource.MASTER,
				1.0f,
				1.0f
		);

		UnstableSMPDeathSound.LOGGER.info("[UnstableSMPDeathSound] Death detected - playing Wither spawn sound.");
	}
}
