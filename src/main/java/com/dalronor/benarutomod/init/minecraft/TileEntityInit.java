/*
 * Declares the mod's tile entity types on a Forge DeferredRegister under the benarutomod
 * namespace; each RegistryObject is filled when its supplier runs during Forge registration. The
 * builder suppliers read BlockInit objects, and the tile entity constructors read these fields
 * back, so the two sides only meet after registration.
 */
package com.dalronor.benarutomod.init.minecraft;

import com.dalronor.benarutomod.tileentity.AmaterasuFireTileEntity;
import com.dalronor.benarutomod.tileentity.DojutsuSkullTileEntity;
import com.dalronor.benarutomod.tileentity.PaperTileEntity;

import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class TileEntityInit {

    public static final DeferredRegister<TileEntityType<?>> TILE_ENTITIES = DeferredRegister.create(ForgeRegistries.TILE_ENTITIES, "benarutomod");

    /**
     * Tile entity types register after blocks, so the blocks can be read in the suppliers. Both
     * paper blocks share one type.
     */
    public static final RegistryObject<TileEntityType<PaperTileEntity>> PAPER = TILE_ENTITIES.register("paper",
            () -> TileEntityType.Builder.func_223042_a(PaperTileEntity::new, BlockInit.EXPLOSIVE_PAPER.get(), BlockInit.TELEPORTATION_PAPER.get()).func_206865_a(null));
    /**
     * Each build passes null for the DataFixer type, so no data-fixer schema is attached to these
     * types.
     */
    public static final RegistryObject<TileEntityType<DojutsuSkullTileEntity>> DOJUTSU_SKULL = TILE_ENTITIES.register("dojutsu_skull",
            () -> TileEntityType.Builder.func_223042_a(DojutsuSkullTileEntity::new, BlockInit.DOJUTSU_SKULL.get()).func_206865_a(null));
    /**
     * The registry path is amaterasu, which differs from the field name AMATERASU_FIRE.
     */
    public static final RegistryObject<TileEntityType<AmaterasuFireTileEntity>> AMATERASU_FIRE = TILE_ENTITIES.register("amaterasu",
            () -> TileEntityType.Builder.func_223042_a(AmaterasuFireTileEntity::new, BlockInit.AMATERASU_FIRE.get()).func_206865_a(null));

}
