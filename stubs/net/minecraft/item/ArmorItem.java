// Stand-in for the host (Minecraft): a piece of armor for one equipment slot; a right click wears it when that slot is free.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class ArmorItem extends Item {
    protected final EquipmentSlotType field_77881_a;
    protected final IArmorMaterial field_200882_e;

    /**
     * Unlike Minecraft's constructor, this builds no armor or toughness attribute modifiers and
     * registers no dispenser behavior.
     */
    public ArmorItem(IArmorMaterial materialIn, EquipmentSlotType slot, Item.Properties builderIn) {
        super(builderIn.func_200915_b(materialIn.func_200896_a(slot)));
        this.field_200882_e = materialIn;
        this.field_77881_a = slot;
    }

    public EquipmentSlotType func_185083_B_() { return field_77881_a; }

    public IArmorMaterial func_200880_d() { return field_200882_e; }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        if (playerIn.func_184582_a(this.field_77881_a).func_190926_b()) {
            playerIn.func_184201_a(this.field_77881_a, itemstack.func_77946_l());
            itemstack.func_190920_e(0);
            return ActionResult.func_233538_a_(itemstack, worldIn.field_72995_K);
        }
        return ActionResult.func_226251_d_(itemstack);
    }
}
