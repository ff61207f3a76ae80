package net.minecraft;

/** Stand-in for Minecraft's sound event registry (intermediary name): the one sound the mods play. */
public final class class_3417 {
    /** The Wither's spawn sound. */
    public static final class_3414 field_14792 = new class_3414("entity.wither.spawn");

    private class_3417() {
    }
}
