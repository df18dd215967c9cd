/*
 * Declares the server-to-client sync calls, one per kind of player data. Each call takes the
 * server-side player whose state should be sent.
 */
package api.dalronor.benarutomod.interfaces;

import net.minecraft.entity.player.ServerPlayerEntity;

public interface INetwork {
    
    public void syncStats(ServerPlayerEntity entity);

    /**
     * BeNMJutsu.act calls this right after it deducts chakra, and only on the server side.
     */
    public void syncChakra(ServerPlayerEntity entity);

    public void syncSettings(ServerPlayerEntity entity);

    public void syncEntities(ServerPlayerEntity entity);
    
    public void syncInfusion(ServerPlayerEntity entity);
    
    public void syncJutsu(ServerPlayerEntity entity);

    public void syncNature(ServerPlayerEntity entity);
    
    public void syncBodyMode(ServerPlayerEntity entity);
    
    public void syncClan(ServerPlayerEntity target);
    
    public void syncDojutsu(ServerPlayerEntity target);

}
