package api.dalronor.benarutomod.interfaces;

import net.minecraft.entity.player.PlayerEntity;

/**
 * Behaviour that can be appended in various ways.
 */
public interface IAction {

    /**
     * When run, the {@link IAction} takes place.
     * 
     * @param player
     *            The player for the action to act on.
     */
    public void act(PlayerEntity player);

}
