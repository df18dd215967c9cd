/*
 * Base for registrable objects, storing the owning plugin and an id namespaced by that plugin. The
 * string form, the translation key and equality are all based on that id. A single Random is
 * shared statically, and BeNMClan uses it for weighted selection.
 */
package api.dalronor.benarutomod.internal;

import api.dalronor.benarutomod.BeNMPlugin;
import api.dalronor.benarutomod.IBeNMPlugin;

import java.util.Random;

public class PluginObject {

    private static final Random        RANDOM = new Random();

    private final IBeNMPlugin plugin;
    protected String          id;

    protected PluginObject(String id, IBeNMPlugin plugin) {
        this.plugin = plugin;
        // With a plugin, the id is the lower-cased value of the plugin class's BeNMPlugin
        // annotation, then a colon, then the given id; for example, annotation "Foo" and id "fire"
        // give "foo:fire". With a null plugin the id is kept as given. The plugin class must carry
        // the annotation.
        this.id = plugin != null ? plugin.getClass().getAnnotation(BeNMPlugin.class).value().toLowerCase() + ":" + id : id;
    }

    public String getId() {
        return this.id;
    }

    public String getTranslationKey() {
        // Replaces every colon with a dot, so "foo:fire" becomes "foo.fire".
        return id.replace(":", ".");
    }

    public IBeNMPlugin getPlugin() {
        return this.plugin;
    }

    public static Random getRNG() {
        return RANDOM;
    }

    @Override
    public String toString() {
        return getId();
    }

    @Override
    public boolean equals(Object obj) {
        // Any two PluginObjects with the same id are equal, whatever their subclass, and the tag
        // lists' contains checks depend on this.
        if (obj instanceof PluginObject) {
            return ((PluginObject) obj).getId().equals(getId());
        }
        // Arguments that are not PluginObjects fall back to identity comparison.
        return super.equals(obj);
    }

}
