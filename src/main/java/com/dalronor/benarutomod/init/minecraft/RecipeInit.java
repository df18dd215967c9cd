/*
 * Registers the mod's two custom recipe serializers on a DeferredRegister for RECIPE_SERIALIZERS,
 * each one a SpecialRecipeSerializer built from a recipe constructor. The serializers exist only
 * after RECIPES is attached to the mod bus and registration runs.
 */
package com.dalronor.benarutomod.init.minecraft;

import com.dalronor.benarutomod.items.recipe.LacedRationsPillRecipe;
import com.dalronor.benarutomod.items.recipe.TippedKatanaRecipe;

import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.SpecialRecipeSerializer;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class RecipeInit
{
	public static final DeferredRegister<IRecipeSerializer<?>> RECIPES = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "benarutomod");

	/**
	 * SpecialRecipeSerializer calls the constructor reference with the recipe id. A recipe JSON
	 * whose type is benarutomod:crafting_special_tippedkatana therefore yields a
	 * TippedKatanaRecipe, and its matching reads no ingredients from the JSON.
	 */
	public static final RegistryObject<SpecialRecipeSerializer<TippedKatanaRecipe>> CRAFTING_SPECIAL_TIPPEDKATANA = RECIPES.register("crafting_special_tippedkatana", () -> new SpecialRecipeSerializer<>(TippedKatanaRecipe::new));
	public static final RegistryObject<SpecialRecipeSerializer<LacedRationsPillRecipe>> CRAFTING_SPECIAL_LACEDRATIONSPILL = RECIPES.register("crafting_special_lacedrationspill", () -> new SpecialRecipeSerializer<>(LacedRationsPillRecipe::new));

}
