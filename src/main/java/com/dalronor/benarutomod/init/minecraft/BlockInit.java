/*
 * Declares the mod's blocks as deferred registrations in the "benarutomod" namespace. Each
 * supplier runs only when Forge fires the block registry event, and the RegistryObject handles
 * resolve to the built blocks after that.
 */
package com.dalronor.benarutomod.init.minecraft;

import com.dalronor.benarutomod.blocks.AmaterasuFireBlock;
import com.dalronor.benarutomod.blocks.DojutsuSkullBlock;
import com.dalronor.benarutomod.blocks.PaperBlock;

import net.minecraft.block.Block;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockInit
{
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "benarutomod");


    /**
     * Ids are joined to the namespace, for example "benarutomod:dojutsu_skull", and it is this id,
     * not the field name, that identifies the block in the registry.
     */
    public static final RegistryObject<Block> DOJUTSU_SKULL = BLOCKS.register("dojutsu_skull", DojutsuSkullBlock::new);
    public static final RegistryObject<Block> AMATERASU_FIRE = BLOCKS.register("amaterasu", AmaterasuFireBlock::new);
    public static final RegistryObject<Block> EXPLOSIVE_PAPER = BLOCKS.register("explosive_paper", PaperBlock.ExplosivePaperBlock::new);
    public static final RegistryObject<Block> TELEPORTATION_PAPER = BLOCKS.register("teleportation_paper", PaperBlock.TeleportationPaperBlock::new);



}
