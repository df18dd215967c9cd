/*
 * Adds data providers when the loader runs data generation and server data is requested. One
 * provider emits two special crafting recipes by id, and the other fills the bijuu entity tag with
 * four entity types. A run that does not include server data adds nothing here.
 */
package com.dalronor.benarutomod;

import api.dalronor.benarutomod.entity.creature.AbstractBijuuEntity;

import com.dalronor.benarutomod.init.minecraft.EntityInit;
import com.dalronor.benarutomod.init.minecraft.RecipeInit;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.data.CustomRecipeBuilder;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.EntityTypeTagsProvider;
import net.minecraft.data.IFinishedRecipe;
import net.minecraft.data.RecipeProvider;
import net.minecraft.entity.EntityType;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.fml.event.lifecycle.GatherDataEvent;

public class BeNMDataGenerator {

    public static void gatherData(GatherDataEvent event) {
        DataGenerator gen = event.getGenerator();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        if (event.includeServer()) {
            gen.func_200390_a(new BeNMRecipeProvider(gen));
            gen.func_200390_a(new BeNMTagsProvider(gen, BeNM.ID, existingFileHelper));
        }
    }

    public static class BeNMRecipeProvider extends RecipeProvider {

        public BeNMRecipeProvider(DataGenerator generatorIn) {
            super(generatorIn);
        }

        @Override
        protected void func_200404_a(Consumer<IFinishedRecipe> consumer) {
            // Each special recipe is written under an id in the mod's namespace,
            // "benarutomod:tipped_katana" and "benarutomod:rations_pill". Its serializer comes
            // from the recipe registry object, so registration must have run before generation.
            CustomRecipeBuilder.func_218656_a(RecipeInit.CRAFTING_SPECIAL_TIPPEDKATANA.get()).func_200499_a(consumer, BeNM.ID + ":tipped_katana");
            CustomRecipeBuilder.func_218656_a(RecipeInit.CRAFTING_SPECIAL_LACEDRATIONSPILL.get()).func_200499_a(consumer, BeNM.ID + ":rations_pill");
        }
    }

    public static class BeNMTagsProvider extends EntityTypeTagsProvider {
        public BeNMTagsProvider(DataGenerator generator, String modId, @Nullable ExistingFileHelper existingFileHelper) {
            super(generator, modId, existingFileHelper);
        }

        @Override
        protected void func_200432_c() {
            // The tag gets exactly the four entity types listed from this provider, so any bijuu
            // entity not named here is not added to the tag by it.
            func_240522_a_(AbstractBijuuEntity.BIJUU_TAG).func_240534_a_(new EntityType<?>[]{EntityInit.SHUKAKU.get(), EntityInit.MATATABI.get(), EntityInit.ISOBU.get(), EntityInit.SON_GOKU.get()});
        }
    }

}
