/*
 * Describes a dojutsu: an advancement-linked object with a size, a sprite, a model texture
 * location and a visual prowess strength. It also has an optional chakra-sight flag and a list of
 * tag objects. Two static getStrongestDojutsu overloads choose between a left and a right dojutsu.
 * One overload first filters by a type that an eye must either equal or be tagged with.
 */
package api.dalronor.benarutomod.internal.impl;

import api.dalronor.benarutomod.IBeNMPlugin;
import api.dalronor.benarutomod.Reference;
import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.enums.DojutsuSize;
import api.dalronor.benarutomod.interfaces.ISprite;
import api.dalronor.benarutomod.interfaces.impl.Sprite;
import api.dalronor.benarutomod.internal.AdvancementObject;
import api.dalronor.benarutomod.internal.PluginObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;

public class BeNMDojutsu extends AdvancementObject implements ISprite {

    private List<PluginObject> tags = new ArrayList<>();

    private ResourceLocation   resourceLocation;
    private DojutsuSize        size;
    private Sprite      sprite;

    private boolean            seeChakra;
    private int                prowessStrength;

    /**
     * Placeholder constructor whose id is the mod id plus ":undefined".
     */
    private BeNMDojutsu() {
        super(null, null);
        this.id = Reference.Mod.ID + ":undefined";
    }

    public BeNMDojutsu(String id, IBeNMPlugin plugin, int visualProwessStrength, DojutsuSize size, Sprite image) {
        // The default model texture sits in the plugin's namespace at
        // textures/entity/layer/dojutsu/<id>.png and uses the unprefixed id. The plugin is
        // dereferenced here, so it must not be null with this constructor.
        this(id, plugin, visualProwessStrength, size, image, new ResourceLocation(plugin.getId(), "textures/entity/layer/dojutsu/" + id + ".png"));
    }

    public BeNMDojutsu(String id, IBeNMPlugin plugin, int visualProwessStrength, DojutsuSize size, Sprite image, ResourceLocation modelResourceLocation) {
        super(id, plugin);
        this.prowessStrength = visualProwessStrength;
        this.resourceLocation = modelResourceLocation;
        this.size = size;
        this.sprite = image;
    }

    public DojutsuSize getSize() {
        return size;
    }

    public ResourceLocation getModelResourceLocation() {
        return resourceLocation;
    }

    public BeNMDojutsu setCanSeeChakra() {
        this.seeChakra = true;
        return this;
    }

    public boolean canSeeChakra() {
        return seeChakra;
    }

    /**
     * Returns the visual prowess strength of this Dojutsu.
     */
    public int getVisualProwessStrength() {
        return prowessStrength;
    }

    /**
     * Weighs the eye Prowess Strength (75%) with the player's Genjutsu (25%) to form a total score.
     */
    public int getWeightedVisualProwessStrength(PlayerEntity playerEntity) {
        IBeNMCapability capability = BeNMProvider.getBeNMCapability(playerEntity);
        // Blends eye strength and the player's genjutsu at 3:1 and rounds the result; for example,
        // strength 80 and genjutsu 40 give 60 + 10 = 70.
        return Math.round(this.prowessStrength * 0.75f + capability.getGenjutsu() * 0.25f);
    }

    public BeNMDojutsu tag(PluginObject tag) {
        this.tags.add(tag);
        return this;
    }

    public boolean isTagged(PluginObject tag) {
        // Matching uses PluginObject.equals, so any object with the same id counts as the tag.
        return this.tags.contains(tag);
    }

    public List<PluginObject> getTags() {
        // Read-only view; tags can only be added through tag().
        return Collections.unmodifiableList(tags);
    }

    @Override
    public Sprite getSprite() {
        return sprite;
    }

    public static BeNMDojutsu getStrongestDojutsu(BeNMDojutsu leftDojutsu, BeNMDojutsu rightDojutsu, BeNMDojutsu type) {
        // When both eyes are null, the method goes straight to returning null.
        if (leftDojutsu != null || rightDojutsu != null) {
            // An eye matches when its id equals the type's id or it carries a tag with that id. If
            // one eye is missing, the other is returned only if it matches; otherwise the chain
            // falls through to null.
            if (leftDojutsu == null && (rightDojutsu.isTagged(type) || rightDojutsu.equals(type))) {
                return rightDojutsu;
            }
            else if (rightDojutsu == null && (leftDojutsu.isTagged(type) || leftDojutsu.equals(type))) {
                return leftDojutsu;
            }
            else if (((rightDojutsu != null && (rightDojutsu.isTagged(type) || rightDojutsu.equals(type))) || (leftDojutsu != null && (leftDojutsu.isTagged(type) || leftDojutsu.equals(type))))) {
                // Both eyes are set here; an eye that does not match leaves the other one.
                if (!(rightDojutsu.isTagged(type) || rightDojutsu.equals(type))) return leftDojutsu;
                if (!(leftDojutsu.isTagged(type) || leftDojutsu.equals(type))) return rightDojutsu;
                // Both eyes match, so the higher strength wins; on a tie the right eye is returned
                // because the comparison is strict.
                return (leftDojutsu.getVisualProwessStrength() > rightDojutsu.getVisualProwessStrength() ? leftDojutsu : rightDojutsu);
            }
        }
        return null;
    }

    /**
     * Without a type filter, a lone eye is returned as it is. With two eyes the higher strength
     * wins, and ties go to the right eye.
     */
    public static BeNMDojutsu getStrongestDojutsu(BeNMDojutsu leftDojutsu, BeNMDojutsu rightDojutsu) {
        if (leftDojutsu != null || rightDojutsu != null) {
            if (leftDojutsu == null) {
                return rightDojutsu;
            }
            else if (rightDojutsu == null) {
                return leftDojutsu;
            }
            else {
                return (leftDojutsu.getVisualProwessStrength() > rightDojutsu.getVisualProwessStrength() ? leftDojutsu : rightDojutsu);
            }
        }
        return null;
    }
}
