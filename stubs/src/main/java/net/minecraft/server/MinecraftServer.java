package net.minecraft.server;

/** Stand-in for Minecraft's server class; only a mixin names it as its target. */
public class MinecraftServer {
}
