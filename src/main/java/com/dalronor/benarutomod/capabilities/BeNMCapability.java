/*
 * Holds a player's mod state (jutsu, clans, natures, dojutsu, chakra figures, skill values, flags
 * and ethereal item stacks) and converts it to and from NBT. The outer class stores the values and
 * clamps some of them when they are set. Storage writes every value except the active jutsu list
 * under fixed keys, and readNBT passes them back through the same setters, so those clamps also
 * apply on load. EtherealInventory is an 11-slot inventory view that reads and writes the
 * capability's two ethereal item maps directly instead of keeping its own copy.
 */
package com.dalronor.benarutomod.capabilities;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.entity.creature.AbstractBijuuEntity;
import api.dalronor.benarutomod.enums.PlayerInfusion;
import api.dalronor.benarutomod.enums.ShinobiLevel;
import api.dalronor.benarutomod.internal.impl.BeNMBodyMode;
import api.dalronor.benarutomod.internal.impl.BeNMClan;
import api.dalronor.benarutomod.internal.impl.BeNMDojutsu;
import api.dalronor.benarutomod.internal.impl.BeNMJutsu;
import api.dalronor.benarutomod.internal.impl.BeNMNature;
import api.dalronor.benarutomod.player.BeNMKeybinds;
import api.dalronor.benarutomod.player.BeNMSettings;
import api.dalronor.benarutomod.player.ChakraColor;

import com.dalronor.benarutomod.util.CompoundHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Capability implementation backed by plain fields. The collection setters for jutsu, clans and
 * natures keep the caller's list, while setActiveJutsu copies it.
 */
public class BeNMCapability implements IBeNMCapability
{
    /**
     * Limbs with no entry count as not infused, because isLimbInfused reads this map with
     * getOrDefault(limb, false).
     */
    private Map<PlayerInfusion, Boolean> infusion = new HashMap<>();
    private List<BeNMJutsu> jutsu = new ArrayList<>();
    /**
     * Tracked separately from jutsu, so a jutsu can be active without being in the available list.
     * Storage never writes this list, so readNBT does not restore it.
     */
    private List<BeNMJutsu> activeJutsu = new ArrayList<>();
    private List<BeNMNature> nature = new ArrayList<>();
    private List<BeNMClan> clans = new ArrayList<>();
    private BeNMDojutsu leftEye;
    private BeNMDojutsu rightEye;
    private BeNMBodyMode bodyMode;
    private ChakraColor chakraColor;
    private BeNMKeybinds keybinds = new BeNMKeybinds();
    private BeNMSettings settings = new BeNMSettings();
    private EntityType<?> affiliatedType;
    private EntityType<? extends AbstractBijuuEntity> bijuu;
    private ShinobiLevel shinobiLevel;
    private float chakra;
    private float maxChakra;
    private float regenChakra;
    private int benmPoints;
    private int chakraControl;
    private int genjutsu;
    private int taijutsu;
    private int truthSeekingOrbs;
    /**
     * A hand with no key here reads back as ItemStack.field_190927_a, so absent and explicitly set
     * default entries look the same to callers.
     */
    private Map<Hand, ItemStack> etherealItemHand = new HashMap<>();
    /**
     * Keyed by slot index 0..8. The int accessors ignore or reject any other index, so no other
     * keys are ever added through them.
     */
    private Map<Integer, ItemStack> etherealItemInventory = new HashMap<>();
    /**
     * Created with this instance so the inventory view works on the same two maps above; changes
     * made through either side are visible to the other.
     */
    private EtherealInventory etherealInventory = new EtherealInventory(this);
    private boolean cursed;
    private boolean sage;

    @Override
    public List<BeNMClan> getClans()
    {
        // Returns a read-only view rather than a copy, so later addClan or removeClan calls show
        // through it.
        return Collections.unmodifiableList(clans);
    }

