// Stand-in for the host (Minecraft): a vanilla registry; it is filled, on first use, from the public constants of the
// vanilla class that declares them (e.g. Potions), keyed by their registry names.
package net.minecraft.util.registry;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.potion.Potion;
import net.minecraft.potion.Potions;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Registry<T> implements Iterable<T> {
    /**
     * The only registry in this stub; Minecraft has many.
     */
    public static final Registry<Potion> field_212621_j = new Registry<>(Potions.class, Potion.class);
    private final Class<?> holder;
    private final Class<T> type;
    private Map<ResourceLocation, T> entries;

    protected Registry(Class<?> holder, Class<T> type) {
        this.holder = holder;
        this.type = type;
    }

    private Map<ResourceLocation, T> entries() {
        if (entries == null) {
            entries = new LinkedHashMap<>();
            try {
                // Order follows getFields, which Java leaves unspecified; Minecraft's registry
                // iterates in registration order.
                for (Field f : holder.getFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) || !type.isAssignableFrom(f.getType())) continue;
                    T value = type.cast(f.get(null));
                    ResourceLocation key = value instanceof IForgeRegistryEntry ? ((IForgeRegistryEntry<?>) value).getRegistryName() : null;
                    entries.put(key != null ? key : new ResourceLocation("minecraft", f.getName().toLowerCase()), value);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return entries;
    }

    @Override
    public Iterator<T> iterator() { return entries().values().iterator(); }
}
