// Stand-in for the host (Minecraft): a structure template (blocks with their tile entity data) that can be placed.
package net.minecraft.world.gen.feature.template;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.state.Property;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

public class Template {
    private final List<Template.BlockInfo> blocks = new ArrayList<>();

    public void func_237144_a_(IServerWorld world, BlockPos pos, PlacementSettings settings, Random rand) {
        this.func_237146_a_(world, pos, pos, settings, rand, 2);
    }

    /**
     * Only blocks and their tile entity data are placed here; the game's template also spawns its
     * stored entities unless told to ignore them.
     */
    public boolean func_237146_a_(IServerWorld world, BlockPos pos, BlockPos pivot, PlacementSettings settings, Random rand, int flags) {
        if (blocks.isEmpty()) return false;
        for (Template.BlockInfo info : blocks) {
            Template.BlockInfo processed = info;
            for (StructureProcessor processor : settings.func_215220_i()) {
                processed = processor.process(processed);
                if (processed == null) break;
            }
            if (processed == null) continue;
            BlockPos target = transform(settings, processed.field_186242_a).func_177982_a(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
            Block block = processed.field_186243_b.func_177230_c();
            BlockState state = block.rotate(block.func_185471_a(processed.field_186243_b, settings.func_186212_b()), world, target, settings.func_186215_c());
            world.func_180501_a(target, state, flags);
            TileEntity te = processed.field_186244_c == null ? null : world.func_175625_s(target);
            if (te != null) {
                CompoundNBT nbt = processed.field_186244_c.func_74737_b();
                nbt.func_74768_a("x", target.func_177958_n());
                nbt.func_74768_a("y", target.func_177956_o());
                nbt.func_74768_a("z", target.func_177952_p());
                te.func_230337_a_(state, nbt);
            }
        }
        return true;
    }

    private static BlockPos transform(PlacementSettings settings, BlockPos pos) {
        int x = pos.func_177958_n(), y = pos.func_177956_o(), z = pos.func_177952_p();
        switch (settings.func_186212_b()) {
            case LEFT_RIGHT: z = -z; break;
            case FRONT_BACK: x = -x; break;
            default: break;
        }
        switch (settings.func_186215_c()) {
            case CLOCKWISE_90: return new BlockPos(-z, y, x);
            case CLOCKWISE_180: return new BlockPos(-x, y, -z);
            case COUNTERCLOCKWISE_90: return new BlockPos(z, y, -x);
            default: return new BlockPos(x, y, z);
        }
    }

    /** Reads the structure file format: palette (Name, Properties) and blocks (pos, state, nbt). */
    public void func_186256_b(CompoundNBT compound) {
        // Only palette and blocks are read; the game's reader also loads the size, the entities
        // and the alternate palettes list, which this stub skips.
        blocks.clear();
        List<BlockState> palette = new ArrayList<>();
        ListNBT paletteList = compound.func_150295_c("palette", 10);
        for (int i = 0; i < paletteList.size(); i++) palette.add(readState(paletteList.func_150305_b(i)));
        ListNBT blockList = compound.func_150295_c("blocks", 10);
        for (int i = 0; i < blockList.size(); i++) {
            CompoundNBT entry = blockList.func_150305_b(i);
            ListNBT p = entry.func_150295_c("pos", 3);
            int index = entry.func_74762_e("state");
            BlockState state = index < palette.size() ? palette.get(index) : Blocks.field_150350_a.func_176223_P();
            CompoundNBT nbt = entry.func_150297_b("nbt", 10) ? entry.func_74775_l("nbt") : null;
            blocks.add(new Template.BlockInfo(new BlockPos(p.func_186858_c(0), p.func_186858_c(1), p.func_186858_c(2)), state, nbt));
        }
    }

    private static BlockState readState(CompoundNBT tag) {
        ResourceLocation name = new ResourceLocation(tag.func_74779_i("Name"));
        Block block = Blocks.byName(name);
        if (block == null && ForgeRegistries.BLOCKS.containsKey(name)) block = ForgeRegistries.BLOCKS.getValue(name);
        if (block == null) return Blocks.field_150350_a.func_176223_P();
        BlockState state = block.func_176223_P();
        CompoundNBT properties = tag.func_74775_l("Properties");
        for (Property<?> property : block.func_176194_O().func_177623_d()) {
            if (properties.func_74764_b(property.func_177701_a())) state = with(state, property, properties.func_74779_i(property.func_177701_a()));
        }
        return state;
    }

    private static <T extends Comparable<T>> BlockState with(BlockState state, Property<T> property, String value) {
        for (T allowed : property.func_177700_c()) if (property.func_177702_a(allowed).equals(value)) return state.func_206870_a(property, allowed);
        return state;
    }

    public static class BlockInfo {
        public final BlockPos field_186242_a;
        public final BlockState field_186243_b;
        public final CompoundNBT field_186244_c;

        public BlockInfo(BlockPos pos, BlockState state, CompoundNBT nbt) {
            this.field_186242_a = pos;
            this.field_186243_b = state;
            this.field_186244_c = nbt;
        }
    }
}
