/*
 * Handles the mod's own events to keep player state and the client in step. Most handlers act only
 * on the server side: they change the player's capability data, then push the changed part
 * (chakra, dojutsu, stats or natures) to that player through the network loader. Ranking up grants
 * basic chakra natures and posts a nature addition event, which addNature answers by unlocking
 * combined natures whose dependencies are all held. Each new basic nature also sends a packet that
 * opens the chakra paper screen on the client. Other handlers draw a katana from the back slot,
 * toggle flight for the Six Path Sage body mode, and store ethereal item pickups in eight
 * capability slots.
 */
package com.dalronor.benarutomod.event;

import api.dalronor.benarutomod.BeNMEvent;
import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.enums.PlayerInfusion;
import api.dalronor.benarutomod.event.BeNMEventHandler;
import api.dalronor.benarutomod.event.events.impl.ClanEvent;
import api.dalronor.benarutomod.event.events.impl.EtherealItemEvent;
import api.dalronor.benarutomod.event.events.impl.JutsuEvent;
import api.dalronor.benarutomod.event.events.impl.NatureEvent;
import api.dalronor.benarutomod.event.events.impl.PlayerEvent;
import api.dalronor.benarutomod.event.events.impl.WorldEvent;
import api.dalronor.benarutomod.internal.impl.BeNMDojutsu;
import api.dalronor.benarutomod.internal.impl.BeNMNature;
import api.dalronor.benarutomod.items.EtherealItem;

import com.dalronor.benarutomod.client.gui.ChakraPaperOverlayScreen;
import com.dalronor.benarutomod.init.benm.BodyModeInit;
import com.dalronor.benarutomod.init.benm.ClanInit;
import com.dalronor.benarutomod.init.benm.DojutsuInit;
import com.dalronor.benarutomod.init.minecraft.EntityInit;
import com.dalronor.benarutomod.items.tools.KatanaItem;
import com.dalronor.benarutomod.network.NetworkLoader;
import com.dalronor.benarutomod.network.packets.NBTPacket;
import com.dalronor.benarutomod.plugins.curios.CuriosPlugin;
import com.dalronor.benarutomod.util.AdvancementHelper;
import com.dalronor.benarutomod.util.NatureHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Hand;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkEvent;

public class BeNMEventSubscriber {
    @BeNMEvent
    public void onJutsu(JutsuEvent.ActionEvent event) {
        // The world's remote flag is false only on the server, which is what allows the cast to
        // ServerPlayerEntity.
        if (!event.getPlayer().field_70170_p.field_72995_K) {
            NetworkLoader.syncChakraImpl((ServerPlayerEntity) event.getPlayer());
        }
    }

    @BeNMEvent
    public void onBirthClan(ClanEvent.BirthAdditionEvent event) {
        if (!event.getPlayer().field_70170_p.field_72995_K) {
            IBeNMCapability capability = BeNMProvider.getBeNMCapability(event.getPlayer());
            // At most one clan branch applies. A clan that matches none still gets both syncs
            // below, which resend the current data.
            if (event.getClan().equals(ClanInit.UCHIHA)) {
                capability.setGenjutsu(5);
                capability.setLeftDojutsu(DojutsuInit.SHARINGAN);
                capability.setRightDojutsu(DojutsuInit.SHARINGAN);
                AdvancementHelper.grantAdvancement((ServerPlayerEntity) event.getPlayer(),
                        DojutsuInit.SHARINGAN.getAdvancement());
            } else if (event.getClan().equals(ClanInit.HYUGA)) {
                capability.setGenjutsu(2);
                capability.setTaijutsu(3);
                capability.setLeftDojutsu(DojutsuInit.BYAKUGAN);
                capability.setRightDojutsu(DojutsuInit.BYAKUGAN);
                AdvancementHelper.grantAdvancement((ServerPlayerEntity) event.getPlayer(),
                        DojutsuInit.BYAKUGAN.getAdvancement());
            } else if (event.getClan().equals(ClanInit.UZUMAKI)) {
                capability.setChakraControl(8);
            }
            NetworkLoader.syncDojutsuImpl((ServerPlayerEntity) event.getPlayer());
            NetworkLoader.syncStatsImpl((ServerPlayerEntity) event.getPlayer());
        }
    }

    @BeNMEvent
    public void getStartingChakra(PlayerEvent.RegistryEvent.StartingChakraEvent event) {
        if (!event.getPlayer().field_70170_p.field_72995_K) {
            IBeNMCapability capability = BeNMProvider.getBeNMCapability(event.getPlayer());
            // Sets a floor of 500 starting chakra for Uzumaki players without lowering a higher
            // value: 300 becomes 500, and 800 stays 800.
            if (capability.getClans().contains(ClanInit.UZUMAKI)) {
                event.setValue(Math.max(event.getValue(), 500.0F));
            }
        }
    }

