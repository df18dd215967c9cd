// Stand-in for the host (Minecraft): the texture manager; remembers the last bound texture.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    private ResourceLocation bound;

    public void func_110577_a(ResourceLocation resource) {
        this.bound = resource;
    }
}