    @Override
    public void setClans(List<BeNMClan> clans)
    {
        // Keeps the given list itself, so later addClan and removeClan calls change the caller's
        // list as well.
        this.clans = clans;
    }

    @Override
    public void addClan(BeNMClan clan)
    {
        // Membership uses equals, so adding the same clan twice leaves a single entry.
        if(!this.clans.contains(clan))
        {
            this.clans.add(clan);
        }
    }

    @Override
    public void removeClan(BeNMClan clan)
    {
        if(this.clans.contains(clan))
        {
            this.clans.remove(clan);
        }
    }

    @Override
    public BeNMDojutsu getLeftDojutsu()
    {
        return this.leftEye;
    }

    @Override
    public void setLeftDojutsu(BeNMDojutsu dojutsu)
    {
        this.leftEye = dojutsu;
    }

    @Override
    public BeNMDojutsu getRightDojutsu()
    {
        return this.rightEye;
    }

    @Override
    public void setRightDojutsu(BeNMDojutsu dojutsu)
    {
        this.rightEye = dojutsu;
    }

    @Override
    public BeNMBodyMode getBodyMode()
    {
        return this.bodyMode;
    }

    @Override
    public void setBodyMode(BeNMBodyMode bodyMode)
    {
        this.bodyMode = bodyMode;
    }

    @Override
    public List<BeNMJutsu> getJutsu()
    {
        // Strips null entries from the backing list itself before wrapping it, so nulls put in
        // through setJutsu are removed on the first read and never reach Storage.writeNBT.
        this.jutsu.removeAll(Collections.singletonList(null));
        return Collections.unmodifiableList(this.jutsu);
    }

    @Override
    public void setJutsu(List<BeNMJutsu> jutsus)
    {
        this.jutsu = jutsus;
    }

    @Override
    public void addJutsu(BeNMJutsu jutsu)
    {
        if(!this.jutsu.contains(jutsu))
        {
            this.jutsu.add(jutsu);
        }
    }

    @Override
    public void removeJutsu(BeNMJutsu jutsu)
    {
        if(this.jutsu.contains(jutsu))
        {
            this.jutsu.remove(jutsu);
        }
    }

    @Override
    public List<BeNMJutsu> getActiveJutsu()
    {
        return Collections.unmodifiableList(this.activeJutsu);
    }

    @Override
    public void setActiveJutsu(List<BeNMJutsu> jutsu)
    {
        // Copies the input, unlike setJutsu, so later changes to the caller's list do not affect
        // the active set.
        this.activeJutsu = new ArrayList<>(jutsu);
    }

    @Override
    public void setJutsuState(BeNMJutsu jutsu, boolean active)
    {
        // Activating an already active jutsu, or deactivating one that is not active, changes
        // nothing, so each jutsu appears at most once.
        if(active && !this.activeJutsu.contains(jutsu))
        {
            this.activeJutsu.add(jutsu);
        }
        else if(!active && this.activeJutsu.contains(jutsu))
        {
            this.activeJutsu.remove(jutsu);
        }
    }

    @Override
    public List<BeNMNature> getNatures()
    {
        // Returns the live list without a read-only wrapper, so callers can change the natures
        // directly.
        return this.nature;
    }

    @Override
    public void setNature(List<BeNMNature> natures)
    {
        this.nature = natures;
    }

    @Override
    public void addNature(BeNMNature nature)
    {
        if(!this.nature.contains(nature))
        {
            this.nature.add(nature);
        }
    }

    @Override
    public void removeNature(BeNMNature nature)
    {
        if(this.nature.contains(nature))
        {
            this.nature.remove(nature);
        }
    }

    @Override
    public int getBeNMPoints()
    {
        return this.benmPoints;
    }

    @Override
    public void setBeNMPoints(int points)
    {
        this.benmPoints = points;
    }

    @Override
    public float getChakra()
    {
        return this.chakra;
    }

