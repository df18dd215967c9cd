// Stand-in for the host (Minecraft): how a template is placed (rotation, mirror, processors).
package net.minecraft.world.gen.feature.template;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.ChunkPos;

public class PlacementSettings {
    private Mirror mirror = Mirror.NONE;
    private Rotation rotation = Rotation.NONE;
    private final List<StructureProcessor> processors = new ArrayList<>();

    public PlacementSettings func_186214_a(Mirror mirrorIn) {
        this.mirror = mirrorIn;
        return this;
    }

    public PlacementSettings func_186220_a(Rotation rotationIn) {
        this.rotation = rotationIn;
        return this;
    }

    /**
     * The flag is dropped in this stub, unlike the game, where it decides whether the template's
     * entities are placed.
     */
    public PlacementSettings func_186222_a(boolean ignoreEntitiesIn) {
        return this;
    }

    /**
     * The chunk is dropped here, while the game uses it to bound where blocks may be placed.
     */
    public PlacementSettings func_186218_a(ChunkPos chunkPosIn) {
        return this;
    }

    public PlacementSettings func_189950_a(Random randomIn) {
        return this;
    }

    public PlacementSettings func_215222_a(StructureProcessor processor) {
        this.processors.add(processor);
        return this;
    }

    public Mirror func_186212_b() { return mirror; }

    public Rotation func_186215_c() { return rotation; }

    public List<StructureProcessor> func_215220_i() { return processors; }
}
