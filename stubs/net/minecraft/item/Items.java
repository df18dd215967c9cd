// Stand-in for the host (Minecraft): the vanilla items that are named: plain items with their registry names.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

public class Items {
    private static final Map<ResourceLocation, Item> BY_NAME = new HashMap<>();
    /**
     * Unlike vanilla, all but the filled map are plain Items, so the spider eye is not food, and
     * milk, potions and snowballs do nothing on use.
     */
    public static final Item field_190931_a = register("air", new Item(new Item.Properties()));
    public static final Item field_151042_j = register("iron_ingot", new Item(new Item.Properties()));
    public static final Item field_221618_aT = register("black_wool", new Item(new Item.Properties()));
    public static final Item field_151015_O = register("wheat", new Item(new Item.Properties()));
    public static final Item field_151117_aB = register("milk_bucket", new Item(new Item.Properties().func_200917_a(1)));
    public static final Item field_151121_aF = register("paper", new Item(new Item.Properties()));
    public static final Item field_151126_ay = register("snowball", new Item(new Item.Properties().func_200917_a(16)));
    public static final Item field_151068_bn = register("potion", new Item(new Item.Properties().func_200917_a(1)));
    public static final Item field_151069_bo = register("glass_bottle", new Item(new Item.Properties()));
    public static final Item field_151070_bp = register("spider_eye", new Item(new Item.Properties()));
    public static final Item field_185156_bI = register("lingering_potion", new Item(new Item.Properties().func_200917_a(1)));
    public static final Item field_151098_aY = register("filled_map", new FilledMapItem(new Item.Properties()));

    private static Item register(String name, Item item) {
        ResourceLocation id = new ResourceLocation(name);
        item.setRegistryName(id);
        BY_NAME.put(id, item);
        return item;
    }

    static Item byName(ResourceLocation name) { return BY_NAME.get(name); }
}
