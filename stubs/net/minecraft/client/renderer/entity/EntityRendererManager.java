// Stand-in for the host (Minecraft): holds the renderer of each entity type and the player renderers per skin type; the game's own renderers (here the zombie's) are there from the start.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class EntityRendererManager {
    public final Map<EntityType<?>, EntityRenderer<?>> field_78729_o = new HashMap<>();
    private final Map<String, PlayerRenderer> field_178636_l = new HashMap<>();
    private final PlayerRenderer field_178637_m;

    public EntityRendererManager(TextureManager textureManagerIn, ItemRenderer itemRendererIn) {
        this.field_178637_m = new PlayerRenderer(this);
        this.field_178636_l.put("default", this.field_178637_m);
        this.field_178636_l.put("slim", new PlayerRenderer(this, true));
        this.field_78729_o.put(EntityType.field_200725_aD, new ZombieRenderer(this));
    }

    public Map<String, PlayerRenderer> getSkinMap() {
        return this.field_178636_l;
    }

    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> func_78713_a(T entityIn) {
        if (entityIn instanceof AbstractClientPlayerEntity) {
            PlayerRenderer renderer = this.field_178636_l.get(((AbstractClientPlayerEntity) entityIn).func_175154_l());
            return (EntityRenderer<? super T>) (EntityRenderer<?>) (renderer != null ? renderer : this.field_178637_m);
        }
        return (EntityRenderer<? super T>) this.field_78729_o.get(entityIn.func_200600_R());
    }

    public <E extends Entity> void func_229084_a_(E entityIn, double xIn, double yIn, double zIn, float rotationYawIn, float partialTicks, MatrixStack matrixStackIn, IRenderTypeBuffer bufferIn, int packedLightIn) {
        EntityRenderer<? super E> renderer = this.func_78713_a(entityIn);
        // An entity type with no renderer is skipped silently here.
        if (renderer == null) return;
        matrixStackIn.func_227860_a_();
        // The game also applies the renderer's render offset and draws shadows, fire and hitboxes;
        // here the entity is only translated.
        matrixStackIn.func_227861_a_(xIn, yIn, zIn);
        renderer.func_225623_a_(entityIn, rotationYawIn, partialTicks, matrixStackIn, bufferIn, packedLightIn);
        matrixStackIn.func_227865_b_();
    }
}
