// Stand-in for the host (Minecraft): where a mob wants to look (neither kept nor applied).
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;

public class LookController {
    public LookController(MobEntity mob) {
    }

    /**
     * The arguments are ignored; vanilla stores them as the look target.
     */
    public void func_75651_a(Entity entityIn, float deltaYaw, float deltaPitch) {
    }
}
