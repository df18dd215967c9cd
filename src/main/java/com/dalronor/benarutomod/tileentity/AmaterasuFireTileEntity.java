package com.dalronor.benarutomod.tileentity;

import com.dalronor.benarutomod.init.minecraft.TileEntityInit;

import net.minecraft.tileentity.TileEntity;

/**
 * Holds no state of its own. Its tile data keeps the id of the entity the fire is linked to.
 */
public class AmaterasuFireTileEntity extends TileEntity {

    public AmaterasuFireTileEntity() {
        // Resolves the type when each instance is created, so TileEntityInit must have registered
        // by then.
        super(TileEntityInit.AMATERASU_FIRE.get());
    }
}
