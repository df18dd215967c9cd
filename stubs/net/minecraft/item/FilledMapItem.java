// Stand-in for the host (Minecraft): a filled map. Each new map takes the next map id, kept in the stack's tag with its
// centre and scale; no terrain is drawn.
package net.minecraft.item;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class FilledMapItem extends Item {
    private static int nextMapId;

    public FilledMapItem(Item.Properties builder) { super(builder); }

    public static ItemStack func_195952_a(World worldIn, int worldX, int worldZ, byte scale, boolean trackingPosition, boolean unlimitedTracking) {
        ItemStack itemstack = new ItemStack(Items.field_151098_aY);
        CompoundNBT tag = itemstack.func_196082_o();
        // Ids come from a static counter; the game takes them from the world's saved data.
        tag.func_74768_a("map", nextMapId++);
        tag.func_74768_a("xCenter", worldX);
        tag.func_74768_a("zCenter", worldZ);
        tag.func_74774_a("scale", scale);
        tag.func_74757_a("trackingPosition", trackingPosition);
        tag.func_74757_a("unlimitedTracking", unlimitedTracking);
        return itemstack;
    }

    public static void func_226642_a_(ServerWorld worldIn, ItemStack map) {
    }
}
