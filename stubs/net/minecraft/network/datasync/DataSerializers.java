// Stand-in for the host (Minecraft): the synced data value types.
package net.minecraft.network.datasync;

import net.minecraft.item.ItemStack;

public class DataSerializers {
    /**
     * Unlike the game's serializers, these bodies define no PacketBuffer write or read.
     */
    public static final IDataSerializer<Integer> field_187192_b = new IDataSerializer<Integer>() { };
    public static final IDataSerializer<Float> field_187193_c = new IDataSerializer<Float>() { };
    public static final IDataSerializer<String> field_187194_d = new IDataSerializer<String>() { };
    public static final IDataSerializer<ItemStack> field_187196_f = new IDataSerializer<ItemStack>() {
        @Override
        public ItemStack func_192717_a(ItemStack value) {
            return value.func_77946_l();
        }
    };
    public static final IDataSerializer<Boolean> field_187198_h = new IDataSerializer<Boolean>() { };
}
