package net.minecraft;

/** Stand-in for Minecraft's block position (intermediary name). */
public record class_2338(int x, int y, int z) {
}
