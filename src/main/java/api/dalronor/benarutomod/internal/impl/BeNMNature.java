/*
 * Describes a nature: an advancement-linked object with a symbol sprite, an optional paper sprite
 * and a list of other natures it depends on.
 */
package api.dalronor.benarutomod.internal.impl;

import api.dalronor.benarutomod.IBeNMPlugin;
import api.dalronor.benarutomod.Reference;
import api.dalronor.benarutomod.interfaces.ISprite;
import api.dalronor.benarutomod.interfaces.impl.Sprite;
import api.dalronor.benarutomod.internal.AdvancementObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class BeNMNature extends AdvancementObject implements ISprite {

    public static final ResourceLocation SYMBOL_SPRITES = new ResourceLocation(Reference.Mod.ID, "textures/gui/symbols.png");

    /**
     * Starts as an empty list and is replaced only when a non-null varargs array is passed, so
     * passing an explicit null leaves it empty.
     */
    private List<BeNMNature>             dependencies   = new ArrayList<>();

    private Sprite                sprite;
    private Sprite                paperSprite;

    /**
     * Placeholder constructor whose id is the mod id plus ":undefined".
     */
    private BeNMNature() {
        super(null, null);
        this.id = Reference.Mod.ID + ":undefined";
    }

    public BeNMNature(String id, IBeNMPlugin plugin, Sprite symbol, Sprite paper) {
        // Delegates with no dependencies, so a nature that has a paper sprite always has an empty
        // dependency list.
        this(id, plugin, symbol);
        this.paperSprite = paper;
    }

    public BeNMNature(String id, IBeNMPlugin plugin, Sprite symbol, BeNMNature... nature) {
        super(id, plugin);
        if (nature != null) {
            // Arrays.asList gives a fixed-size list backed by the passed array, and callers see it
            // only through an unmodifiable view.
            this.dependencies = Arrays.asList(nature);
        }
        this.sprite = symbol;
    }

    public List<BeNMNature> getDependencies() {
        return Collections.unmodifiableList(dependencies);
    }

    @Override
    public Sprite getSprite() {
        return sprite;
    }

    public Sprite getPaperSprite() {
        return paperSprite;
    }

}
