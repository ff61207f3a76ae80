package net.minecraft;

/** Stand-in for Minecraft's sound category (intermediary names): the category the mod names. */
public enum class_3419 {
    field_15250("master");

    public final String name;

    class_3419(String name) {
        this.name = name;
    }
}
