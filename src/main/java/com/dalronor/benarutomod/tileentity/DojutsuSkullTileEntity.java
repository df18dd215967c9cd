/*
 * A block entity that holds one shinobi entity for a skull block and saves it in NBT under
 * "entity" together with its type id. The update packet and update tag carry the full save data,
 * and the data packet handler feeds them back through the normal load method, so client and server
 * restore the entity the same way. Loading finds the entity type by registry name and wraps
 * creation in a Runnable. It runs at once if a world is set; otherwise it waits in queue until the
 * server-side tick runs it.
 */
package com.dalronor.benarutomod.tileentity;

import api.dalronor.benarutomod.entity.creature.AbstractShinobiEntity;

import com.dalronor.benarutomod.init.minecraft.TileEntityInit;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.registries.ForgeRegistries;

public class DojutsuSkullTileEntity extends TileEntity implements ITickableTileEntity {

    /**
     * Null until set or restored; nothing is written under "entity" while it is null.
     */
    private AbstractShinobiEntity shinobi;
    /**
     * Deferred entity creation from load, kept only while no world is set and cleared after it
     * runs.
     */
    private Runnable queue;

    public DojutsuSkullTileEntity() {
        super(TileEntityInit.DOJUTSU_SKULL.get());
    }

    public AbstractShinobiEntity getShinobi() {
        return shinobi;
    }

    public void setShinobi(AbstractShinobiEntity shinobi) {
        this.shinobi = shinobi;
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public SUpdateTileEntityPacket func_189518_D_() {
        // The packet holds the whole save tag, so clients get the stored entity as well.
        return new SUpdateTileEntityPacket(this.field_174879_c, 0, this.func_189517_E_());
    }

    @Override
    public CompoundNBT func_189517_E_() {
        return this.func_189515_b(new CompoundNBT());
    }

    @Override
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
        // Reloads using the block state now at the packet's position, together with the packet's
        // tag.
        this.func_230337_a_(this.field_145850_b.func_180495_p(pkt.func_179823_a()), pkt.func_148857_g());
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        super.func_189515_b(compound);
        if (shinobi != null) {
            CompoundNBT entity = new CompoundNBT();
            // The type id goes in first so loading can find the EntityType; the entity's own data
            // is then written into the same compound.
            entity.func_74778_a("id", shinobi.func_70022_Q());
            shinobi.func_189511_e(entity);
            compound.func_218657_a("entity",entity);
        }
        return compound;
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT compound) {
        super.func_230337_a_(state, compound);
        if (compound.func_74764_b("entity")) {
            // The cast assumes the "entity" entry is a compound.
            CompoundNBT entityNBT = (CompoundNBT) compound.func_74781_a("entity");
            if (entityNBT.func_150297_b("id", 8)) {
                String id = entityNBT.func_74779_i("id");
                // Scans every registered entity type and compares registry names; the first match
                // is used, and the loop then stops.
                for (EntityType<?> entityType : ForgeRegistries.ENTITIES.getValues()) {
                    if (EntityType.func_200718_a(entityType).toString().equals(id)) {
                        // Entity creation needs a world, so it is deferred until one is set
                        queue = new Runnable() {
                            @Override
                            public void run() {
                                // The entity is created in the tile entity's world at run time,
                                // then loaded from the saved compound.
                                Entity entity = entityType.func_200721_a(DojutsuSkullTileEntity.this.field_145850_b);
                                entity.func_70020_e(entityNBT);
                                // If the created entity is not an AbstractShinobiEntity, shinobi
                                // keeps its previous value.
                                if (entity instanceof AbstractShinobiEntity){
                                    shinobi = (AbstractShinobiEntity) entity;
                                }
                            }
                        };
                        if (func_145830_o()) {
                            queue.run();
                            queue = null;
                        }
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void func_73660_a() {
        // Only the server side runs a deferred creation here, and then marks the block entity as
        // changed so the restored shinobi is saved.
        if (func_145830_o() && queue != null && !field_145850_b.field_72995_K) {
            queue.run();
            queue = null;
            func_70296_d();
        }
    }

}
