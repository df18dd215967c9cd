// Stand-in for the host (Minecraft + Forge's IForgeTileEntity): data attached to a block position, saved to NBT.
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class TileEntity {
    private final TileEntityType<?> field_200663_e;
    protected World field_145850_b;
    protected BlockPos field_174879_c = BlockPos.field_177992_a;
    protected boolean field_145846_f;
    private CompoundNBT customTileData;

    public TileEntity(TileEntityType<?> tileEntityTypeIn) {
        this.field_200663_e = tileEntityTypeIn;
    }

    public boolean func_145830_o() { return field_145850_b != null; }

    public void func_226984_a_(World world, BlockPos pos) {
        this.field_145850_b = world;
        this.field_174879_c = pos;
    }

    public TileEntityType<?> func_200662_C() { return field_200663_e; }

    public BlockState func_195044_w() { return field_145850_b.func_180495_p(field_174879_c); }

    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        this.field_174879_c = new BlockPos(nbt.func_74762_e("x"), nbt.func_74762_e("y"), nbt.func_74762_e("z"));
        if (nbt.func_150297_b("ForgeData", 10)) this.customTileData = nbt.func_74775_l("ForgeData");
    }

    public CompoundNBT func_189515_b(CompoundNBT compound) {
        ResourceLocation id = field_200663_e.getRegistryName();
        if (id == null) throw new RuntimeException(this.getClass() + " is missing a mapping! This is a bug!");
        compound.func_74778_a("id", id.toString());
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
        if (customTileData != null) compound.func_218657_a("ForgeData", customTileData);
        return compound;
    }

    /**
     * Empty in this stub; the game marks the chunk as changed and, unless the block is air,
     * updates neighbouring comparators.
     */
    public void func_70296_d() {
    }

    public SUpdateTileEntityPacket func_189518_D_() { return null; }

    public CompoundNBT func_189517_E_() { return this.func_189515_b(new CompoundNBT()); }

    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
    }

    public CompoundNBT getTileData() {
        if (customTileData == null) customTileData = new CompoundNBT();
        return customTileData;
    }

    public boolean func_145837_r() { return field_145846_f; }

    public void func_145843_s() { this.field_145846_f = true; }

    public void func_145829_t() { this.field_145846_f = false; }
}
