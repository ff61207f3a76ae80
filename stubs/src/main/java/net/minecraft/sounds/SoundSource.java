package net.minecraft.sounds;

/** Stand-in for Minecraft's sound source (Mojang names): the one source the mod names. */
public enum SoundSource {
    MASTER
}
