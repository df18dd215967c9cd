// Stand-in for the host (Minecraft): a player as the client sees it; its skin is the default skin of its UUID.
package net.minecraft.client.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;

public abstract class AbstractClientPlayerEntity extends PlayerEntity {
    public AbstractClientPlayerEntity(ClientWorld world, GameProfile profile) {
        super(world, BlockPos.field_177992_a, 0.0F, profile);
    }

    /**
     * Always the default skin here; the game prefers the player's own.
     */
    public ResourceLocation func_110306_p() {
        return DefaultPlayerSkin.func_177334_a(this.func_110124_au());
    }

    public String func_175154_l() {
        return DefaultPlayerSkin.func_177332_b(this.func_110124_au());
    }
}
