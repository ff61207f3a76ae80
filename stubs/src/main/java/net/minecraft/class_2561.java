package net.minecraft;

/** Stand-in for Minecraft's text component (intermediary name): its plain string only. */
public interface class_2561 {
    String getString();
}
