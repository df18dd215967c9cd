// Stand-in for the host (Minecraft): a status effect type; its hooks run when applied, ticked and removed.
package net.minecraft.potion;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierManager;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
    protected Effect(EffectType typeIn, int liquidColorIn) {
    }

    public void func_76394_a(LivingEntity entityLivingBaseIn, int amplifier) {
    }

    /**
     * Always false in this stub, unlike Minecraft, where poison and wither return true at
     * intervals, so their damage never ticks here.
     */
    public boolean func_76397_a(int duration, int amplifier) {
        return false;
    }

    public void func_111185_a(LivingEntity entityLivingBaseIn, AttributeModifierManager attributeMapIn, int amplifier) {
    }

    public void func_111187_a(LivingEntity entityLivingBaseIn, AttributeModifierManager attributeMapIn, int amplifier) {
    }

    public String func_76393_a() {
        ResourceLocation name = this.getRegistryName();
        return name == null ? "effect.unknown" : "effect." + name.func_110624_b() + "." + name.func_110623_a();
    }

    public List<ItemStack> getCurativeItems() {
        List<ItemStack> ret = new ArrayList<>();
        ret.add(new ItemStack(Items.field_151117_aB));
        return ret;
    }
}
