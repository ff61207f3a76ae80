/*
 * Loads the mod once through StandInHost.load and checks four things. Its two initializers run in
 * main-then-client order and log a greeting. A death line in chat makes the joined world play one
 * Wither spawn sound at the player. Matching ignores case, and one line plays one sound however
 * many phrases it holds. An empty line, or a line arriving with no player or level, plays nothing.
 * Each test joins a fresh world first, so that world's played list holds only that test's sounds.
 */
package com.evveren.usmpds;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import com.evveren.usmpds.client.UnstableSMPDeathSoundClient;

import net.minecraft.class_638;
import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import standin.StandInHost;

/** Part 1 as the stand-in host loads it from its fabric.mod.json. */
class UnstableSMPDeathSoundTest {
	/**
	 * The line the world records for the Wither spawn at the player that joinWorld places at 10.5,
	 * 64.0, -3.5, on master with volume and pitch 1.0.
	 */
	private static final String SOUND = "sound entity.wither.spawn on master at 10.5 64.0 -3.5 volume 1.0 pitch 1.0";

	private static List<Object> entrypoints;
	private static String loadLog;

	@BeforeAll
	static void loadMod() throws Throwable {
		// Standard error is captured during loading so the greeting can be checked in a later
		// test.
		loadLog = logOf(() -> entrypoints = StandInHost.load());
	}

	@Test
	void loadingRunsBothInitializers() {
		assertEquals(List.of(UnstableSMPDeathSound.class, UnstableSMPDeathSoundClient.class),
				entrypoints.stream().map(Object::getClass).toList());
		assertTrue(loadLog.contains("Hello Fabric world!"));
	}

	@Test
	void deathLinePlaysOneWitherSpawnAtThePlayerAndOtherLinesNothing() throws Throwable {
		class_638 world = StandInHost.joinWorld();
		String log = logOf(() -> StandInHost.deliver("Steve was slain by Zombie"));
		// A join line is delivered after the death line and must add nothing, so the list still
		// holds exactly one sound.
		StandInHost.deliver("Steve joined the game");
		assertEquals(List.of(SOUND), world.played);
		assertTrue(log.contains("[UnstableSMPDeathSound] Death detected - playing Wither spawn sound."));
	}

	@Test
	void matchingIgnoresCaseAndOneLinePlaysOneSound() {
		class_638 world = StandInHost.joinWorld();
		StandInHost.deliver("ALEX DROWNED");
		// Holds " fell", " fell out of" and " fell out of the world".
		StandInHost.deliver("Alex fell out of the world");
		assertEquals(List.of(SOUND, SOUND), world.played);
	}

	@Test
	void emptyLineAndLineBeforeAWorldIsJoinedPlayNothing() {
		class_638 world = StandInHost.joinWorld();
		StandInHost.deliver("");
		// As before a world is joined: no player and no level.
		Minecraft.getInstance().player = null;
		Minecraft.getInstance().level = null;
		assertDoesNotThrow(() -> StandInHost.deliver("Steve was slain by Zombie"));
		// world is the one joined at the start, and neither the empty line nor the line sent after
		// clearing player and level may reach it.
		assertTrue(world.played.isEmpty());
	}

	/** What the mod logs (slf4j-simple writes to standard error) while the action runs. */
	private static String logOf(Executable action) throws Throwable {
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		// Autoflush makes each write reach the buffer before it is read back as text.
		System.setErr(new PrintStream(log, true, StandardCharsets.UTF_8));
		try {
			action.execute();
		} finally {
			// The old stream is restored in finally so a throwing action does not leave later
			// output captured.
			System.setErr(err);
		}
		return log.toString(StandardCharsets.UTF_8);
	}
}
