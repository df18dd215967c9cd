// Stand-in for the host (Minecraft): the vanilla zombie's renderer, one of the game's own living renderers in the renderer manager.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.util.ResourceLocation;

public class ZombieRenderer extends LivingRenderer<ZombieEntity, BipedModel<ZombieEntity>> {
    private static final ResourceLocation ZOMBIE_LOCATION = new ResourceLocation("textures/entity/zombie/zombie.png");

    public ZombieRenderer(EntityRendererManager renderManagerIn) {
        // No armor layer here, unlike Minecraft.
        super(renderManagerIn, new BipedModel<>(0.0F), 0.5F);
    }

    @Override
    public ResourceLocation func_110775_a(ZombieEntity entity) {
        return ZOMBIE_LOCATION;
    }
}
