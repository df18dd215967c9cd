/*
 * Drives the mod's screens with key presses and mouse clicks on the test host's client, checking
 * both the open screen and the server's and client's capabilities. openStats opens the stats
 * screen with key P, widgets reads the open screen's widget list by reflection, and click draws a
 * frame before clicking one pixel inside a widget. Clicks reach the server as packets, so each
 * result is checked on both sides. All tests share one player, so each test sets the points,
 * natures, bijuu or dojutsu it relies on before opening a screen.
 */
package com.dalronor.benarutomod.jutsu;

import static org.junit.jupiter.api.Assertions.*;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.enums.ShinobiLevel;
import api.dalronor.benarutomod.internal.impl.BeNMJutsu;

import com.dalronor.benarutomod.TestHost;
import com.dalronor.benarutomod.client.gui.DojutsuTransplantScreen;
import com.dalronor.benarutomod.client.gui.EtherealInventoryScreen;
import com.dalronor.benarutomod.client.gui.player.PlayerBodyScreen;
import com.dalronor.benarutomod.client.gui.player.PlayerDojutsuScreen;
import com.dalronor.benarutomod.client.gui.player.PlayerJutsuScreen;
import com.dalronor.benarutomod.client.gui.player.PlayerTaijutsuScreen;
import com.dalronor.benarutomod.client.gui.player.ShinobiStatsScreen;
import com.dalronor.benarutomod.client.gui.player.jutsu.JutsuScreen;
import com.dalronor.benarutomod.client.gui.widgets.GuiButtonDojutsu;
import com.dalronor.benarutomod.client.gui.widgets.GuiButtonEtherealInventory;
import com.dalronor.benarutomod.client.gui.widgets.GuiButtonSprite;
import com.dalronor.benarutomod.client.gui.widgets.GuiButtonTab;
import com.dalronor.benarutomod.client.gui.widgets.player.GuiButtonPlayerArm;
import com.dalronor.benarutomod.client.gui.widgets.player.GuiButtonPlayerBody;
import com.dalronor.benarutomod.client.gui.widgets.player.GuiButtonPlayerHead;
import com.dalronor.benarutomod.client.gui.widgets.player.GuiButtonPlayerLeg;
import com.dalronor.benarutomod.client.gui.widgets.shinobistats.GuiButtonArrowDown;
import com.dalronor.benarutomod.client.gui.widgets.shinobistats.GuiButtonBijuuOverlay;
import com.dalronor.benarutomod.client.gui.widgets.shinobistats.GuiButtonEyeSlot;
import com.dalronor.benarutomod.client.gui.widgets.symbols.GuiButtonSymbol;
import com.dalronor.benarutomod.container.EtherealInventoryContainer;
import com.dalronor.benarutomod.entity.shinobi.shinobi.UchihaEntity;
import com.dalronor.benarutomod.init.benm.BodyModeInit;
import com.dalronor.benarutomod.init.benm.DojutsuInit;
import com.dalronor.benarutomod.init.benm.NatureInit;
import com.dalronor.benarutomod.init.minecraft.EntityInit;
import com.dalronor.benarutomod.init.minecraft.ItemInit;
import com.dalronor.benarutomod.network.NetworkLoader;

import com.mojang.blaze3d.matrix.MatrixStack;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/**
 * Jobs 7, 8, 10 and 11 through the screens as a player uses them: key P and the stats screen's
 * buttons, the jutsu screens (learn, bind), the body and taijutsu screens, the dojutsu skull and
 * the ethereal inventory button. Each press goes to the server as a packet; the server's answer
 * updates the client's copy.
 */
class JutsuScreensTest {

    @BeforeAll
    static void boot() throws Exception {
        TestHost.start();
        // Max chakra is set once for every test in the class.
        TestHost.run("/chakra Dev max 100");
        // Registered once here; the learning test switches its on flag only around a single click.
        TestHost.JutsuVeto.register();
    }

    static IBeNMCapability server() {
        return BeNMProvider.getBeNMCapability(TestHost.player);
    }

