// Stand-in for the host (Minecraft): a numeric tag, readable as an int, a byte or a float.
package net.minecraft.nbt;

public abstract class NumberNBT implements INBT {
    /**
     * Float and double tags truncate here (-1.5 gives -1), unlike the game, which floors them
     * (-2).
     */
    public int func_150287_d() { return func_209908_j().intValue(); }

    public byte func_150290_f() { return func_209908_j().byteValue(); }

    public float func_150288_h() { return func_209908_j().floatValue(); }

    public abstract Number func_209908_j();

    @Override
    public String toString() { return String.valueOf(func_209908_j()); }

    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && ((NumberNBT) o).func_209908_j().equals(func_209908_j());
    }

    @Override
    public int hashCode() { return func_209908_j().hashCode(); }
}
