// Stand-in for the host (Minecraft): map data; adds target markers to a map stack's tag.
package net.minecraft.world.storage;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.math.BlockPos;

public class MapData {
    public static void func_191094_a(ItemStack map, BlockPos target, String decorationName, MapDecoration.Type type) {
        CompoundNBT tag = map.func_196082_o();
        ListNBT list;
        if (tag.func_150297_b("Decorations", 9)) {
            list = tag.func_150295_c("Decorations", 10);
        } else {
            list = new ListNBT();
            tag.func_218657_a("Decorations", list);
        }
        CompoundNBT marker = new CompoundNBT();
        marker.func_74774_a("type", type.func_191163_a());
        marker.func_74778_a("id", decorationName);
        marker.func_74780_a("x", target.func_177958_n());
        marker.func_74780_a("z", target.func_177952_p());
        marker.func_74780_a("rot", 180.0D);
        list.add(marker);
    }
}
