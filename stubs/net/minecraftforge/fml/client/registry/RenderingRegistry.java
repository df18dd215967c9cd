// Stand-in for the host (Forge): entity renderer factories; the host makes the renderers from them into the renderer manager.
package net.minecraftforge.fml.client.registry;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;

public class RenderingRegistry {
    private static final Map<EntityType<?>, IRenderFactory<?>> ENTITY_RENDERERS = new LinkedHashMap<>();

    public static synchronized <T extends Entity> void registerEntityRenderingHandler(EntityType<T> entityClass, IRenderFactory<? super T> renderFactory) {
        ENTITY_RENDERERS.put(entityClass, renderFactory);
    }

    public static Map<EntityType<?>, IRenderFactory<?>> getEntityRenderers() {
        return Collections.unmodifiableMap(ENTITY_RENDERERS);
    }

    /** Makes every registered renderer and puts it in the manager's renderer map (as the game does on resource load). */
    public static void loadEntityRenderers(EntityRendererManager manager) {
        for (Map.Entry<EntityType<?>, IRenderFactory<?>> e : ENTITY_RENDERERS.entrySet()) {
            manager.field_78729_o.put(e.getKey(), e.getValue().createRenderFor(manager));
        }
    }
}
