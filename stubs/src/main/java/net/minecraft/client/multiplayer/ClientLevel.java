package net.minecraft.client.multiplayer;

import java.util.Locale;

import net.minecraft.class_3414;
import net.minecraft.class_638;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;

/** Stand-in for Minecraft's client world (Mojang names); the same world as its intermediary stand-in. */
public class ClientLevel extends class_638 {
    public void playSound(LocalPlayer player, double x, double y, double z, class_3414 sound,
            SoundSource source, float volume, float pitch) {
        play(sound, source.name().toLowerCase(Locale.ROOT), x, y, z, volume, pitch);
    }

    public void playSound(LocalPlayer player, BlockPos pos, class_3414 sound, SoundSource source,
            float volume, float pitch) {
        // Plays at the block corner here; Minecraft plays at its centre, adding 0.5 per axis.
        playSound(player, pos.x(), pos.y(), pos.z(), sound, source, volume, pitch);
    }
}
