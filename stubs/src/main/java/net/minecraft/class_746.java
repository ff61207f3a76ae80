package net.minecraft;

/** Stand-in for Minecraft's client player (intermediary name): a position and nothing more. */
public class class_746 {
    private final double x;
    private final double y;
    private final double z;

    public class_746(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }
}
