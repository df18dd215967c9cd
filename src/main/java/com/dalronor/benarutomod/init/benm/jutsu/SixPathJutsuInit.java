package com.dalronor.benarutomod.init.benm.jutsu;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.IBeNMPlugin;
import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.interfaces.impl.Sprite;
import api.dalronor.benarutomod.internal.impl.BeNMJutsu;

import com.dalronor.benarutomod.effect.SixPathSageEffect;
import com.dalronor.benarutomod.init.benm.DojutsuInit;
import com.dalronor.benarutomod.network.NetworkLoader;
import com.dalronor.benarutomod.util.JutsuHelper;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;

/**
 * Six path sage jutsu. The body mode needs a Rinnegan, so they are tagged with it and listed in
 * the Rinnegan eye's jutsu.
 */
public class SixPathJutsuInit
{
    /**
     * The tags read DojutsuInit.RINNEGAN here, so dojutsu must be registered first.
     */
    public static void registerSixPathJutsu(BeNMRegistry<BeNMJutsu> registry, IBeNMPlugin plugin)
    {
        // Each orb thrown is one of the orbs the six path sage effect gathered; with none, nothing
        // is thrown.
        registry.register(new BeNMJutsu("truth_seeking_orb", plugin, new BeNMJutsu.Properties(4, 40.0F).tag(DojutsuInit.RINNEGAN),
                new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 0, 256), player -> {
            IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);
            // The count is checked before the decrement, so it never goes below zero.
            if (!player.field_70170_p.field_72995_K && capability.getTruthSeekingOrbAmount() > 0)
            {
                // Decrement first so the packet carries what is left: 3 orbs become 2, and 2 is
                // sent.
                capability.setTruthSeekingOrbAmount(capability.getTruthSeekingOrbAmount() - 1);
                CompoundNBT nbt = new CompoundNBT();
                nbt.func_74768_a("amount", capability.getTruthSeekingOrbAmount());
                // The cast to ServerPlayerEntity is only reached inside the guarded branch.
                NetworkLoader.fireNBTPacket((ServerPlayerEntity) player, new TruthSeekingOrbPacket(nbt));
                // The orb is thrown only after the new count is stored and sent.
                JutsuHelper.shootJutsu(player, "truth_seeking_orb", null, 1.5F);
            }
        }));
        // Passes no nature, like the orb. The string repeats the jutsu name.
        registry.register(new BeNMJutsu("mini_rocket", plugin, new BeNMJutsu.Properties(3, 30.0F).tag(DojutsuInit.RINNEGAN),
                new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 16, 256), player -> JutsuHelper.shootJutsu(player, "mini_rocket", null, 2.0F)));
    }

    /**
     * Tells the client the orbs left after one is thrown, as the six path sage effect's packet
     * tells it the orbs gathered.
     */
    public static class TruthSeekingOrbPacket extends SixPathSageEffect.TruthSeekingOrbPacket {

        /**
         * The caller sets the "amount" key, and this passes the tag on unchanged.
         */
        public TruthSeekingOrbPacket(CompoundNBT nbt) {
            super(nbt);
        }
    }
}
