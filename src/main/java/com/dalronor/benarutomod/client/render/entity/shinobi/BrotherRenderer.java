/*
 * Renders a brother entity with the player model and the skin of the player linked through
 * getBrother. The constructor adds the gear layers, DojutsuLayer and ClanLayer. The texture method
 * then falls back in steps: the local player's own skin, a skin from the skin manager's profile
 * data, a default skin keyed on the profile's UUID, and finally the generic default when no player
 * is linked.
 */
package com.dalronor.benarutomod.client.render.entity.shinobi;

import api.dalronor.benarutomod.entity.creature.AbstractBrotherEntity;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import com.dalronor.benarutomod.client.render.layer.ClanLayer;
import com.dalronor.benarutomod.client.render.layer.DojutsuLayer;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.entity.layers.BipedArmorLayer;
import net.minecraft.client.renderer.entity.layers.ElytraLayer;
import net.minecraft.client.renderer.entity.layers.HeldItemLayer;
import net.minecraft.client.renderer.entity.model.BipedModel;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;

public class BrotherRenderer extends LivingRenderer<AbstractBrotherEntity, PlayerModel<AbstractBrotherEntity>> {
    public BrotherRenderer(EntityRendererManager rendererManager) {
        super(rendererManager, new PlayerModel(0.0F, false), 0.5F);

        // Order matters for the layer stack: gear layers first, then the mod's eye and clan
        // overlays on top.
        this.func_177094_a(new HeldItemLayer(this));
        this.func_177094_a(new BipedArmorLayer(this, new BipedModel(0.5F), new BipedModel(1.0F)));
        this.func_177094_a(new ElytraLayer<>(this));

        this.func_177094_a(new DojutsuLayer<>(this));
        this.func_177094_a(new ClanLayer<>(this));
    }

    @Override
    public ResourceLocation func_110775_a(AbstractBrotherEntity entity) {
        PlayerEntity owner = entity.getBrother();

        // With no linked player there is no profile to look up, so the generic default skin at the
        // end is used.
        if (owner != null){
            GameProfile gameProfile = owner.func_146103_bH();
            // When the link is the client's own player, its skin is read directly instead of being
            // looked up through the skin manager.
            if (owner == Minecraft.func_71410_x().field_71439_g){
                return Minecraft.func_71410_x().field_71439_g.func_110306_p();
            }else {
                Map<MinecraftProfileTexture.Type, MinecraftProfileTexture> map = Minecraft.func_71410_x().func_152342_ad().func_152788_a(gameProfile);
                // When the map from func_152788_a holds no SKIN entry, the default is chosen from
                // the profile's UUID, so the same player keeps getting the same default look.
                if (map.containsKey(MinecraftProfileTexture.Type.SKIN)){
                    return Minecraft.func_71410_x().func_152342_ad().func_152792_a(map.get(MinecraftProfileTexture.Type.SKIN), MinecraftProfileTexture.Type.SKIN);
                }else {
                    return DefaultPlayerSkin.func_177334_a(PlayerEntity.func_146094_a(gameProfile));
                }
            }
        }
        return DefaultPlayerSkin.func_177335_a();
    }

}
