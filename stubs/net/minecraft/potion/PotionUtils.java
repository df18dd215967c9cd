// Stand-in for the host (Minecraft): reads and writes an item's potion ("Potion") and custom effects ("CustomPotionEffects").
package net.minecraft.potion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class PotionUtils {
    public static List<EffectInstance> func_185189_a(ItemStack stack) {
        List<EffectInstance> list = new ArrayList<>(func_185191_c(stack).func_185170_a());
        list.addAll(func_185190_b(stack));
        return list;
    }

    public static List<EffectInstance> func_185190_b(ItemStack itemIn) {
        List<EffectInstance> list = new ArrayList<>();
        CompoundNBT tag = itemIn.func_77978_p();
        if (tag != null && tag.func_150297_b("CustomPotionEffects", 9)) {
            ListNBT effects = tag.func_150295_c("CustomPotionEffects", 10);
            for (int i = 0; i < effects.size(); ++i) {
                EffectInstance effect = EffectInstance.func_82722_b(effects.func_150305_b(i));
                if (effect != null) {
                    list.add(effect);
                }
            }
        }
        return list;
    }

    /**
     * Unlike Minecraft, there is no colour by effect type and no attribute modifier lines; each
     * effect is one plain line.
     */
    @OnlyIn(Dist.CLIENT)
    public static void func_185182_a(ItemStack itemIn, List<ITextComponent> lores, float durationFactor) {
        List<EffectInstance> effects = func_185189_a(itemIn);
        if (effects.isEmpty()) {
            lores.add(new TranslationTextComponent("effect.none"));
        }
        for (EffectInstance effect : effects) {
            String text = new TranslationTextComponent(effect.func_76453_d()).getString();
            if (effect.func_76458_c() > 0) {
                text += " " + new TranslationTextComponent("potion.potency." + effect.func_76458_c()).getString();
            }
            if (effect.func_76459_b() > 20) {
                int seconds = (int) (effect.func_76459_b() * durationFactor) / 20;
                text += String.format(" (%d:%02d)", seconds / 60, seconds % 60);
            }
            lores.add(new StringTextComponent(text));
        }
    }

    public static Potion func_185191_c(ItemStack itemIn) {
        CompoundNBT tag = itemIn.func_77978_p();
        return tag == null ? Potions.field_185229_a : Potion.func_185168_a(tag.func_74779_i("Potion"));
    }

    public static ItemStack func_185188_a(ItemStack itemIn, Potion potionIn) {
        if (potionIn == Potions.field_185229_a) {
            if (itemIn.func_77978_p() != null) {
                itemIn.func_77978_p().func_82580_o("Potion");
            }
        } else {
            itemIn.func_196082_o().func_74778_a("Potion", potionIn.getRegistryName().toString());
        }
        return itemIn;
    }

    public static ItemStack func_185184_a(ItemStack itemIn, Collection<EffectInstance> effects) {
        if (effects.isEmpty()) {
            return itemIn;
        }
        CompoundNBT tag = itemIn.func_196082_o();
        ListNBT list = tag.func_150295_c("CustomPotionEffects", 10);
        for (EffectInstance effect : effects) {
            list.add(effect.func_82719_a(new CompoundNBT()));
        }
        tag.func_218657_a("CustomPotionEffects", list);
        return itemIn;
    }
}
