/*
 * Container that shows the player's ethereal inventory, taken from their BeNM capability, as
 * eleven slots and nothing else. The constructor alone builds the slot layout. The player's own
 * inventory is not added, which is why a shift-click has nowhere to move a stack.
 */
package com.dalronor.benarutomod.container;

import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;

import com.dalronor.benarutomod.init.minecraft.ContainerInit;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;

public class EtherealInventoryContainer extends Container {

    public EtherealInventoryContainer(int id, PlayerInventory playerInventory) {
        super(ContainerInit.ETHEREAL_INVENTORY.get(), id);
        // If field_70458_d is null or func_70089_S returns false, the constructor returns here and
        // leaves a container with no slots at all.
        if (playerInventory.field_70458_d == null || !playerInventory.field_70458_d.func_70089_S()) return;
        IBeNMCapability capability = BeNMProvider.getBeNMCapability(playerInventory.field_70458_d);

        IInventory etherealInventory = capability.getEtherealInventory();

        // Indices 0 to 8 form one row at y 84, stepping x by 18 from 8 to 152. The Slot arguments
        // are the inventory, the index, x and y.
        this.func_75146_a(new Slot(etherealInventory, 0, 8, 84));
        this.func_75146_a(new Slot(etherealInventory, 1, 26, 84));
        this.func_75146_a(new Slot(etherealInventory, 2, 44, 84));
        this.func_75146_a(new Slot(etherealInventory, 3, 62, 84));
        this.func_75146_a(new Slot(etherealInventory, 4, 80, 84));
        this.func_75146_a(new Slot(etherealInventory, 5, 98, 84));
        this.func_75146_a(new Slot(etherealInventory, 6, 116, 84));
        this.func_75146_a(new Slot(etherealInventory, 7, 134, 84));
        this.func_75146_a(new Slot(etherealInventory, 8, 152, 84));

        // Indices 9 and 10 sit higher, at y 36, above the row's second slot (x 26) and eighth slot
        // (x 134).
        this.func_75146_a(new Slot(etherealInventory, 9, 26, 36));
        this.func_75146_a(new Slot(etherealInventory, 10, 134, 36));
    }

    /**
     * The container stays usable only while func_175149_v is false for that player.
     */
    @Override public boolean func_75145_c(PlayerEntity playerIn) {
        return !playerIn.func_175149_v();
    }

    // The container holds no other inventory to move a stack into, so a shift-click moves nothing.
    @Override public ItemStack func_82846_b(PlayerEntity playerIn, int index) { return ItemStack.field_190927_a; }

}
