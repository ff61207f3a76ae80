package com.evveren.usmpds;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Entry point run on both client and server; it only logs, and the death sound lives in the client
 * initializer.
 */
public class UnstableSMPDeathSound implements ModInitializer {
	/**
	 * Also names the shared logger, which the client class writes to as well.
	 */
	public static final String MOD_ID = "unstablesmpdeathsound";

	// This logger is used to write text to the console and the log file.
	// It is considered best practice to use your mod id as the logger's name.
	// That way, it's clear which mod wrote info, warnings, and errors.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// This code runs as soon as Minecraft is in a mod-load-ready state.
		// However, some things (like resources) may still be uninitialized.
		// Proceed with mild caution.

		LOGGER.info("Hello Fabric world!");
	}
}
