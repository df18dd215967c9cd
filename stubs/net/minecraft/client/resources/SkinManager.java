// Stand-in for the host (Minecraft): the player skin cache; no skins are downloaded, so profiles have no textures.
package net.minecraft.client.resources;

import java.util.HashMap;
import java.util.Map;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import net.minecraft.util.ResourceLocation;

public class SkinManager {
    public Map<MinecraftProfileTexture.Type, MinecraftProfileTexture> func_152788_a(GameProfile profile) {
        return new HashMap<>();
    }

    /** Profiles have no textures here, so there is never one to locate. */
    public ResourceLocation func_152792_a(MinecraftProfileTexture profileTexture, MinecraftProfileTexture.Type textureType) {
        throw new UnsupportedOperationException("the stand-in has no skin textures");
    }
}