    @Override
    public void setChakra(float chakra)
    {
        // Clamps to the range 0..maxChakra using the max that is current at call time. With a max
        // of 500, a value of 700 is stored as 500 and -20 is stored as 0.
        this.chakra = chakra;

        if(this.chakra > this.maxChakra)
        {
            this.chakra = this.maxChakra;
        }
        else if(this.chakra < 0)
        {
            this.chakra = 0;
        }
    }

    @Override
    public float getMaxChakra()
    {
        return this.maxChakra;
    }

    @Override
    public void setMaxChakra(float maxChakra)
    {
        // Clamped to 0..1500. The current chakra is not re-clamped here; it is only bounded again
        // on its next setChakra call.
        this.maxChakra = maxChakra;

        if(this.maxChakra < 0)
        {
            this.maxChakra = 0;
        }
        else if(this.maxChakra > 1500)
        {
            this.maxChakra = 1500;
        }
    }

    @Override
    public float getRegenChakra()
    {
        return this.regenChakra;
    }

    @Override
    public void setRegenChakra(float regenChakra)
    {
        this.regenChakra = regenChakra;
    }

    @Override
    public ChakraColor getChakraColor()
    {
        return this.chakraColor;
    }

    @Override
    public void setChakraColor(ChakraColor chakraColor)
    {
        this.chakraColor = chakraColor;
    }

    @Override
    public BeNMKeybinds getKeybinds()
    {
        return this.keybinds;
    }

    @Override
    public BeNMSettings getSettings()
    {
        return this.settings;
    }

    @Override
    public EntityType<?> getAffiliatedEntityType()
    {
        return this.affiliatedType;
    }

    @Override
    public void setAffiliatedEntityType(EntityType<?> entityType)
    {
        this.affiliatedType = entityType;
    }

    @Override
    public EntityType<? extends AbstractBijuuEntity> getBijuu()
    {
        return this.bijuu;
    }

    @Override
    public void setBijuu(EntityType<? extends AbstractBijuuEntity> bijuu)
    {
        this.bijuu = bijuu;
    }

    @Override
    public ShinobiLevel getShinobiLevel()
    {
        // An unset level reads as GENIN, so callers and writeNBT never see null from this class.
        if(this.shinobiLevel == null)
        {
            return ShinobiLevel.GENIN;
        }

        return this.shinobiLevel;
    }

    @Override
    public void setShinobiLevel(ShinobiLevel level)
    {
        this.shinobiLevel = level;
    }

    @Override
    public int getChakraControl()
    {
        return this.chakraControl;
    }

    @Override
    public void setChakraControl(int chakraControl)
    {
        // Clamped to 0..75, so a value of 90 is stored as 75.
        this.chakraControl = chakraControl;

        if(this.chakraControl < 0)
        {
            this.chakraControl = 0;
        }
        else if(this.chakraControl > 75)
        {
            this.chakraControl = 75;
        }
    }

    @Override
    public int getGenjutsu()
    {
        return this.genjutsu;
    }

    @Override
    public void setGenjutsu(int genjutsu)
    {
        this.genjutsu = genjutsu;
    }

    @Override
    public int getTaijutsu()
    {
        return this.taijutsu;
    }

    @Override
    public void setTaijutsu(int taijutsu)
    {
        this.taijutsu = taijutsu;
    }

    @Override
    public boolean isLimbInfused(PlayerInfusion limb)
    {
        // A player with no maximum chakra reports every limb as not infused, whatever the map
        // holds. writeNBT reads through this method, so such a player saves false for every limb.
        if(this.getMaxChakra() <= 0)
        {
            return false;
        }

        return this.infusion.getOrDefault(limb, false);
    }

    @Override
    public void setLimbInfused(PlayerInfusion limb, boolean infused)
    {
        this.infusion.put(limb, infused);
    }

    @Override
    public int getTruthSeekingOrbAmount()
    {
        return this.truthSeekingOrbs;
    }

