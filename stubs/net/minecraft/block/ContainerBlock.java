// Stand-in for the host (Minecraft): base of blocks with a tile entity.
package net.minecraft.block;

/**
 * Unlike the game's, this sets no invisible render type and passes no block events on.
 */
public abstract class ContainerBlock extends Block implements ITileEntityProvider {
    protected ContainerBlock(AbstractBlock.Properties builder) {
        super(builder);
    }
}
