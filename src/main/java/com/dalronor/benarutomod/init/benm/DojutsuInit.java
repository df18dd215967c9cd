package com.dalronor.benarutomod.init.benm;

import api.dalronor.benarutomod.internal.impl.BeNMDojutsu;

/**
 * Assigned by InternalPlugin.registerDojutsu; null until the plugins are loaded.
 */
public class DojutsuInit {

    /**
     * Jutsu tags read these when registered, so dojutsu must be registered before the Sharingan
     * and six path jutsu.
     */
    public static BeNMDojutsu BYAKUGAN;
    public static BeNMDojutsu SHARINGAN;
    public static BeNMDojutsu MANGEKYOU_SHARINGAN;
    public static BeNMDojutsu ETERNAL_MANGEKYOU_SHARINGAN;
    public static BeNMDojutsu RINNEGAN;

}
