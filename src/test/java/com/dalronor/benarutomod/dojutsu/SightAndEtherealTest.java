/*
 * Drives the client with key presses and checks two dojutsu effects on one host, started once for
 * the class. F toggles body infusion. The first test shows a Byakugan revealing a nearby frog only
 * between two presses. The second shows an ethereal item entity passing into ethereal slot 0 only
 * once a Mangekyou is set and the body is infused, with any surplus left on the ground.
 */
package com.dalronor.benarutomod.dojutsu;

import static org.junit.jupiter.api.Assertions.*;

import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.entity.item.EtherealItemEntity;
import api.dalronor.benarutomod.enums.PlayerInfusion;
import api.dalronor.benarutomod.items.EtherealItem;

import com.dalronor.benarutomod.TestHost;
import com.dalronor.benarutomod.entity.creatures.FrogEntity;
import com.dalronor.benarutomod.init.minecraft.EntityInit;
import com.dalronor.benarutomod.init.minecraft.ItemInit;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/**
 * Jobs 10 and 11: an eye that sees chakra reveals entities while the body is infused; an ethereal
 * item is picked up into the ethereal inventory only with a Mangekyou and the body infused.
 */
class SightAndEtherealTest {

    /**
     * Runs once for both tests, which share the player, its eyes and its infusion state.
     */
    @BeforeAll
    static void boot() {
        TestHost.start();
        TestHost.run("/chakra Dev max 100");
        TestHost.run("/chakra Dev chakra 100");
    }

    /**
     * Feeds a press and a release of GLFW's F key to the client, then ticks once so the toggle is
     * handled before the caller checks.
     */
    static void pressF() {
        Minecraft.func_71410_x().field_195559_v.func_197961_a(0L, GLFW.GLFW_KEY_F, 0, GLFW.GLFW_PRESS, 0);
        Minecraft.func_71410_x().field_195559_v.func_197961_a(0L, GLFW.GLFW_KEY_F, 0, GLFW.GLFW_RELEASE, 0);
        TestHost.tick(1);
    }

    @Test
    void byakuganRevealsEntitiesWhileBodyIsInfused() {
        TestHost.run("/dojutsu Dev left benarutomod:byakugan");
        World world = TestHost.player.field_70170_p;
        FrogEntity frog = new FrogEntity(EntityInit.FROG.get(), world);
        frog.func_70107_b(TestHost.player.func_226277_ct_() + 3, TestHost.player.func_226278_cu_(), TestHost.player.func_226281_cx_());
        world.func_217376_c(frog);
        // The reveal is checked on the client world's copy, found by the frog's entity id.
        Entity seen = Minecraft.func_71410_x().field_71441_e.func_73045_a(frog.func_145782_y());
        TestHost.tick(1);
        assertFalse(seen.func_225510_bt_());

        pressF();
        TestHost.tick(1);
        assertTrue(seen.func_225510_bt_());

        // A second press ends the infusion, so the frog is hidden again.
        pressF();
        TestHost.tick(1);
        assertFalse(seen.func_225510_bt_());
    }

    @Test
    void etherealItemIsPickedUpOnlyWithMangekyouAndBodyInfused() {
        IBeNMCapability capability = BeNMProvider.getBeNMCapability(TestHost.player);
        World world = TestHost.player.field_70170_p;
        // Each ethereal item's client copy shows the item the server chose.
        List<Item> serverItems = new ArrayList<>();
        List<Item> clientItems = new ArrayList<>();
        // Compares ten spawns, each looked up on the client by its entity id.
        for (int i = 0; i < 10; i++) {
            EtherealItemEntity item = EntityInit.ETHEREAL_ITEM.get().func_200721_a(world);
            world.func_217376_c(item);
            serverItems.add(item.func_92059_d().func_77973_b());
            clientItems.add(((ItemEntity) Minecraft.func_71410_x().field_71441_e.func_73045_a(item.func_145782_y())).func_92059_d().func_77973_b());
        }
        assertEquals(serverItems, clientItems);
        EtherealItemEntity entity = EntityInit.ETHEREAL_ITEM.get().func_200721_a(world);
        world.func_217376_c(entity);
        assertTrue(entity.func_92059_d().func_77973_b() instanceof EtherealItem);

        // Touching it without a Mangekyou takes nothing: slot 0 stays empty and the entity stays
        // in the world.
        entity.func_70100_b_(TestHost.player);
        assertTrue(capability.getEtherealItem(0).func_190926_b());
        assertTrue(entity.func_70089_S());

        TestHost.run("/dojutsu Dev right benarutomod:mangekyou_sharingan");
        // Test order is not fixed and F toggles, so F is pressed only if the body is not already
        // infused.
        if (!capability.isLimbInfused(PlayerInfusion.BODY)) pressF();
        entity.func_70100_b_(TestHost.player);
        assertSame(entity.func_92059_d().func_77973_b(), capability.getEtherealItem(0).func_77973_b());
        assertFalse(entity.func_70089_S());

        // A stack larger than the room left in a matching slot: the rest stays in the world.
        EtherealItem stackable = new EtherealItem(new Item.Properties(), new EtherealItem.EtherealProperties());
        // Slot 0 holds 63 of the same item and slots 1 to 7 hold another item, so the 3 picked up
        // can only go to slot 0.
        capability.setEtherealItem(0, new ItemStack(stackable, 63));
        for (int i = 1; i < 8; i++) capability.setEtherealItem(i, new ItemStack(ItemInit.YATA_MIRROR.get()));
        EtherealItemEntity rest = new EtherealItemEntity(world, 0, 0, 0, new ItemStack(stackable, 3));
        world.func_217376_c(rest);
        rest.func_70100_b_(TestHost.player);
        // 63 plus 1 fills slot 0 at 64. The other 2 stay on the entity, which stays in the world.
        assertEquals(64, capability.getEtherealItem(0).func_190916_E());
        assertTrue(rest.func_70089_S());
        assertEquals(2, rest.func_92059_d().func_190916_E());
    }
}