    @Override
    public void setTruthSeekingOrbAmount(int amount)
    {
        // Clamped to 0..10, so -3 is stored as 0 and 12 is stored as 10.
        this.truthSeekingOrbs = amount;

        if(this.truthSeekingOrbs < 0)
        {
            this.truthSeekingOrbs = 0;
        }
        else if(this.truthSeekingOrbs > 10)
        {
            this.truthSeekingOrbs = 10;
        }
    }

    @Override
    public ItemStack getEtherealItem(Hand hand)
    {
        if(!this.etherealItemHand.containsKey(hand))
        {
            return ItemStack.field_190927_a;
        }

        return this.etherealItemHand.get(hand);
    }

    @Override
    public void setEtherealItem(Hand hand, ItemStack stack)
    {
        // Replaces whatever stack was stored for the hand. The stack object itself is kept, not
        // copied.
        this.etherealItemHand.remove(hand);
        this.etherealItemHand.put(hand, stack);
    }

    @Override
    public ItemStack getEtherealItem(int slot)
    {
        // Slots outside 0..8 return null, not the default stack, so callers that pass such an
        // index must check for null.
        if(slot > 8 || slot < 0)
        {
            return null;
        }

        if(!this.etherealItemInventory.containsKey(slot))
        {
            return ItemStack.field_190927_a;
        }

        return this.etherealItemInventory.get(slot);
    }

    @Override
    public void setEtherealItem(int slot, ItemStack stack)
    {
        // Out-of-range slots are dropped silently. EtherealInventory relies on this when its set
        // method falls through for indices 9 and 10.
        if(slot > 8 || slot < 0)
        {
            return;
        }

        this.etherealItemInventory.remove(slot);
        this.etherealItemInventory.put(slot, stack);
    }

    @Override
    public EtherealInventory getEtherealInventory()
    {
        // Recreates the view if the field is null. The new view wraps this same instance, so it
        // sees the current maps.
        if(this.etherealInventory == null)
        {
            this.etherealInventory = new EtherealInventory(this);
        }

        return this.etherealInventory;
    }

    @Override
    public boolean isCursed()
    {
        return this.cursed;
    }

    @Override
    public void setCursed(boolean cursed)
    {
        this.cursed = cursed;
    }

    @Override
    public boolean isSage()
    {
        return this.sage;
    }

    @Override
    public void setSage(boolean sage)
    {
        this.sage = sage;
    }

