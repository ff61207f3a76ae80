package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft's client world (intermediary name). Asked to play a sound, it does what a
 * client with no speakers can: it prints one line naming the sound's id, category, position, volume
 * and pitch on standard output, and keeps that line in {@link #played}.
 */
public class class_638 {
    public final List<String> played = new ArrayList<>();

    public void method_43128(class_746 player, double x, double y, double z, class_3414 sound,
            class_3419 category, float volume, float pitch) {
        play(sound, category.name, x, y, z, volume, pitch);
    }

    protected void play(class_3414 sound, String category, double x, double y, double z, float volume,
            float pitch) {
        String line = "sound " + sound.id + " on " + category + " at " + x + " " + y + " " + z
                + " volume " + volume + " pitch " + pitch;
        played.add(line);
        System.out.println(line);
    }
}
