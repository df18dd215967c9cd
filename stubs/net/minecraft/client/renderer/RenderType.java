// Stand-in for the host (Minecraft): a render type, known by its name and texture.
package net.minecraft.client.renderer;

import net.minecraft.util.ResourceLocation;

public class RenderType {
    private final String name;
    private final ResourceLocation texture;

    protected RenderType(String name, ResourceLocation texture) {
        this.name = name;
        this.texture = texture;
    }

    public static RenderType func_228641_d_() {
        // Each call builds a new object with no equals, so two calls never compare equal, unlike
        // the game's shared constants.
        return new RenderType("cutout_mipped", null);
    }

    public static RenderType func_228643_e_() {
        return new RenderType("cutout", null);
    }

    public static RenderType func_239269_g_() {
        return new RenderType("translucent_no_crumbling", null);
    }

    public static RenderType func_228640_c_(ResourceLocation texture) {
        return new RenderType("entity_cutout_no_cull", texture);
    }

    public static RenderType func_228644_e_(ResourceLocation texture) {
        return new RenderType("entity_translucent", texture);
    }

    @Override
    public String toString() {
        return name + (texture == null ? "" : "[" + texture + "]");
    }
}
