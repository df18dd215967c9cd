// Stand-in for the host (Minecraft): named tags whose contents are read from data/<namespace>/tags/<folder>/<path>.json on the class path.
package net.minecraft.tags;

import net.minecraft.data.SimpleJson;
import net.minecraft.util.ResourceLocation;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

public class TagRegistry<T> {
    private static final Logger LOGGER = LogManager.getLogger();

    private final String folder;
    private final Function<ResourceLocation, T> lookup;

    /** folder: e.g. "entity_types"; lookup: an element by its registry name, or null. */
    public TagRegistry(String folder, Function<ResourceLocation, T> lookup) {
        this.folder = folder;
        this.lookup = lookup;
    }

    public ITag.INamedTag<T> createTag(ResourceLocation id) {
        return new NamedTag(id);
    }

    private Set<T> load(ResourceLocation id, Set<ResourceLocation> visiting) {
        Set<T> elements = new LinkedHashSet<>();
        if (!visiting.add(id)) return elements;
        String[] name = id.toString().split(":", 2);
        String path = "data/" + name[0] + "/tags/" + folder + "/" + name[1] + ".json";
        try {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            Enumeration<URL> files = (loader != null ? loader : TagRegistry.class.getClassLoader()).getResources(path);
            while (files.hasMoreElements()) {
                Map<?, ?> json;
                try (InputStream in = files.nextElement().openStream()) {
                    json = (Map<?, ?>) SimpleJson.read(in);
                }
                if (Boolean.TRUE.equals(json.get("replace"))) elements.clear();
                Object values = json.get("values");
                for (Object value : values instanceof List ? (List<?>) values : Collections.emptyList()) {
                    String entry = value instanceof Map ? String.valueOf(((Map<?, ?>) value).get("id")) : String.valueOf(value);
                    if (entry.startsWith("#")) {
                        elements.addAll(load(new ResourceLocation(entry.substring(1)), visiting));
                        continue;
                    }
                    // In this stub an unknown id is logged and skipped whatever its required flag;
                    // the game instead fails to load a tag that misses a required entry.
                    T element = lookup.apply(new ResourceLocation(entry));
                    if (element != null) elements.add(element);
                    else LOGGER.warn("Tag {} refers to unknown {} entry {}", id, folder, entry);
                }
            }
        } catch (IOException | RuntimeException e) {
            LOGGER.error("Couldn't read tag {} from {}", id, path, e);
        }
        visiting.remove(id);
        return elements;
    }

    private class NamedTag implements ITag.INamedTag<T> {
        private final ResourceLocation id;
        private List<T> elements;

        private NamedTag(ResourceLocation id) {
            this.id = id;
        }

        private List<T> elements() {
            // In this stub the contents are loaded once, on first query, and then kept; the game
            // rebinds tags on every data reload.
            if (elements == null) elements = Collections.unmodifiableList(new ArrayList<>(load(id, new HashSet<>())));
            return elements;
        }

        @Override
        public ResourceLocation func_230234_a_() {
            return id;
        }

        @Override
        public boolean func_230235_a_(T element) {
            return elements().contains(element);
        }

        @Override
        public String toString() {
            return "NamedTag[" + id + "]";
        }
    }
}
