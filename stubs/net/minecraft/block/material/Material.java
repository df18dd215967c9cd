// Stand-in for the host (Minecraft): what a block is made of (only flammability is asked for).
package net.minecraft.block.material;

public final class Material {
    public static final Material field_151579_a = new Material(false);
    public static final Material field_151586_h = new Material(false);
    public static final Material field_151587_i = new Material(false);
    public static final Material field_151581_o = new Material(false);
    public static final Material field_151594_q = new Material(false);
    public static final Material field_151580_n = new Material(true);
    public static final Material field_151575_d = new Material(true);
    public static final Material field_151576_e = new Material(false);
    private final boolean flammable;

    /**
     * Minecraft's constructor also takes a map colour, a push reaction and other flags.
     */
    public Material(boolean flammable) {
        this.flammable = flammable;
    }

    public boolean func_76217_h() { return flammable; }
}
