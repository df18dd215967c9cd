// Stand-in for the host (Minecraft): small shared helpers.
package net.minecraft.util;

import java.util.Map;
import java.util.stream.Collector;
import java.util.stream.Collectors;

public class Util {

    public static <K, V> Collector<Map.Entry<? extends K, ? extends V>, ?, Map<K, V>> func_199749_a() {
        return Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue);
    }

    public static String func_200697_a(String type, ResourceLocation id) {
        return id == null ? type + ".unregistered_sadface" : type + "." + id.func_110624_b() + "." + id.func_110623_a().replace('/', '.');
    }
}
