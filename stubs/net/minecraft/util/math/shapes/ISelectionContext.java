// Stand-in for the host (Minecraft): who asks for a block shape.
package net.minecraft.util.math.shapes;

public interface ISelectionContext {
    ISelectionContext DUMMY = new ISelectionContext() {
    };

    static ISelectionContext func_216377_a() { return DUMMY; }
}