    @BeNMEvent
    public void onRank(PlayerEvent.RankEvent event) {
        if (!event.getPlayer().field_70170_p.field_72995_K) {
            IBeNMCapability capability = BeNMProvider.getBeNMCapability(event.getPlayer());
            // Basic natures are those with no dependencies, and only these count toward the rank's
            // allowance.
            List<BeNMNature> basicNatures = new ArrayList<BeNMNature>();
            for (BeNMNature nature : capability.getNatures()) {
                if (nature.getDependencies().size() == 0) {
                    basicNatures.add(nature);
                }
            }
            // Candidates keep the order of NatureHelper.getBasicNatures and exclude any nature
            // already held. The loop below always takes the first one, so new natures are granted
            // in that fixed order.
            List<BeNMNature> availableNatures = new ArrayList<BeNMNature>();
            for (BeNMNature nature : NatureHelper.getBasicNatures()) {
                if (!basicNatures.contains(nature)) {
                    availableNatures.add(nature);
                }
            }
            // The allowance is the rank level's index plus one. For example, at index 2 a player
            // holding one basic nature gains two more. At index 0 with one already held, nothing
            // is added. The loop also stops early once no candidates remain.
            while (basicNatures.size() < event.getLevel().getIndex() + 1 && availableNatures.size() != 0) {
                BeNMNature natureToAdd = availableNatures.get(0);
                availableNatures.remove(natureToAdd);
                basicNatures.add(natureToAdd);
                capability.addNature(natureToAdd);
                // Posting the addition event lets handlers such as addNature unlock combined
                // natures as soon as their last dependency arrives.
                BeNMEventHandler.post(new NatureEvent.AdditionEvent(event.getPlayer(), natureToAdd));

                /* Show the chakra paper overlay for the new nature */
                CompoundNBT nbt = new CompoundNBT();
                // The nature id goes under the key that the client-side packet handler reads back
                // to look up the nature.
                nbt.func_74778_a("nature", natureToAdd.getId());
                NetworkLoader.fireNBTPacket((ServerPlayerEntity) event.getPlayer(), new PaperOverlayPacket(nbt));
            }
            // Natures are synced once, after every addition, rather than once per nature.
            NetworkLoader.syncNatureImpl((ServerPlayerEntity) event.getPlayer());
        }
    }

    // Custom Networking Class
    public static class PaperOverlayPacket extends NBTPacket {

        public PaperOverlayPacket(CompoundNBT nbt) {
            super(nbt);
        }

        @Override
        @OnlyIn(Dist.CLIENT)
        public void handle(NBTPacket msg, Supplier<NetworkEvent.Context> ctx) {
            // Runs on the client only. It reads the nature id from the packet's NBT, resolves it
            // through the nature registry and opens the chakra paper overlay screen for that
            // nature.
            Minecraft.func_71410_x().func_147108_a(new ChakraPaperOverlayScreen(BeNMRegistry.NATURE.fromString(msg.getNBT().func_74779_i("nature"))));
        }
    }

    @BeNMEvent
    public void addNature(NatureEvent.AdditionEvent event) {
        if (!event.getPlayer().field_70170_p.field_72995_K) {
            IBeNMCapability capability = BeNMProvider.getBeNMCapability(event.getPlayer());
            // Basic natures fail the dependency check and are skipped, and a nature already held
            // is never added twice. The held set is re-read on each iteration, so a nature
            // unlocked earlier in this pass counts as a dependency for natures checked later in
            // the same pass.
            for (BeNMNature nature : BeNMRegistry.NATURE.getValues()) {
                if (!capability.getNatures().contains(nature) && nature.getDependencies().size() > 0
                        && capability.getNatures().containsAll(nature.getDependencies())) {
                    capability.addNature(nature);
                    // An advancement is granted for each combined nature unlocked here.
                    AdvancementHelper.grantAdvancement((ServerPlayerEntity) event.getPlayer(), nature.getAdvancement());
                }
            }
        }
    }

    @BeNMEvent
    public void onRaid(WorldEvent.AkatsukiEvent.AkatsukiRaidEvent event) {
        // Adds three members to the raid, each with the value 5. Unlike most handlers here, this
        // one runs on either side.
        event.addEntityToAkatsuki(EntityInit.ITACHI.get(), 5);
        event.addEntityToAkatsuki(EntityInit.DEIDARA.get(), 5);
        event.addEntityToAkatsuki(EntityInit.KAKUZU.get(), 5);
    }