    /**
     * Serializes an IBeNMCapability to one CompoundNBT and back. readNBT expects the keys that
     * writeNBT produces.
     */
    public static class Storage implements Capability.IStorage<IBeNMCapability>
    {
        @Override
        @Nullable
        public INBT writeNBT(Capability<IBeNMCapability> capability, IBeNMCapability instance, Direction side)
        {
            CompoundNBT tag = new CompoundNBT();

            // Optional values are written only when present. readNBT still looks each key up and
            // passes the result to the registry's fromString.
            if(instance.getLeftDojutsu() != null)
            {
                tag.func_74778_a("left_dojutsu", instance.getLeftDojutsu().toString());
            }

            if(instance.getRightDojutsu() != null)
            {
                tag.func_74778_a("right_dojutsu", instance.getRightDojutsu().toString());
            }

            if(instance.getBodyMode() != null)
            {
                tag.func_74778_a("body_mode", instance.getBodyMode().toString());
            }

            // Jutsu, clans and natures are stored as NBT lists through CompoundHelper. readNBT
            // rebuilds them with the matching registry's fromString.
            tag.func_218657_a("available_jutsu", CompoundHelper.listToNBT(instance.getJutsu()));
            tag.func_218657_a("clans", CompoundHelper.listToNBT(instance.getClans()));
            tag.func_218657_a("nature", CompoundHelper.listToNBT(instance.getNatures()));

            if(instance.getChakraColor() != null)
            {
                tag.func_74778_a("chakra_color", instance.getChakraColor().getId());
            }

            tag.func_218657_a("keybinds", instance.getKeybinds().write());
            tag.func_218657_a("settings", instance.getSettings().write());

            // One boolean per PlayerInfusion constant, keyed by its id plus "_infusion".
            for(PlayerInfusion limb : PlayerInfusion.values())
            {
                tag.func_74757_a(limb.getId() + "_infusion", instance.isLimbInfused(limb));
            }

            if(instance.getAffiliatedEntityType() != null)
            {
                tag.func_74778_a("entity_affiliation", instance.getAffiliatedEntityType().getRegistryName().toString());
            }

            if(instance.getBijuu() != null)
            {
                tag.func_74778_a("bijuu", instance.getBijuu().getRegistryName().toString());
            }

            // When the instance is a BeNMCapability, the getter falls back to GENIN, so this key
            // is written even if no level was ever set.
            if(instance.getShinobiLevel() != null)
            {
                tag.func_74778_a("shinobi_level", instance.getShinobiLevel().getId());
            }

            tag.func_74776_a("chakra", instance.getChakra());
            tag.func_74776_a("max_chakra", instance.getMaxChakra());
            tag.func_74776_a("regen_chakra", instance.getRegenChakra());
            tag.func_74768_a("benm_points", instance.getBeNMPoints());
            tag.func_74768_a("chakra_control", instance.getChakraControl());
            tag.func_74768_a("genjutsu", instance.getGenjutsu());
            tag.func_74768_a("taijutsu", instance.getTaijutsu());
            tag.func_74768_a("truth_seeking_orbs", instance.getTruthSeekingOrbAmount());

            for(Hand hand : Hand.values())
            {
                // The key is built from the enum name lowercased with Locale.ENGLISH so it does
                // not depend on the system locale. For example, MAIN_HAND becomes
                // "main_hand_susanoo_item".
                tag.func_218657_a(hand.name().toLowerCase(Locale.ENGLISH) + "_susanoo_item", instance.getEtherealItem(hand).func_77955_b(new CompoundNBT()));
            }

            // Covers slots 0..8.
            for(int i = 0; i < 9; i++)
            {
                tag.func_218657_a(i + "_susanoo_item", instance.getEtherealItem(i).func_77955_b(new CompoundNBT()));
            }

            tag.func_74757_a("cursed", instance.isCursed());
            tag.func_74757_a("sage", instance.isSage());
            return tag;
        }

