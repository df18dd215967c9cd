package com.dalronor.benarutomod.init.benm;

import api.dalronor.benarutomod.internal.impl.BeNMBodyMode;

/**
 * Assigned by InternalPlugin.registerBodyMode; null until the plugins are loaded.
 */
public class BodyModeInit {

    /**
     * Stays null until registerBodyMode has run, so read it when needed instead of copying it into
     * another static.
     */
    public static BeNMBodyMode CURSE_MARK;
    public static BeNMBodyMode SAGE;
    public static BeNMBodyMode BIJUU;
    public static BeNMBodyMode SIX_PATH_SAGE;

}
