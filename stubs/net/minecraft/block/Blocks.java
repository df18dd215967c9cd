// Stand-in for the host (Minecraft): the vanilla blocks that are used.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;

public class Blocks {
    private static final Map<ResourceLocation, Block> BY_NAME = new HashMap<>();
    public static final Block field_150350_a = register("air", new AirBlock(AbstractBlock.Properties.func_200945_a(Material.field_151579_a).func_200942_a().func_222380_e()));
    public static final Block field_150348_b = register("stone", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5F, 6.0F)));
    public static final Block field_150357_h = register("bedrock", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(-1.0F, 3600000.0F).func_222380_e()));
    /**
     * This is a plain Block here, without the axis property that Minecraft's oak log carries.
     */
    public static final Block field_196617_K = register("oak_log", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200943_b(2.0F).func_200947_a(SoundType.field_185848_a)));
    public static final Block field_150355_j = register("water", new FlowingFluidBlock(AbstractBlock.Properties.func_200945_a(Material.field_151586_h).func_200942_a().func_200943_b(100.0F).func_222380_e()));
    public static final Block field_150353_l = register("lava", new FlowingFluidBlock(AbstractBlock.Properties.func_200945_a(Material.field_151587_i).func_200942_a().func_200944_c().func_200943_b(100.0F).func_235838_a_(s -> 15).func_222380_e()));
    /**
     * This is a plain Block here, whereas Minecraft's fire is its own block type with age and side
     * properties.
     */
    public static final Block field_150480_ab = register("fire", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151581_o).func_200942_a().func_200943_b(0.0F).func_235838_a_(s -> 15).func_200947_a(SoundType.field_185854_g)));

    private static Block register(String key, Block block) {
        block.setRegistryName(new ResourceLocation("minecraft", key));
        BY_NAME.put(block.getRegistryName(), block);
        return block;
    }

    /** The vanilla block of that name here, or null. */
    public static Block byName(ResourceLocation name) {
        return BY_NAME.get(name);
    }
}