    static IBeNMCapability client() {
        return BeNMProvider.getBeNMCapability(TestHost.client());
    }

    static Screen screen() {
        // The client's open screen; it is null after a screen closes, as the transplant test
        // expects.
        return Minecraft.func_71410_x().field_71462_r;
    }

    /**
     * Press then release, so no key stays held for later events.
     */
    static void key(int code) {
        Minecraft.func_71410_x().field_195559_v.func_197961_a(0L, code, 0, GLFW.GLFW_PRESS, 0);
        Minecraft.func_71410_x().field_195559_v.func_197961_a(0L, code, 0, GLFW.GLFW_RELEASE, 0);
    }

    /** Key P with no screen open, read on the next client tick. */
    static void openStats() {
        // Any open screen is closed first, because key P is read only with no screen open. The
        // tick lets the client act on the key.
        Minecraft.func_71410_x().func_147108_a(null);
        key(GLFW.GLFW_KEY_P);
        TestHost.tick(1);
        assertTrue(screen() instanceof ShinobiStatsScreen);
    }

    @SuppressWarnings("unchecked")
    static <T extends Widget> List<T> widgets(Class<T> type) {
        try {
            // Reads Screen's widget list by reflection. A missing field is turned into an
            // AssertionError, so the test fails rather than erroring.
            Field field = Screen.class.getDeclaredField("field_230710_m_");
            field.setAccessible(true);
            // Keeps the list's order, so get(0) and get(1) pick widgets in the order the screen
            // added them.
            return ((List<Widget>) field.get(screen())).stream().filter(type::isInstance).map(w -> (T) w).collect(Collectors.toList());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** A frame, which shows only the opened tab's buttons. */
    static void render() {
        // Drawn with the mouse at 0, 0 and a partial tick of 0.
        screen().func_230430_a_(new MatrixStack(), 0, 0, 0F);
    }

    /** Draws a frame and clicks inside the widget; false when nothing took the click. */
    static boolean click(Widget widget) {
        render();
        // Clicks one pixel right of and below the widget's top-left corner with button 0. The
        // result is what the screen's click handler returns.
        return screen().func_231044_a_(widget.field_230690_l_ + 1, widget.field_230691_m_ + 1, 0);
    }

    /**
     * Sorts by id so the check does not depend on button order. Lists from ids must therefore be
     * given in id order, such as amaterasu before susanoo.
     */
    static List<BeNMJutsu> listed() {
        List<BeNMJutsu> list = widgets(GuiButtonSprite.class).stream().map(b -> (BeNMJutsu) b.getObj()).collect(Collectors.toList());
        list.sort((a, b) -> a.getId().compareTo(b.getId()));
        return list;
    }

    static List<BeNMJutsu> ids(String... ids) {
        List<BeNMJutsu> list = new ArrayList<>();
        for (String id : ids) list.add(BeNMRegistry.JUTSU.fromString("benarutomod:" + id));
        return list;
    }

    /**
     * Throws IndexOutOfBoundsException if nothing was received; callers read it only after an
     * action that sends a message.
     */
    static String lastClientMessage() {
        List<ITextComponent> received = TestHost.client().received;
        return received.get(received.size() - 1).getString();
    }

    static String lastServerMessage() {
        List<ITextComponent> received = TestHost.player.received;
        return received.get(received.size() - 1).getString();
    }

    @Test
    void statsScreenButtonsOpenTheirScreensAndStoreTheEyeSlot() {
        openStats();
        // The first widget of each button class is the one clicked.
        click(widgets(GuiButtonPlayerHead.class).get(0));
        assertTrue(screen() instanceof PlayerDojutsuScreen);
        openStats();
        click(widgets(GuiButtonPlayerBody.class).get(0));
        assertTrue(screen() instanceof PlayerBodyScreen);
        // Both arm buttons, index 0 and 1, open the jutsu screen, and both leg buttons open the
        // taijutsu screen.
        for (int i = 0; i < 2; i++) {
            openStats();
            click(widgets(GuiButtonPlayerArm.class).get(i));
            assertTrue(screen() instanceof PlayerJutsuScreen);
            openStats();
            click(widgets(GuiButtonPlayerLeg.class).get(i));
            assertTrue(screen() instanceof PlayerTaijutsuScreen);
        }

        // Without a bijuu the bijuu button is hidden; with one it lists the bijuu jutsu.
        server().setBijuu(null);
        NetworkLoader.syncEntitiesImpl(TestHost.player);
        openStats();
        // The hidden bijuu button takes no click, so click returns false.
        assertFalse(click(widgets(GuiButtonBijuuOverlay.class).get(0)));
        TestHost.run("/bijuu Dev benarutomod:shukaku");
        openStats();
        click(widgets(GuiButtonBijuuOverlay.class).get(0));
        // The two ids are already in sorted order, as listed needs.
        assertEquals(ids("tailed_beast_bomb", "tailed_beast_transformation"), listed());

        // The eye slot button opens the selection, the arrows move it, the second press stores it.
        openStats();
        // Each down arrow click moves the selection one step. The stored 6 is checked on both
        // sides, so the second eye slot click also reached the server and came back.
        click(widgets(GuiButtonEyeSlot.class).get(0));
        click(widgets(GuiButtonArrowDown.class).get(0));
        click(widgets(GuiButtonArrowDown.class).get(0));
        click(widgets(GuiButtonEyeSlot.class).get(0));
        assertEquals(6, server().getSettings().getEyeSlot());
        assertEquals(6, client().getSettings().getEyeSlot());

        // The head's eyes (right, left) open the jutsu of that eye.
        TestHost.run("/dojutsu Dev left benarutomod:mangekyou_sharingan");
        openStats();
        click(widgets(GuiButtonPlayerHead.class).get(0));
        click(widgets(GuiButtonDojutsu.class).get(1));
        assertEquals(ids("amaterasu", "susanoo"), listed());

        // The Rinnegan's list holds the six path jutsu too.
        TestHost.run("/dojutsu Dev left benarutomod:rinnegan");
        openStats();
        click(widgets(GuiButtonPlayerHead.class).get(0));
        click(widgets(GuiButtonDojutsu.class).get(1));
        // containsAll is used because the Rinnegan's list holds more jutsu than these two.
        assertTrue(listed().containsAll(ids("mini_rocket", "truth_seeking_orb")));
    }

    @Test
    void jutsuScreensLearnWithPointsAndBindToASlot() throws Exception {
        // One point, synced, so the client screen sees it before the click.
        server().setBeNMPoints(1);
        NetworkLoader.syncStatsImpl(TestHost.player);
        openStats();
        // Arm button 0 opens the jutsu screen.
        click(widgets(GuiButtonPlayerArm.class).get(0));
        // Tab 0, open at first: the E-rank symbol.
        click(widgets(GuiButtonSymbol.class).get(0));
        // The E-rank list holds only the clone jutsu.
        assertEquals(ids("clone"), listed());

        GuiButtonSprite clone = widgets(GuiButtonSprite.class).get(0);
        BeNMJutsu jutsu = (BeNMJutsu) clone.getObj();
        // A vetoed addition costs nothing.
        TestHost.JutsuVeto.on = true;
        click(clone);
        TestHost.JutsuVeto.on = false;
        // Not learnt, and the client still shows 1 point, so nothing was charged.
        assertFalse(server().getJutsu().contains(jutsu));
        assertEquals(1, client().getBeNMPoints());
        // The second click, with no veto, learns it on both sides and spends the point, from 1 to
        // 0.
        click(clone);
        for (IBeNMCapability cap : new IBeNMCapability[]{server(), client()}) {
            assertTrue(cap.getJutsu().contains(jutsu));
            assertEquals(0, cap.getBeNMPoints());
        }

        // Chosen again, now known, it waits for a slot: key 3 binds it on both sides.
        click(clone);
        // jutsuToggle holds the known jutsu waiting for a slot key.
        assertEquals(jutsu, ((JutsuScreen) screen()).jutsuToggle);
        // Key 3 binds it to slot 3 and clears jutsuToggle.
        key(GLFW.GLFW_KEY_3);
        assertNull(((JutsuScreen) screen()).jutsuToggle);
        assertEquals(jutsu, server().getKeybinds().getKey3());
        assertEquals(jutsu, client().getKeybinds().getKey3());

        // Not enough points: nothing learnt, and the server says so.
        BeNMJutsu fireball = BeNMRegistry.JUTSU.fromString("benarutomod:fireball");
        // Removed so the attempt below starts with fireball unknown, whatever an earlier test
        // left.
        server().removeJutsu(fireball);
        // Cleared before the command so fire is the only nature the player has.
        server().getNatures().clear();
        TestHost.run("/nature Dev set true benarutomod:fire");
        openStats();
        click(widgets(GuiButtonPlayerArm.class).get(0));
        // Tab 1 is the basic natures tab.
        click(widgets(GuiButtonTab.class).get(1));

        // Tab 1, the basic natures: only the one the player has opens its jutsu. A new init (as on
        // a resize) builds the screen again, and only the new buttons belong to the tab.
        Screen tabbed = screen();
        // Re-inits with the current width and height, so the size stays the same while the buttons
        // are built again.
        tabbed.func_231158_b_(Minecraft.func_71410_x(), tabbed.field_230708_k_, tabbed.field_230709_l_);
        Field basic = PlayerJutsuScreen.class.getDeclaredField("basicJutsu");
        basic.setAccessible(true);
        // basicJutsu has one entry per nature with no dependencies.
        assertEquals(BeNMRegistry.NATURE.getValues().stream().filter(n -> n.getDependencies().isEmpty()).count(), ((List<?>) basic.get(tabbed)).size());
        render();
        // After the frame, one visible symbol per basic nature is expected, as the check after the
        // loop confirms.
        List<GuiButtonSymbol> shown = widgets(GuiButtonSymbol.class).stream().filter(w -> w.field_230694_p_).collect(Collectors.toList());
        List<List<BeNMJutsu>> opened = new ArrayList<>();
        for (GuiButtonSymbol symbol : shown) {
            // Counted before each click, so a message can be tied to this click.
            int messages = TestHost.client().received.size();
            assertTrue(click(symbol));
            // Only the fire symbol opens a JutsuScreen. Clicking fireball there is refused,
            // because the clone bought earlier left 0 points.
            if (screen() instanceof JutsuScreen) {
                opened.add(listed());
                for (GuiButtonSprite button : widgets(GuiButtonSprite.class)) {
                    if (button.getObj() == fireball) click(button);
                }
                // Reopens the tabbed screen so the next symbol is clicked there; shown still holds
                // that screen's widgets.
                Minecraft.func_71410_x().func_147108_a(tabbed);
            } else {
                // Each refused symbol adds exactly one client message.
                assertEquals(messages + 1, TestHost.client().received.size());
                assertEquals("You don't have this nature.", lastClientMessage());
            }
        }
        assertEquals(BeNMRegistry.NATURE.getValues().stream().filter(n -> n.getDependencies().isEmpty()).count(), shown.size());
        assertEquals(1, opened.size());
        assertTrue(opened.get(0).contains(fireball));
        // Every jutsu on the opened list is tagged with fire.
        assertTrue(opened.get(0).stream().allMatch(j -> j.getProperties().isTagged(NatureInit.FIRE)));
        assertFalse(server().getJutsu().contains(fireball));
        // The refused fireball purchase left this key as the server's last message.
        assertEquals("benm_points.not_enough.message", lastServerMessage());
    }

    @Test
    void bodyAndTaijutsuScreensSpendPointsAndSetABodyMode() {
        // Baselines are read first because the shared player may already have raised stats.
        int control = server().getChakraControl();
        float max = server().getMaxChakra();
        float regen = server().getRegenChakra();
        int taijutsu = server().getTaijutsu();
        // Four points: one for each of the three body "+" buttons and one for taijutsu.
        server().setBeNMPoints(4);
        NetworkLoader.syncStatsImpl(TestHost.player);

        openStats();
        click(widgets(GuiButtonPlayerBody.class).get(0));
        // "+" buttons 0, 1 and 2 raise chakra control, max chakra and chakra regen, as the checks
        // below show.
        List<GuiButtonSymbol> plus = widgets(GuiButtonSymbol.class);
        click(plus.get(0));
        click(plus.get(1));
        click(plus.get(2));
        openStats();
        click(widgets(GuiButtonPlayerLeg.class).get(0));
        click(widgets(GuiButtonSymbol.class).get(0));
        for (IBeNMCapability cap : new IBeNMCapability[]{server(), client()}) {
            assertEquals(control + 1, cap.getChakraControl());
            assertEquals(max + PlayerBodyScreen.MAX_CHAKRA_STEP, cap.getMaxChakra());
            // Regen is a float sum, so it is compared within 1e-6.
            assertEquals(regen + PlayerBodyScreen.REGEN_CHAKRA_STEP, cap.getRegenChakra(), 1e-6);
            assertEquals(taijutsu + 1, cap.getTaijutsu());
            assertEquals(0, cap.getBeNMPoints());
        }

        // No point left: refused with the server's message, nothing changes.
        click(widgets(GuiButtonSymbol.class).get(0));
        // Taijutsu is still only one above the baseline after the refused click.
        assertEquals(taijutsu + 1, server().getTaijutsu());
        assertEquals("benm_points.not_enough.message", lastServerMessage());

        // The body mode tab: a mode the player qualifies for is set, one it does not is refused.
        server().setCursed(false);
        // The bijuu makes the player qualify for BIJUU, and setCursed(false) above leaves it
        // unqualified for CURSE_MARK.
        TestHost.run("/bijuu Dev benarutomod:shukaku");
        openStats();
        click(widgets(GuiButtonPlayerBody.class).get(0));
        click(widgets(GuiButtonTab.class).get(1));
        // The hidden "+" buttons take no click on the body modes tab.
        server().setBeNMPoints(1);
        // A point is given and synced, so if a "+" click were taken it could not be refused for
        // lack of points.
        NetworkLoader.syncStatsImpl(TestHost.player);
        // Control is unchanged and the client still shows 1 point, so the click spent nothing.
        assertFalse(click(widgets(GuiButtonSymbol.class).get(0)));
        assertEquals(control + 1, server().getChakraControl());
        assertEquals(1, client().getBeNMPoints());
        for (GuiButtonSprite mode : widgets(GuiButtonSprite.class)) {
            // The curse mark button takes the click, but the server refuses the mode.
            if (mode.getObj() == BodyModeInit.CURSE_MARK) assertTrue(click(mode));
        }
        assertNull(server().getBodyMode());
        // startsWith is used because the message continues after the key.
        assertTrue(lastServerMessage().startsWith("body_mode.not_satisfied.message"));
        for (GuiButtonSprite mode : widgets(GuiButtonSprite.class)) {
            if (mode.getObj() == BodyModeInit.BIJUU) assertTrue(click(mode));
        }
        // BIJUU is set on both sides.
        assertEquals(BodyModeInit.BIJUU, server().getBodyMode());
        assertEquals(BodyModeInit.BIJUU, client().getBodyMode());
    }

    @Test
    void dojutsuSkullTransplantsTheChosenEye() {
        // The player starts as a genin with a byakugan in the right eye.
        TestHost.run("/dojutsu Dev right benarutomod:byakugan");
        TestHost.run("/shinobi Dev genin");
        ServerWorld world = (ServerWorld) TestHost.player.field_70170_p;
        BlockPos pos = new BlockPos(3, 1, 3);
        UchihaEntity donor = EntityInit.UCHIHA_MEMBER.get().func_200721_a(world);
        // The donor has a sharingan in its left eye.
        donor.setLeftDojustsu(DojutsuInit.SHARINGAN);
        // A skull item carrying its donor in the skull's saved form, placed by the player.
        CompoundNBT entity = new CompoundNBT();
        // The donor's type id is stored under "id" next to its saved data, so the skull can
        // rebuild it.
        entity.func_74778_a("id", donor.func_70022_Q());
        donor.func_189511_e(entity);
        ItemStack skull = new ItemStack(ItemInit.DOJUTSU_SKULL.get());
        skull.func_190925_c("BlockEntityTag").func_218657_a("entity", entity);
        TestHost.player.func_184611_a(Hand.MAIN_HAND, skull);
        // Uses the item on the top face of (3, 1, 3), as the player would place it.
        skull.func_77973_b().func_195939_a(new ItemUseContext(TestHost.player, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.field_186680_a, Direction.UP, pos, false)));
        // The tick lets the tile entity's update reach the client before the client-side use.
        TestHost.tick(1);

        // Used on the client, which knows the skull's shinobi through the tile entity's update.
        ClientWorld clientWorld = Minecraft.func_71410_x().field_71441_e;
        BlockState state = clientWorld.func_180495_p(pos);
        state.func_177230_c().func_225533_a_(state, clientWorld, pos, TestHost.client(), Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.field_186680_a, Direction.UP, pos, false));
        assertTrue(screen() instanceof DojutsuTransplantScreen);
        // The skull stays while it holds its shinobi, on the client and when used on the server.
        assertFalse(clientWorld.func_175623_d(pos));
        // Using the block on the server side does not remove it either.
        state.func_177230_c().func_225533_a_(state, world, pos, TestHost.player, Hand.MAIN_HAND, new BlockRayTraceResult(Vector3d.field_186680_a, Direction.UP, pos, false));
        assertFalse(world.func_175623_d(pos));

        // Top row: the donor's eyes (right, left); bottom row: the player's (right, left). The
        // player's eye does nothing before a donor eye is chosen.
        List<GuiButtonDojutsu> eyes = widgets(GuiButtonDojutsu.class);
        // Index 2 is the player's right eye. With no donor eye chosen yet, the screen stays open.
        click(eyes.get(2));
        assertTrue(screen() instanceof DojutsuTransplantScreen);
        // Index 1 is the donor's left eye, the sharingan. The player's right eye then takes it,
        // and the screen closes.
        click(eyes.get(1));
        click(eyes.get(2));
        assertNull(screen());
        for (IBeNMCapability cap : new IBeNMCapability[]{server(), client()}) {
            assertEquals(DojutsuInit.SHARINGAN, cap.getRightDojutsu());
            // The transplant also raised the shinobi level from genin to jonin, on both sides.
            assertEquals(ShinobiLevel.JONIN, cap.getShinobiLevel());
        }
    }

