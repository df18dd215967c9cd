package com.dalronor.benarutomod.init.benm;

import api.dalronor.benarutomod.internal.impl.BeNMClan;

/**
 * Assigned by InternalPlugin.registerClan; null until the plugins are loaded.
 */
public class ClanInit {

    /**
     * Null before registerClan has run; read it at use time, not into a static copy.
     */
    public static BeNMClan UCHIHA;
    public static BeNMClan HYUGA;
    public static BeNMClan UZUMAKI;

}
