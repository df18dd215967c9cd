package api.dalronor.benarutomod.interfaces.impl;

import net.minecraft.util.ResourceLocation;

/**
 * A cell of a texture sheet: the sheet and the cell's top-left corner.
 */
public class Sprite {

    private ResourceLocation location;
    private int u;
    private int v;

    /**
     * u and v mark the cell's top-left corner in location, and no range check is made.
     */
    public Sprite(ResourceLocation location, int u, int v) {
        this.location = location;
        this.u = u;
        this.v = v;
    }

    public ResourceLocation getLocation() {
        return location;
    }

    public int getU() {
        return u;
    }

    public int getV() {
        return v;
    }
}
