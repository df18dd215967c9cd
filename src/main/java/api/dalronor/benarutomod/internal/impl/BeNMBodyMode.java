/*
 * Describes a body mode: a registry object holding a sprite, a condition on the player and an
 * action to run on that player. isSatisfied and act delegate straight to the condition and action
 * passed in at construction. Each instance also carries its own java.util.jar Attributes map,
 * created empty.
 */
package api.dalronor.benarutomod.internal.impl;

import api.dalronor.benarutomod.IBeNMPlugin;
import api.dalronor.benarutomod.Reference;
import api.dalronor.benarutomod.interfaces.IAction;
import api.dalronor.benarutomod.interfaces.ICondition;
import api.dalronor.benarutomod.interfaces.ISprite;
import api.dalronor.benarutomod.interfaces.impl.Sprite;
import api.dalronor.benarutomod.internal.AdvancementObject;

import java.util.jar.Attributes;

import net.minecraft.entity.player.PlayerEntity;

public class BeNMBodyMode extends AdvancementObject implements ISprite {

    private Attributes                    attributes;
    private Sprite                 sprite;
    private ICondition<PlayerEntity> satisfy;
    private IAction                       action;
    
    /**
     * Placeholder constructor whose id is the mod id followed by ":undefined". Passing null to
     * super means no plugin prefix is applied, and the id is then overwritten.
     */
    private BeNMBodyMode() {
        super(null, null);
        this.id = Reference.Mod.ID + ":undefined";
    }

    public BeNMBodyMode(String id, IBeNMPlugin plugin, Sprite sprite, ICondition<PlayerEntity> condition, IAction action) {
        super(id, plugin);
        this.sprite = sprite;
        this.satisfy = condition;
        this.action = action;
        this.attributes = new Attributes();
    }

    /**
     * Calls the condition supplied at construction, which has no default, so it must not have been
     * null.
     */
    public boolean isSatisfied(PlayerEntity player) {
        return satisfy.isSatisfied(player);
    }

    protected IAction getAction() {
        return action;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    @Override
    public Sprite getSprite() {
        return sprite;
    }

    public void act(PlayerEntity player) {
        this.getAction().act(player);
    }
}
