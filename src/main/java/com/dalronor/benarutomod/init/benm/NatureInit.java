package com.dalronor.benarutomod.init.benm;

import api.dalronor.benarutomod.internal.impl.BeNMNature;

/**
 * Assigned by InternalPlugin.registerNature; null until the plugins are loaded. The kekkei genkai
 * natures below the base five are built from two of them.
 */
public class NatureInit {

    /**
     * The nature jutsu files read these when registering tags and on every cast. registerNature
     * must therefore run before them, or the tags get null.
     */
    public static BeNMNature FIRE;
    public static BeNMNature WATER;
    public static BeNMNature WIND;
    public static BeNMNature LIGHTNING;
    public static BeNMNature EARTH;

    public static BeNMNature ICE;
    public static BeNMNature LAVA;
    public static BeNMNature SCORCH;
    public static BeNMNature STORM;
    public static BeNMNature WOOD;
    public static BeNMNature MAGNET;
    public static BeNMNature BOIL;
    public static BeNMNature EXPLOSION;

}
