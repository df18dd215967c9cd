// Stand-in for the host (Minecraft): an item made of a tool material.
package net.minecraft.item;

public class TieredItem extends Item {
    public TieredItem(IItemTier tierIn, Item.Properties builderIn) {
        super(builderIn.func_200915_b(tierIn.func_200926_a()));
    }

}