    @Test
    void etherealInventoryNeedsChakraAndAMangekyou() {
        // Two plain sharingan do not allow the ethereal inventory.
        TestHost.run("/dojutsu Dev left benarutomod:sharingan");
        TestHost.run("/dojutsu Dev right benarutomod:sharingan");
        openStats();
        click(widgets(GuiButtonEtherealInventory.class).get(0));
        // Refused on the client with this key; the stats screen stays open and the server opens no
        // container.
        assertEquals("container.benarutomod.unable_to_open.ethereal_inventory", lastClientMessage());
        assertTrue(screen() instanceof ShinobiStatsScreen);
        assertFalse(TestHost.player.field_71070_bA instanceof EtherealInventoryContainer);

        // Only the left eye is upgraded; one mangekyou is enough to open it.
        TestHost.run("/dojutsu Dev left benarutomod:mangekyou_sharingan");
        openStats();
        click(widgets(GuiButtonEtherealInventory.class).get(0));
        assertTrue(TestHost.player.field_71070_bA instanceof EtherealInventoryContainer);
        assertTrue(screen() instanceof EtherealInventoryScreen);
        // A shift-click: the host repeats the move while it returns the slot's item.
        server().setEtherealItem(0, new ItemStack(ItemInit.KUNAI.get()));
        // A shift-click on slot 0 must return an empty stack, which ends the host's repeat loop.
        assertTrue(((EtherealInventoryContainer) TestHost.player.field_71070_bA).func_82846_b(TestHost.player, 0).func_190926_b());
        // The kunai stays in ethereal slot 0 after the shift-click.
        assertFalse(server().getEtherealItem(0).func_190926_b());
    }
}