    @BeNMEvent
    public void onInfusion(PlayerEvent.InfusionEvent event) {
        if (!event.getPlayer().field_70170_p.field_72995_K) {
            IBeNMCapability capability = BeNMProvider.getBeNMCapability(event.getPlayer());
            if (event.getLimb() == PlayerInfusion.HAND) {
                // A hand infusion acts only while the hand is being infused, not when it is
                // already infused.
                if (!capability.isLimbInfused(event.getLimb())) {
                    ItemStack backStack = CuriosPlugin.getBackStack(event.getPlayer());
                    if (backStack != null && !backStack.func_190926_b()) { // Has item on back
                        if (event.getPlayer().func_184614_ca().func_190926_b()) { // Empty Main Hand
                            // Only a katana is drawn, and only into an empty main hand. The back
                            // stack is put in the hand, and the back slot is then set to the empty
                            // stack.
                            if (backStack.func_77973_b() instanceof KatanaItem) {
                                event.getPlayer().func_184611_a(Hand.MAIN_HAND, backStack);
                                CuriosPlugin.setBackStack(event.getPlayer(), ItemStack.field_190927_a);
                            }
                        }
                    }
                }
            } else if (event.getLimb() == PlayerInfusion.BODY) {
                if (!capability.isLimbInfused(event.getLimb())) { // Infuse
                    // Infusing the body in Six Path Sage mode allows flight and starts the player
                    // flying. Sending the abilities pushes that change to the client.
                    if (capability.getBodyMode() == BodyModeInit.SIX_PATH_SAGE) {
                        event.getPlayer().field_71075_bZ.field_75101_c = true;
                        event.getPlayer().field_71075_bZ.field_75100_b = true;
                        event.getPlayer().func_71016_p();
                    }
                } else { // Disinfuse
                    if (capability.getBodyMode() == BodyModeInit.SIX_PATH_SAGE) {
                        // On disinfusion, flight is taken away only outside creative mode, so a
                        // creative player keeps the ability to fly.
                        if (!event.getPlayer().field_71075_bZ.field_75098_d) {
                            event.getPlayer().field_71075_bZ.field_75101_c = false;
                            event.getPlayer().field_71075_bZ.field_75100_b = false;
                            event.getPlayer().func_71016_p();
                        }
                    }
                }
            }
        }
    }

    @BeNMEvent
    public void collideEtherealItemCheck(EtherealItemEvent.PlayerCollideEvent.Pre event) {
        IBeNMCapability capability = BeNMProvider.getBeNMCapability(event.getPlayer());
        // There is no server check here. When the body is infused and getStrongestDojutsu returns
        // a value for the two eyes and the Mangekyou Sharingan, the event is marked as not
        // cancelled. In every other case its cancel state is left as it was.
        if (capability.isLimbInfused(PlayerInfusion.BODY)) {
            if (BeNMDojutsu.getStrongestDojutsu(capability.getLeftDojutsu(), capability.getRightDojutsu(),
                    DojutsuInit.MANGEKYOU_SHARINGAN) != null) {
                event.setCanceled(false);
            }
        }
    }

    @BeNMEvent
    public void collideEtherealItem(EtherealItemEvent.PlayerCollideEvent.Post event) {
        IBeNMCapability capability = BeNMProvider.getBeNMCapability(event.getPlayer());
        // The stack comes from the colliding item entity. It is checked for null, and only
        // ethereal items are stored.
        ItemStack etherealStack = event.getEntity().func_92059_d();
        if (etherealStack != null && etherealStack.func_77973_b() instanceof EtherealItem) {

            // Slots 0-7 are scanned in order: the first empty slot takes the rest, and each
            // non-full matching stack takes what it can. What no slot takes stays in the world.
            for (int i = 0; i < 8; i++) {
                ItemStack stack = capability.getEtherealItem(i);
                if (stack.func_190926_b()) {
                    // An empty slot takes the entity's whole stack object, and the entity is
                    // removed, which ends the pickup.
                    capability.setEtherealItem(i, etherealStack);
                    event.getEntity().func_70106_y();
                    return;
                }
                // Matching compares item types only, and slots that are already full are skipped.
                if (stack.func_77973_b().equals(etherealStack.func_77973_b())
                        && stack.func_190916_E() < stack.func_77976_d()) {
                    int remaining = etherealStack.func_190916_E();
                    // The loop adds one at a time until the slot is full or remaining hits 0. For
                    // example, a slot holding 5 with 3 picked up ends at 8.
                    for (; stack.func_190916_E() < stack.func_77976_d() && remaining > 0; remaining--) {
                        stack.func_190920_e(stack.func_190916_E() + 1);
                    }
                    // The entity keeps what was not merged. For example, with a max of 16, a slot
                    // at 14 and 5 picked up, the slot reaches 16, 3 stay on the entity, and the
                    // scan goes on to later slots.
                    etherealStack.func_190920_e(remaining);
                    if (remaining == 0) {
                        // Once every item has been absorbed, the item entity is removed so nothing
                        // stays in the world.
                        event.getEntity().func_70106_y();
                        return;
                    }
                }
            }
        }
    }
}
