/*
 * Client-only map from a body mode's id string to a layer render callback. Lookups go by id, so
 * any BeNMBodyMode instance with the same id finds the same render. Registering again for an id
 * replaces the old render, and a mode with no render yields null.
 */
package api.dalronor.benarutomod;

import api.dalronor.benarutomod.internal.impl.BeNMBodyMode;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class BeNMRenderRegistry {

    private static final Map<String, BodyLayerRender> BODY_RENDER_REGISTRY = new HashMap<>();

    /**
     * Registers a layer renderer for the specified player body mode.
     */
    public static void registerLayerRenderer(BeNMBodyMode bodyMode, BodyLayerRender render) {
        BODY_RENDER_REGISTRY.put(bodyMode.getId(), render);
    }

    public static BodyLayerRender getLayerRenderer(BeNMBodyMode bodyMode) {
        return BODY_RENDER_REGISTRY.get(bodyMode.getId());
    }

    /**
     * Subclasses draw extra layers for a player in a body mode; onRender receives the calling
     * layer plus the usual per-frame layer render arguments.
     */
    public static abstract class BodyLayerRender {

        /**
         * Called when the {@link net.minecraft.client.renderer.entity.layers.LayerRenderer} this render is being used with is called.
         */
        @OnlyIn(Dist.CLIENT)
        public abstract void onRender(LayerRenderer layer, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight, PlayerEntity player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch);
    }
}
