// Stand-in for the host (Minecraft): a kind of container (a registry entry) with the factory that makes it.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ContainerType<T extends Container> extends ForgeRegistryEntry<ContainerType<?>> {
    private final ContainerType.IFactory<T> field_221510_x;

    public ContainerType(ContainerType.IFactory<T> factory) { this.field_221510_x = factory; }

    public T func_221506_a(int windowId, PlayerInventory player) { return this.field_221510_x.create(windowId, player); }

    public interface IFactory<T extends Container> {
        T create(int windowId, PlayerInventory inv);
    }
}
