// Stand-in for the host (Minecraft): the packet carrying a tile entity's data to the client.
package net.minecraft.network.play.server;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.BlockPos;

public class SUpdateTileEntityPacket implements IPacket<Object> {
    private final BlockPos field_179824_a;
    private final CompoundNBT field_148860_e;

    /**
     * The type number is dropped here; the game stores it.
     */
    public SUpdateTileEntityPacket(BlockPos blockPosIn, int tileEntityTypeIn, CompoundNBT compoundIn) {
        this.field_179824_a = blockPosIn;
        this.field_148860_e = compoundIn;
    }

    public BlockPos func_179823_a() { return field_179824_a; }

    public CompoundNBT func_148857_g() { return field_148860_e; }
}
