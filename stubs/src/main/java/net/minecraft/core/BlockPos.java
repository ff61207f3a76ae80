package net.minecraft.core;

/** Stand-in for Minecraft's block position (Mojang name). */
public record BlockPos(int x, int y, int z) {
}
