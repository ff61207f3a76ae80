/*
 * Logs one line when the mod is initialised on either side; the death sound itself is handled by
 * the client initialiser.
 */
package com.evveren.unstable;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UnstableSMPDeathSound implements ModInitializer {
    public static final String MOD_ID = "unstabledeathsound";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("[UnstableSMPDeathSound] Loaded successfully");
    }
}
