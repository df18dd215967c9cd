// Stand-in for the host (Minecraft): a transform matrix (the render stand-in does not compute transforms).
package net.minecraft.util.math.vector;

public final class Matrix3f {
}
