package net.minecraft;

/** Stand-in for Minecraft's sound event (intermediary name): its id only. */
public class class_3414 {
    public final String id;

    public class_3414(String id) {
        this.id = id;
    }
}
