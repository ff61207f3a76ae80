package net.minecraft.client.player;

import net.minecraft.class_746;
import net.minecraft.core.BlockPos;

/** Stand-in for Minecraft's client player (Mojang names); the same player as its intermediary stand-in. */
public class LocalPlayer extends class_746 {
    public LocalPlayer(double x, double y, double z) {
        super(x, y, z);
    }

    public double getX() {
        return method_23317();
    }

    public double getY() {
        return method_23318();
    }

    public double getZ() {
        return method_23321();
    }

    /** The block the player stands in. */
    public BlockPos blockPosition() {
        return new BlockPos((int) Math.floor(getX()), (int) Math.floor(getY()), (int) Math.floor(getZ()));
    }
}