        @Override
        public void readNBT(Capability<IBeNMCapability> capability, IBeNMCapability instance, Direction side, INBT nbt)
        {
            CompoundNBT tag = (CompoundNBT)nbt;
            // Values are read with the same keys writeNBT uses. Dojutsu, body mode and chakra
            // colour are resolved from their saved strings through fromString.
            instance.setLeftDojutsu(BeNMRegistry.DOJUTSU.fromString(tag.func_74779_i("left_dojutsu")));
            instance.setRightDojutsu(BeNMRegistry.DOJUTSU.fromString(tag.func_74779_i("right_dojutsu")));
            instance.setBodyMode(BeNMRegistry.BODY_MODE.fromString(tag.func_74779_i("body_mode")));

            // Entries are added to the lists the instance already holds instead of replacing them,
            // so a load merges with existing contents, and the add methods skip duplicates.
            for(BeNMJutsu jutsu : CompoundHelper.nbtToList((ListNBT)tag.func_74781_a("available_jutsu"), BeNMRegistry.JUTSU::fromString))
            {
                instance.addJutsu(jutsu);
            }

            for(BeNMClan clan : CompoundHelper.nbtToList((ListNBT)tag.func_74781_a("clans"), BeNMRegistry.CLAN::fromString))
            {
                instance.addClan(clan);
            }

            for(BeNMNature nature : CompoundHelper.nbtToList((ListNBT)tag.func_74781_a("nature"), BeNMRegistry.NATURE::fromString))
            {
                instance.addNature(nature);
            }

            instance.setChakraColor(ChakraColor.rawInstance().fromString(tag.func_74779_i("chakra_color")));
            instance.getKeybinds().set(BeNMKeybinds.read((CompoundNBT)tag.func_74781_a("keybinds")));
            instance.getSettings().set(BeNMSettings.read((CompoundNBT)tag.func_74781_a("settings")));

            for(PlayerInfusion limb : PlayerInfusion.values())
            {
                instance.setLimbInfused(limb, tag.func_74767_n(limb.getId() + "_infusion"));
            }

            // Scans every registered entity type and compares registry names case-insensitively
            // against both saved names. Because of the else-if, a type that matches the
            // affiliation is never also set as the bijuu.
            for(EntityType<?> type : ForgeRegistries.ENTITIES.getValues())
            {
                if(type.getRegistryName().toString().equalsIgnoreCase(tag.func_74779_i("entity_affiliation")))
                {
                    instance.setAffiliatedEntityType(type);
                }
                else if(type.getRegistryName().toString().equalsIgnoreCase(tag.func_74779_i("bijuu")))
                {
                    instance.setBijuu((EntityType<? extends AbstractBijuuEntity>)type);
                }
            }

            // If no level id matches, the instance keeps whatever level it had before the load.
            for(ShinobiLevel level : ShinobiLevel.values())
            {
                if(level.getId().equalsIgnoreCase(tag.func_74779_i("shinobi_level")))
                {
                    instance.setShinobiLevel(level);
                }
            }

            // The maximum must be restored before chakra because setChakra clamps to the current
            // maximum. On a fresh instance with a max of 0, a saved chakra of 300 loaded first
            // would be clamped to 0; in this order a saved max of 500 keeps it at 300.
            instance.setMaxChakra(tag.func_74760_g("max_chakra"));
            instance.setChakra(tag.func_74760_g("chakra"));
            instance.setRegenChakra(tag.func_74760_g("regen_chakra"));
            instance.setBeNMPoints(tag.func_74762_e("benm_points"));
            instance.setChakraControl(tag.func_74762_e("chakra_control"));
            instance.setGenjutsu(tag.func_74762_e("genjutsu"));
            instance.setTaijutsu(tag.func_74762_e("taijutsu"));
            instance.setTruthSeekingOrbAmount(tag.func_74762_e("truth_seeking_orbs"));

            for(Hand hand : Hand.values())
            {
                instance.setEtherealItem(hand, ItemStack.func_199557_a((CompoundNBT)tag.func_74781_a(hand.name().toLowerCase(Locale.ENGLISH) + "_susanoo_item")));
            }

            // Slots 0..8 match the range that setEtherealItem(int, ...) accepts, so every saved
            // slot is restored.
            for(int i = 0; i < 9; i++)
            {
                instance.setEtherealItem(i, ItemStack.func_199557_a((CompoundNBT)tag.func_74781_a(i + "_susanoo_item")));
            }

            instance.setCursed(tag.func_74767_n("cursed"));
            instance.setSage(tag.func_74767_n("sage"));
        }
    }

    /**
     * Maps inventory index 0..8 to the slot map, index 9 to the main hand and index 10 or higher
     * to the off hand. Negative indices return null or are ignored.
     */
    public static class EtherealInventory implements IInventory
    {
        /**
         * Back-reference used to reach the capability's private ethereal maps directly.
         */
        private BeNMCapability capability;

        public EtherealInventory(BeNMCapability capability)
        {
            this.capability = capability;
        }

        /**
         * Reports 11 slots: nine slot-map entries plus the two hands.
         */
        @Override
        public int func_70302_i_()
        {
            return 11;
        }

