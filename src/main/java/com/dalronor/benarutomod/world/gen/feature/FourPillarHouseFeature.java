/*
 * Places a fixed structure template at the feature position with a randomly chosen rotation and
 * mirror. The template is looked up by the resource location benarutomod:four_pillar_house. The
 * generation method builds placement settings from those choices and the supplied random source,
 * then pastes the template into the region being generated. It reports false when the lookup
 * yields no template.
 */
package com.dalronor.benarutomod.world.gen.feature;

import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.NoFeatureConfig;
import net.minecraft.world.gen.feature.template.BlockIgnoreStructureProcessor;
import net.minecraft.world.gen.feature.template.PlacementSettings;
import net.minecraft.world.gen.feature.template.Template;

public class FourPillarHouseFeature  extends Feature<NoFeatureConfig> {



    public FourPillarHouseFeature(Codec<NoFeatureConfig> codec) {
        super(codec);
    }

    @Override
    public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random rand, BlockPos pos, NoFeatureConfig config) {
        // nextInt(1) always returns 0, so n is always 1 and the loop below places one copy.
        int n = rand.nextInt(1) + 1;
        for (int i = 0; i < n; i++)
        {

            Template template = reader.func_201672_e().func_184163_y().func_200220_a(new ResourceLocation("benarutomod", "four_pillar_house"));
            if (template == null)
            {
                return false;
            }
            else
            {
                // Any of the four Rotation constants can be chosen.
                Rotation rotation = Rotation.values()[rand.nextInt(4)];
                // nextInt(2) yields 0 or 1, so only the first two Mirror constants can be chosen.
                Mirror mirror = Mirror.values()[rand.nextInt(2)];
                BlockPos spawnTo = new BlockPos(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
                // The settings take the chosen rotation and mirror and share rand, so one random
                // source decides every choice in this call.
                PlacementSettings placementsettings = (new PlacementSettings()).func_186220_a(rotation)
                                                                               .func_189950_a(rand).func_186214_a(mirror)
                                                                               .func_215222_a(BlockIgnoreStructureProcessor.field_215204_a)
                                                                               .func_186218_a(null)
                                                                               .func_186222_a(false);
                // The template is placed with its origin at the feature position, into the region
                // being generated.
                template.func_237144_a_(reader, spawnTo, placementsettings, rand);
            }
        }

        // Reached only after the template was found and placed, since a null lookup returns false
        // earlier.
        return true;
    }

}
