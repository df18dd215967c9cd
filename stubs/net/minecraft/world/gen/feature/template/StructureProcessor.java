// Stand-in for the host (Minecraft): changes or drops blocks of a template as it is placed.
package net.minecraft.world.gen.feature.template;


public abstract class StructureProcessor {
    /** The block to place instead of the given one, or null to skip it. */
    public abstract Template.BlockInfo process(Template.BlockInfo info);
}