        /**
         * allMatch is true on an empty stream, so maps with no entries, for example right after
         * func_174888_l, also report empty.
         */
        @Override
        public boolean func_191420_l()
        {
            // Reports empty when every stored stack in both maps is empty.
            return this.capability.etherealItemHand.values().stream().allMatch(ItemStack::func_190926_b) && this.capability.etherealItemInventory.values().stream().allMatch(ItemStack::func_190926_b);
        }

        @Override
        public ItemStack func_70301_a(int index)
        {
            if(index < 0)
            {
                return null;
            }

            // Every index above 9 falls to the off hand, not only 10.
            if(index > 8)
            {
                if(index == 9)
                {
                    return this.capability.getEtherealItem(Hand.MAIN_HAND);
                }

                return this.capability.getEtherealItem(Hand.OFF_HAND);
            }

            return this.capability.getEtherealItem(index);
        }

        /**
         * The returned stack is a separate copy whose count is capped with Math.min against the
         * stored stack's func_190916_E(). The stored stack object is then changed in place through
         * func_190918_g(count), so no set call is needed afterwards.
         */
        @Override
        public ItemStack func_70298_a(int index, int count)
        {
            if(index < 0)
            {
                return null;
            }

            if(index > 8)
            {
                ItemStack stack;

                if(index == 9)
                {
                    stack = this.capability.getEtherealItem(Hand.MAIN_HAND).func_77946_l();
                    stack.func_190920_e(Math.min(count, stack.func_190916_E()));
                    this.capability.getEtherealItem(Hand.MAIN_HAND).func_190918_g(count);
                }
                else
                {
                    stack = this.capability.getEtherealItem(Hand.OFF_HAND).func_77946_l();
                    stack.func_190920_e(Math.min(count, stack.func_190916_E()));
                    this.capability.getEtherealItem(Hand.OFF_HAND).func_190918_g(count);
                }

                return stack;
            }

            ItemStack stack = this.capability.getEtherealItem(index).func_77946_l();
            stack.func_190920_e(Math.min(count, stack.func_190916_E()));
            this.capability.getEtherealItem(index).func_190918_g(count);
            return stack;
        }

        /**
         * Returns the stored stack object itself and puts ItemStack.field_190927_a in its place.
         */
        @Override
        public ItemStack func_70304_b(int index)
        {
            if(index < 0)
            {
                return null;
            }

            if(index > 8)
            {
                ItemStack stack;

                if(index == 9)
                {
                    stack = this.capability.getEtherealItem(Hand.MAIN_HAND);

                    this.capability.setEtherealItem(Hand.MAIN_HAND, ItemStack.field_190927_a);
                }
                else
                {
                    stack = this.capability.getEtherealItem(Hand.OFF_HAND);
                    this.capability.setEtherealItem(Hand.OFF_HAND, ItemStack.field_190927_a);
                }

                return stack;
            }

            ItemStack stack = this.capability.getEtherealItem(index);
            this.capability.setEtherealItem(index, ItemStack.field_190927_a);
            return stack;
        }

        @Override
        public void func_70299_a(int index, ItemStack stack)
        {
            if(index < 0)
            {
                return;
            }

            // For indices 9 and above the hand is set, and the following slot call still runs but
            // does nothing, because the slot setter drops indices above 8.
            if(index > 8)
            {
                if(index == 9)
                {
                    this.capability.setEtherealItem(Hand.MAIN_HAND, stack);
                }
                else
                {
                    this.capability.setEtherealItem(Hand.OFF_HAND, stack);
                }
            }

            this.capability.setEtherealItem(index, stack);
        }

        @Override
        public void func_70296_d()
        {

        }

        /**
         * No per-player check; any player passes.
         */
        @Override
        public boolean func_70300_a(PlayerEntity player)
        {
            return true;
        }

        /**
         * Removes every entry from both maps, after which each getter falls back to
         * ItemStack.field_190927_a.
         */
        @Override
        public void func_174888_l()
        {
            this.capability.etherealItemInventory.clear();
            this.capability.etherealItemHand.clear();
        }
    }
}
