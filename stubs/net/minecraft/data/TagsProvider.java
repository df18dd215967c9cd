// Stand-in for the host (Minecraft): writes the tags a subclass builds to data/<namespace>/tags/<folder>/<path>.json.
package net.minecraft.data;

import net.minecraft.tags.ITag;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public abstract class TagsProvider<T> implements IDataProvider {
    protected final DataGenerator generator;
    private final String folder;
    private final Function<T, ResourceLocation> keys;
    private final Map<ResourceLocation, Builder<T>> builders = new LinkedHashMap<>();

    /** folder: e.g. "entity_types"; keys: an element's registry name. */
    protected TagsProvider(DataGenerator generator, String folder, Function<T, ResourceLocation> keys, String modId, ExistingFileHelper existingFileHelper) {
        // modId and existingFileHelper are ignored, where Forge uses the helper to check that
        // referenced tags exist.
        this.generator = generator;
        this.folder = folder;
        this.keys = keys;
    }

    protected abstract void func_200432_c();

    @Override
    public void func_200398_a(DirectoryCache cache) throws IOException {
        builders.clear();
        func_200432_c();
        for (Map.Entry<ResourceLocation, Builder<T>> entry : builders.entrySet()) {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("replace", false);
            json.put("values", entry.getValue().values);
            String[] id = entry.getKey().toString().split(":", 2);
            IDataProvider.save(cache, json, generator.func_200391_b().resolve("data/" + id[0] + "/tags/" + folder + "/" + id[1] + ".json"));
        }
    }

    protected Builder<T> func_240522_a_(ITag.INamedTag<T> tag) {
        return builders.computeIfAbsent(tag.func_230234_a_(), id -> new Builder<>(keys));
    }

    /**
     * Only elements can be added, where the game's builder also takes other tags and optional
     * entries.
     */
    public static class Builder<T> {
        private final List<String> values = new ArrayList<>();
        private final Function<T, ResourceLocation> keys;

        private Builder(Function<T, ResourceLocation> keys) {
            this.keys = keys;
        }

        @SafeVarargs
        public final Builder<T> func_240534_a_(T... elements) {
            for (T element : elements) {
                ResourceLocation key = keys.apply(element);
                if (key == null) throw new IllegalArgumentException("Unregistered tag element " + element);
                values.add(key.toString());
            }
            return this;
        }
    }
}
