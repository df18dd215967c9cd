// Stand-in for the host (Minecraft): a processor that skips some blocks of a template (given by registry name).
package net.minecraft.world.gen.feature.template;

import java.util.Collections;
import java.util.List;
import net.minecraft.util.ResourceLocation;

public class BlockIgnoreStructureProcessor extends StructureProcessor {
    public static final BlockIgnoreStructureProcessor field_215204_a =
            new BlockIgnoreStructureProcessor(Collections.singletonList(new ResourceLocation("minecraft", "structure_block")));
    private final List<ResourceLocation> toIgnore;

    private BlockIgnoreStructureProcessor(List<ResourceLocation> toIgnore) {
        this.toIgnore = toIgnore;
    }

    @Override
    public Template.BlockInfo process(Template.BlockInfo info) {
        return toIgnore.contains(info.field_186243_b.func_177230_c().getRegistryName()) ? null : info;
    }
}
