/*
 * A block entity with no state of its own, built with the registered paper type.
 */
package com.dalronor.benarutomod.tileentity;

import com.dalronor.benarutomod.init.minecraft.TileEntityInit;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;

public class PaperTileEntity extends TileEntity {

    public PaperTileEntity() {
        super(TileEntityInit.PAPER.get());
    }


}
