/*
 * Holds the shared mod identifier and the logger that the client code writes to; common
 * initialization does nothing.
 */
package com.evveren.unstable;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UnstableDeathSound implements ModInitializer {
	public static final String MOD_ID = "unstabledeathsound";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
	}
}
