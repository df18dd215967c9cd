package com.dalronor.benarutomod.items;

import api.dalronor.benarutomod.entity.creature.AbstractCloneEntity;
import api.dalronor.benarutomod.entity.creature.AbstractShinobiEntity;

import com.dalronor.benarutomod.BeNM;

import java.util.function.Supplier;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;

/**
 * Item that, used on a living mob, gives the player a molded item tagged with that mob's type id
 * and named after the mob.
 */
public class ClayBallItem extends Item {

    private Supplier<Item> moldedItem;

    /**
     * The supplier is only resolved on use, so the molded item need not be registered when this
     * item is built.
     */
    public ClayBallItem(Supplier<Item> moldedItem) {
        super(new Properties().func_200916_a(BeNM.TAB));
        this.moldedItem = moldedItem;
    }

    @Override
    public ActionResultType func_111207_a(ItemStack stack, PlayerEntity playerIn, LivingEntity target, Hand hand) {
        // Runs only on the server and skips shinobi and clone entities, and those with no saved id
        // such as players, which fall through to the default interaction.
        if (!playerIn.field_70170_p.field_72995_K && target instanceof LivingEntity && target.func_184222_aU()
                && !(target instanceof AbstractShinobiEntity) && !(target instanceof AbstractCloneEntity) && target.func_70022_Q() != null) {
            // Creative players keep the clay ball; everyone else spends one per mold.
            if (!playerIn.func_184812_l_()) {
                stack.func_190918_g(1);
            }

            // The molded clay remembers which mob type it was shaped after
            ItemStack moldedStack = new ItemStack(this.moldedItem.get());
            // MoldedClayItem reads this "affiliatedMob" key back and compares it
            // case-insensitively against registry names.
            moldedStack.func_196082_o().func_74778_a("affiliatedMob", target.func_70022_Q());
            moldedStack.func_200302_a(target.func_145748_c_());
            playerIn.func_191521_c(moldedStack);
            // PASS is returned even after molding, so the hand does not report the interaction as
            // consumed.
            return ActionResultType.PASS;
        }
        return super.func_111207_a(stack, playerIn, target, hand);
    }

}
