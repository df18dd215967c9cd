/*
 * Attaches the mod's capabilities through Forge's event bus. Every PlayerEntity gets a
 * BeNMProvider, and when Curios is loaded, stacks whose item implements IBackItem get a
 * BackProvider under Curios' item capability id.
 */
package com.dalronor.benarutomod.capabilities;

import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.items.IBackItem;

import com.dalronor.benarutomod.BeNM;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosCapability;

@Mod.EventBusSubscriber
public class CapabilityHandler
{
    /**
     * Forge keeps each attached provider's data under its key, so changing this value would
     * separate players from their saved capability data.
     */
    public static final ResourceLocation CAPABILITY = new ResourceLocation("benarutomod", "capability");

    @SubscribeEvent
    public static void attachEntityCapability(AttachCapabilitiesEvent<Entity> event)
    {
        if(event.getObject() instanceof PlayerEntity)
        {
            event.addCapability(CAPABILITY, new BeNMProvider());
        }
    }

    @SubscribeEvent
    public static void attachItemCapability(AttachCapabilitiesEvent<ItemStack> event)
    {
        // BeNM.CURIOS_LOADED is tested first, and the && stops evaluation there, so the Curios
        // capability id is only read when Curios is present.
        if(BeNM.CURIOS_LOADED && event.getObject().func_77973_b() instanceof IBackItem)
        {
            event.addCapability(CuriosCapability.ID_ITEM, new BackProvider((IBackItem)event.getObject().func_77973_b()));
        }
    }
}
