// Stand-in for the host (Minecraft): a titled container provider from a factory.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

public final class SimpleNamedContainerProvider implements INamedContainerProvider {
    private final ITextComponent field_221005_a;
    private final IContainerProvider field_221006_b;

    public SimpleNamedContainerProvider(IContainerProvider inner, ITextComponent title) {
        this.field_221006_b = inner;
        this.field_221005_a = title;
    }

    @Override
    public ITextComponent func_145748_c_() { return field_221005_a; }

    @Override
    public Container createMenu(int windowId, PlayerInventory playerInventory, PlayerEntity playerEntity) {
        return field_221006_b.createMenu(windowId, playerInventory, playerEntity);
    }
}
