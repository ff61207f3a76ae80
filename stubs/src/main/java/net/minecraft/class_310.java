package net.minecraft;

/**
 * Stand-in for the Minecraft client singleton (intermediary name). It has no player ({@code field_1724})
 * and no world ({@code field_1687}) until the stand-in host joins a world.
 */
public class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_746 field_1724;
    public class_638 field_1687;

    public static class_310 method_1551() {
        return INSTANCE;
    }
}
