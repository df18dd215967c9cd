/*
 * Adds to PluginObject an advancement path that defaults to the object's id. A chainable setter
 * can replace that path.
 */
package api.dalronor.benarutomod.internal;

import api.dalronor.benarutomod.IBeNMPlugin;

public class AdvancementObject extends PluginObject {
    private String advancementPath;

    protected AdvancementObject(String id, IBeNMPlugin plugin) {
        super(id, plugin);
        // getId() already holds the id built by the superclass, so the default path is the
        // plugin-prefixed id when a plugin was given and the raw id when it was not.
        this.advancementPath = getId();
    }

    public AdvancementObject setAdvancement(String advancement) {
        this.advancementPath = advancement;
        return this;
    }

    public String getAdvancement() {
        return this.advancementPath;
    }

}
