package net.minecraft.sounds;

/** Stand-in for Minecraft's sound source (Mojang names): the sources the mods name. */
public enum SoundSource {
    MASTER, PLAYERS
}
