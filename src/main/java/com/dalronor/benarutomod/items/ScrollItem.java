/*
 * Binds a player to an entity type through a scroll. setAffiliation writes an entity type's
 * registry name into the stack's tag under AFFILIATION. Right-clicking the scroll on the server
 * looks that name up in the entity registry, stores the type in the player's BeNM capability and
 * syncs it to the client. It then clears the tag, so the scroll is spent. The item is also drawn
 * on the wearer's back through render, which keeps one ScrollModel per stack and poses it like the
 * wearer's own model.
 */
package com.dalronor.benarutomod.items;

import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.items.IBackItem;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.dalronor.benarutomod.BeNM;
import com.dalronor.benarutomod.client.render.model.ScrollModel;
import com.dalronor.benarutomod.network.NetworkLoader;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class ScrollItem extends Item implements IBackItem {

    /**
     * Tag key holding the registry name string, written by setAffiliation and read by the
     * right-click handler.
     */
    public static final String AFFILIATION = "entity_affiliation";
    private static final ResourceLocation TEXTURE = new ResourceLocation("benarutomod", "textures/entity/layer/scroll.png");

    /**
     * ItemStack does not override equals, so entries are keyed by stack instance and each rendered
     * stack gets its own model.
     */
    private Map<ItemStack, ScrollModel> modelMap = new HashMap<>();

    public ScrollItem() {
        super(new Properties().func_200916_a(BeNM.TAB));
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {

        ItemStack itemStack = playerIn.func_184586_b(handIn);

        // The tag is created if absent, and a missing key reads as an empty string, so an unsigned
        // scroll falls through to the default use.
        String affiliation = itemStack.func_196082_o().func_74779_i(AFFILIATION);

        // Signing the scroll binds the player to the entity type stored on it
        if (affiliation != null && !affiliation.isEmpty()) {
            // The client returns the same result without changing anything; only the server
            // touches the capability.
            if (!playerIn.field_70170_p.field_72995_K) {
                for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues()) {
                    // Case-insensitive match; the loop stops at the first hit.
                    if (type.getRegistryName().toString().equalsIgnoreCase(affiliation)) {
                        IBeNMCapability capability = BeNMProvider.getBeNMCapability(playerIn);
                        capability.setAffiliatedEntityType(type);
                        NetworkLoader.syncEntitiesImpl((ServerPlayerEntity)playerIn);
                        break;
                    }
                }

                // The key is cleared and the message sent even when no registered type matched, in
                // which case the capability keeps its old value.
                itemStack.func_196082_o().func_82580_o(AFFILIATION);

                playerIn.func_145747_a(new TranslationTextComponent("item.scroll.signed.text", ""), playerIn.func_110124_au());
            }
            return ActionResult.func_226248_a_(itemStack);
        }

        return super.func_77659_a(worldIn, playerIn, handIn);
    }

    public static void setAffiliation(ItemStack itemStack, EntityType<?> type) {
        // A null type erases the affiliation instead of storing one.
        if(type==null) {
            itemStack.func_196082_o().func_82580_o(AFFILIATION);
            return;
        }
        itemStack.func_196082_o().func_74778_a(AFFILIATION, type.getRegistryName().toString());
    }

    @Override
    public void render(ItemStack stackIn, MatrixStack matrixStack, IRenderTypeBuffer bufferIn, int packedLightIn, LivingEntity entityIn, float limbSwing, float limbSwingAmount, float partialTicksIn, float ageInTicks, float netHeadYaw, float headPitch) {

        // The first render of a stack creates its model.
        if (!modelMap.containsKey(stackIn)) {
            modelMap.put(stackIn, new ScrollModel<>());
        }

        ScrollModel model = modelMap.get(stackIn);


        // The push is paired with the pop at the end, which runs whether or not anything was
        // drawn.
        matrixStack.func_227860_a_();
        EntityRenderer<?> renderer = Minecraft.func_71410_x().func_175598_ae().func_78713_a(entityIn);
        // Only living renderers expose an entity model to copy the pose from; for other entities
        // nothing is drawn.
        if (renderer instanceof LivingRenderer) {
            // Copy the wearer's pose onto the scroll model before rendering it
            ((LivingRenderer) renderer).func_217764_d().func_217111_a(model);
            model.func_225597_a_(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

            // Drawn with the scroll texture, no overlay, and full white color and alpha.
            IVertexBuilder vertexBuilder = ItemRenderer.func_229113_a_(bufferIn, model.func_228282_a_(TEXTURE), false, false);
            model.func_225598_a_(matrixStack, vertexBuilder, packedLightIn,
                    OverlayTexture.field_229196_a_, 1F, 1.0F, 1.0F, 1.0F);
        }

        matrixStack.func_227865_b_();
    }

}
