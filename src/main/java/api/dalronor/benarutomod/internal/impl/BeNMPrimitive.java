/*
 * A plain registry object whose id has no plugin prefix, because a null plugin is passed to
 * PluginObject.
 */
package api.dalronor.benarutomod.internal.impl;

import api.dalronor.benarutomod.internal.PluginObject;

public class BeNMPrimitive extends PluginObject {

    public BeNMPrimitive(String id) {
        super(id, null);
    }

}
