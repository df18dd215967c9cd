/*
 * Contract for per-player mod state: affiliations and abilities (clans, a dojutsu per eye, body
 * mode, jutsu, natures), resources (points, chakra), rank and skill levels, limb infusions and
 * ethereal items. Entity code fetches it with BeNMProvider.getBeNMCapability, changes it through
 * the setters, and then pushes the change to the client through the network sync calls, as the
 * bijuu and akatsuki death handlers do.
 */
package api.dalronor.benarutomod.capabilities;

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

import java.util.List;

import net.minecraft.entity.EntityType;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;

public interface IBeNMCapability {
    List<BeNMClan> getClans();

    void setClans(List<BeNMClan> clans);

    void addClan(BeNMClan clan);

    void removeClan(BeNMClan clan);

    BeNMDojutsu getLeftDojutsu();

    void setLeftDojutsu(BeNMDojutsu dojutsu);

    BeNMDojutsu getRightDojutsu();

    void setRightDojutsu(BeNMDojutsu dojutsu);

    BeNMBodyMode getBodyMode();

    void setBodyMode(BeNMBodyMode bodyMode);

    List<BeNMJutsu> getJutsu();

    void setJutsu(List<BeNMJutsu> jutsu);

    void addJutsu(BeNMJutsu jutsu);

    void removeJutsu(BeNMJutsu jutsu);

    /**
     * Jutsu that are currently switched on; setJutsuState changes a single jutsu's flag instead of
     * replacing the whole list.
     */
    List<BeNMJutsu> getActiveJutsu();

    void setActiveJutsu(List<BeNMJutsu> activeJutsu);

    void setJutsuState(BeNMJutsu jutsu, boolean active);

    List<BeNMNature> getNatures();

    void setNature(List<BeNMNature> natures);

    /**
     * AbstractBijuuEntity calls this only for natures not already in getNatures() and only for
     * natures whose dependency list is empty.
     */
    void addNature(BeNMNature nature);

    void removeNature(BeNMNature nature);

    /**
     * AbstractBijuuEntity adds 20 here when a server player kills a bijuu, then reports the new
     * total in chat.
     */
    int getBeNMPoints();

    void setBeNMPoints(int points);

    float getChakra();

    void setChakra(float chakra);

    float getMaxChakra();

    void setMaxChakra(float maxChakra);

    float getRegenChakra();

    void setRegenChakra(float regenChakra);

    ChakraColor getChakraColor();

    void setChakraColor(ChakraColor chakraColor);

    BeNMKeybinds getKeybinds();

    BeNMSettings getSettings();

    EntityType<?> getAffiliatedEntityType();

    void setAffiliatedEntityType(EntityType<?> affiliatedEntityType);

    /**
     * The bijuu entity type this player holds; null when none, which doesPlayerHaveAttribute
     * checks before use.
     */
    EntityType<? extends AbstractBijuuEntity> getBijuu();

    /**
     * AbstractBijuuEntity sets this to the killed bijuu's type, replacing any bijuu the player
     * held before.
     */
    void setBijuu(EntityType<? extends AbstractBijuuEntity> bijuu);

    /**
     * AbstractAkatsukiEntity lifts this to ANBU on a kill, but only when the current level's index
     * is below ANBU's.
     */
    ShinobiLevel getShinobiLevel();

    void setShinobiLevel(ShinobiLevel shinobiLevel);

    int getChakraControl();

    void setChakraControl(int chakraControl);

    int getGenjutsu();

    void setGenjutsu(int genjutsu);

    int getTaijutsu();

    void setTaijutsu(int taijutsu);

    boolean isLimbInfused(PlayerInfusion infusion);

    void setLimbInfused(PlayerInfusion infusion, boolean infused);

    int getTruthSeekingOrbAmount();

    void setTruthSeekingOrbAmount(int amount);

    /**
     * Ethereal items can be addressed either by hand or by slot index, and getEtherealInventory
     * returns them as an IInventory.
     */
    ItemStack getEtherealItem(Hand hand);

    void setEtherealItem(Hand hand, ItemStack stack);

    ItemStack getEtherealItem(int slot);

    void setEtherealItem(int slot, ItemStack stack);

    IInventory getEtherealInventory();

    boolean isCursed();

    void setCursed(boolean cursed);

    boolean isSage();

    void setSage(boolean sage);
}
