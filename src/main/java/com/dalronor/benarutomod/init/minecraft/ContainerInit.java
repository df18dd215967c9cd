/*
 * Registers one menu type whose factory builds EtherealInventoryContainer instances.
 */
package com.dalronor.benarutomod.init.minecraft;

import com.dalronor.benarutomod.container.EtherealInventoryContainer;

import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ContainerInit {

    public static final DeferredRegister<ContainerType<?>> CONTAINERS = DeferredRegister.create(ForgeRegistries.CONTAINERS, "benarutomod");

    /**
     * The supplier delays building the ContainerType until registration instead of class loading,
     * and the diamond infers EtherealInventoryContainer from the constructor reference.
     */
    public static final RegistryObject<ContainerType<EtherealInventoryContainer>> ETHEREAL_INVENTORY =
            CONTAINERS.register("ethereal_inventory", () -> new ContainerType<>(EtherealInventoryContainer::new));

}
