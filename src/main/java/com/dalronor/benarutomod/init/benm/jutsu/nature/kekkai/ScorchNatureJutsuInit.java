/*
 * Registers three scorch-tagged jutsu in the given registry under the given plugin, in the same
 * shape as the lava set: two fired through JutsuHelper.shootJutsu and a clone spawned by
 * JutsuHelper.spawnClone from SCORCH_CLONE. Costs rise from blazing_pellets (2, 30) through
 * scorch_clone (3, 50) to extremely_steaming_murder (4, 60).
 */
package com.dalronor.benarutomod.init.benm.jutsu.nature.kekkai;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.IBeNMPlugin;
import api.dalronor.benarutomod.interfaces.impl.Sprite;
import api.dalronor.benarutomod.internal.impl.BeNMJutsu;

import com.dalronor.benarutomod.init.benm.NatureInit;
import com.dalronor.benarutomod.init.minecraft.EntityInit;
import com.dalronor.benarutomod.util.JutsuHelper;

/**
 * The scorch nature's jutsu, listed in the jutsu screen of that nature.
 */
public class ScorchNatureJutsuInit
{
    public static void registerScorchJutsu(BeNMRegistry<BeNMJutsu> registry, IBeNMPlugin plugin)
    {
        registry.register(new BeNMJutsu("extremely_steaming_murder", plugin, new BeNMJutsu.Properties(4, 60.0F).tag(NatureInit.SCORCH),
                new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 0, 176), player -> JutsuHelper.shootJutsu(player, "extremely_steaming_murder", NatureInit.SCORCH, 1.2F)));
        registry.register(new BeNMJutsu("blazing_pellets", plugin, new BeNMJutsu.Properties(2, 30.0F).tag(NatureInit.SCORCH),
                new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 16, 176), player -> JutsuHelper.shootJutsu(player, "blazing_pellets", NatureInit.SCORCH, 1.5F)));
        // The entity type is fetched inside the action, so each cast resolves
        // EntityInit.SCORCH_CLONE at that moment rather than at registration.
        registry.register(new BeNMJutsu("scorch_clone", plugin, new BeNMJutsu.Properties(3, 50.0F).tag(NatureInit.SCORCH),
                new Sprite(BeNMJutsu.BENM_JUTSU_SPRITES, 32, 176), player -> JutsuHelper.spawnClone(player, EntityInit.SCORCH_CLONE.get())));
    }
}
