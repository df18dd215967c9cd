package com.dalronor.benarutomod.init.minecraft;

import net.minecraft.util.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Any sound event added through SOUNDS takes the benarutomod namespace.
 */
public class SoundInit {

    /**
     * Attached to the mod bus by BeNM; no sound is registered yet.
     */
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "benarutomod");

}
