package com.dalronor.benarutomod.demo;

import net.minecraftforge.fml.common.Mod;

/**
 * Another mod in the same host, which carries a BeNM plugin.
 */
@Mod("demo")
public class DemoMod {
}
