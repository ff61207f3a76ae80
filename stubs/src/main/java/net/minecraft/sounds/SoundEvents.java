package net.minecraft.sounds;

import net.minecraft.class_3414;
import net.minecraft.class_3417;

/** Stand-in for Minecraft's sound event registry (Mojang names); the same sound as its intermediary stand-in. */
public final class SoundEvents {
    public static final class_3414 WITHER_SPAWN = class_3417.field_14792;

    private SoundEvents() {
    }
}
