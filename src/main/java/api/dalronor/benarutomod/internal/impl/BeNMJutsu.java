/*
 * Defines a jutsu that bundles a sprite, cost Properties, an action, an optional extra check and
 * an optional cancel callback. act gates the action in a fixed order: the extra check must pass,
 * then the player's chakra must cover the adjusted cost. Next the cost is deducted and synced on
 * the server side only. Finally a JutsuEvent.ActionEvent is posted, and the action runs only when
 * posting returns false.
 */
package api.dalronor.benarutomod.internal.impl;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.IBeNMPlugin;
import api.dalronor.benarutomod.Reference;
import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.event.BeNMEventHandler;
import api.dalronor.benarutomod.event.events.impl.JutsuEvent;
import api.dalronor.benarutomod.interfaces.IAction;
import api.dalronor.benarutomod.interfaces.ISprite;
import api.dalronor.benarutomod.interfaces.impl.Sprite;
import api.dalronor.benarutomod.internal.PluginObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * {@link BeNMJutsu} flow:
 * 
 * {@link BeNMJutsu.Properties}, {@link Sprite}, {@link IAction}
 */
public class BeNMJutsu extends PluginObject implements ISprite {

    public static final ResourceLocation BENM_JUTSU_SPRITES = new ResourceLocation(Reference.Mod.ID, "textures/gui/jutsu.png");

    private Sprite                sprite;

    private Properties                   properties;

    private IAction                      action;
    /**
     * Defaults to a check that always passes, so act gates only on chakra until setExtraCheck
     * replaces it.
     */
    private Function<PlayerEntity, Boolean> extraCheck;

    /**
     * Stays null unless setCancelEvent is called, so getCancelEvent can return null.
     */
    private Consumer<PlayerEntity>          cancel;

    private BeNMJutsu() {
        super(null, null);
        this.id = Reference.Mod.ID + ":undefined";
    }

    public BeNMJutsu(String id, IBeNMPlugin plugin, Properties properties, Sprite sprite, IAction action) {
        super(id, plugin);
        this.sprite = sprite;
        this.properties = properties;
        this.action = action;
        this.extraCheck = new Function<PlayerEntity, Boolean>() {

            @Override
            public Boolean apply(PlayerEntity t) {
                return true;
            }
        };
    }

    public BeNMJutsu setExtraCheck(Function<PlayerEntity, Boolean> extraCheck) {
        this.extraCheck = extraCheck;
        return this;
    }

    public BeNMJutsu setCancelEvent(Consumer<PlayerEntity> onCancel) {
        this.cancel = onCancel;
        return this;
    }

    public Consumer<PlayerEntity> getCancelEvent() {
        return this.cancel;
    }

    public Properties getProperties() {
        return properties;
    }

    protected IAction getAction() {
        return action;
    }

    @Override
    public Sprite getSprite() {
        return sprite;
    }

    public void act(PlayerEntity player) {
        IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);

        if (extraCheck.apply(player)) {
            // Chakra is compared against the cost after the config multiplier is applied.
            if (capability.getChakra() >= getProperties().getAdjustedChakraCost()) {
                // Deduction and the chakra sync run only when this flag is false, and the player
                // is then cast to ServerPlayerEntity for the sync.
                if (!player.field_70170_p.field_72995_K) {
                    capability.setChakra(capability.getChakra() - getProperties().getAdjustedChakraCost());
                    Reference.Mod.NETWORK.syncChakra((ServerPlayerEntity) player);
                }
                // The event is posted only after chakra has been spent, so a handler that stops
                // the action does not refund the cost.
                if (!BeNMEventHandler.post(new JutsuEvent.ActionEvent(player, this))) {
                    getAction().act(player);
                }
            }
            else {
                // When chakra is short, the jutsu.no_chakra.text translation is passed to the
                // player and no chakra is spent.
                player.func_146105_b(new TranslationTextComponent("jutsu.no_chakra.text"), true);
            }
        }
    }

    /**
     * Holds a jutsu's point cost, raw chakra cost, toggle flag and tags. The costs can be changed
     * through refactor only while the registry phase is below FINAL.
     */
    public static class Properties {
        private List<PluginObject> tags = new ArrayList<>();

        private int                        benmCost;
        private float                      chakraCost;

        private boolean                    toggle;

        public Properties(int benmCost, float chakraCost) {
            this.benmCost = benmCost;
            this.chakraCost = chakraCost;
        }

        public Properties setToggleable() {
            this.toggle = true;
            return this;
        }

        public Properties tag(PluginObject tag) {
            this.tags.add(tag);
            return this;
        }

        public boolean isTagged(PluginObject tag) {
            return this.tags.contains(tag);
        }

        public List<PluginObject> getTags() {
            return Collections.unmodifiableList(tags);
        }

        public int getBeNMPointCost() {
            return benmCost;
        }

        public float getRawChakraCost() {
            return chakraCost;
        }

        public float getAdjustedChakraCost() {
            // Recomputed from the config on every call; for example, raw cost 20 with a multiplier
            // of 1.5 gives 30.
            return this.chakraCost * Reference.Config.CHAKRA_COST_MULTIPLIER.get();
        }

        public boolean isToggleable() {
            return toggle;
        }

        /**
         * Changes the costs; only takes effect before the final registry phase.
         * 
         * @param benmCost
         *            The BeNM point cost to use the {@link BeNMJutsu}.
         * @param chakraCost
         *            The raw Chakra cost.
         */
        public void refactor(int benmCost, float chakraCost) {
            // From the FINAL phase onward the call is silently ignored and the old costs stay.
            if (BeNMRegistry.getPhase().getStage() < BeNMRegistry.Phase.FINAL.getStage()) {
                this.benmCost = benmCost;
                this.chakraCost = chakraCost;
            }
        }
    }
}
