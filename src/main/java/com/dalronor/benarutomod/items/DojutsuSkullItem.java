/*
 * Block item that places its block, registered with default properties and no creative tab.
 */
package com.dalronor.benarutomod.items;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;

public class DojutsuSkullItem extends BlockItem {
    public DojutsuSkullItem(Block blockIn) {
        super(blockIn, new Properties());
    }
}
