/*
 * Represents a clan with a sprite, an optional description and a selection weight. It can also
 * carry one configuration tab whose init and render hooks receive an IScreen.
 * getRandomWeightedClan draws a clan from the CLAN registry with probability proportional to its
 * weight, using the Random shared through PluginObject.
 */
package api.dalronor.benarutomod.internal.impl;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.IBeNMPlugin;
import api.dalronor.benarutomod.Reference;
import api.dalronor.benarutomod.interfaces.IScreen;
import api.dalronor.benarutomod.interfaces.ISprite;
import api.dalronor.benarutomod.interfaces.impl.Sprite;
import api.dalronor.benarutomod.internal.PluginObject;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public class BeNMClan extends PluginObject implements ISprite {

    public static final ResourceLocation SYMBOL_SPRITES = new ResourceLocation(Reference.Mod.ID, "textures/gui/symbols.png");

    private ITextComponent               description;
    private Sprite                sprite;

    private int                          weight;

    private Configuration                configuration;

    /**
     * Placeholder constructor giving the id mod id plus ":undefined", with no plugin.
     */
    private BeNMClan() {
        super(null, null);
        this.id = Reference.Mod.ID + ":undefined";
    }

    /**
     * Chains to the four-argument constructor and then sets the description; the other constructor
     * leaves the description null.
     */
    public BeNMClan(String id, IBeNMPlugin plugin, int weight, Sprite sprite, ITextComponent description) {
        this(id, plugin, weight, sprite);
        this.description = description;
    }

    public BeNMClan(String id, IBeNMPlugin plugin, int weight, Sprite sprite) {
        super(id, plugin);
        this.weight = weight;
        this.sprite = sprite;
    }

    @Override
    public Sprite getSprite() {
        return sprite;
    }

    public ITextComponent getDescription() {
        return description;
    }

    /**
     * Adds an adjustable configuration tab for the {@link BeNMClan}.
     * 
     * @param configuration
     *            The configuration of the Clan to show up.
     */
    public void addConfigurationTab(Configuration configuration) {
        // Only one tab is kept, so a later call replaces the earlier configuration.
        this.configuration = configuration;
    }

    public Configuration getConfiguration() {
        return this.configuration;
    }

    public static BeNMClan getRandomWeightedClan() {
        // With an empty registry nothing is summed and null is returned.
        if (BeNMRegistry.CLAN.getValues().size() > 0) {
            int totalWeight = 0;
            for (BeNMClan clan : BeNMRegistry.CLAN.getValues()) {
                totalWeight += clan.weight;
            }
            // The clan weights must sum to more than zero, as nextInt rejects a bound of zero or
            // less. The draw falls in the range 0 to totalWeight minus 1.
            int random = BeNMClan.getRNG().nextInt(totalWeight);
            int i = 0;
            // Walks the clans in the same order, adding up weights until the running total passes
            // the draw. For example, weights 3 and 1 give draws 0 to 2 to the first clan and draw
            // 3 to the second.
            for (BeNMClan clan : BeNMRegistry.CLAN.getValues()) {
                i += clan.weight;
                if (i > random) {
                    return clan;
                }
            }
        }
        return null;
    }

    /**
     * Hooks a clan supplies for its tab: init receives the screen to add widgets to. render
     * receives the matrix stack, the mouse position, partial ticks and whether the tab is focused.
     */
    public static abstract class Configuration {

        public abstract void init(IScreen screen);

        public abstract void render(IScreen screen, MatrixStack stack, int mouseX, int mouseY, float partialTicks, boolean focused);

    }

}
