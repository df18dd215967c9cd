/*
 * Boots the shared test host once, then changes server state through commands, capability setters
 * and sync calls, and checks what the client draws by rendering into a buffer that records the
 * string form of each render type requested. Each check clears the shared drawn list, draws one
 * entity, tile entity or screen, and looks for a texture path among the recorded strings. Server
 * changes reach the client through the NetworkLoader sync calls, a packet or a tick, so each
 * assertion comes after the matching sync. All tests share one player and one capability, so
 * several of them clear the dojutsu, body mode or active jutsu they set before they end.
 */
package com.dalronor.benarutomod.client;

import static org.junit.jupiter.api.Assertions.*;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.entity.creature.AbstractCloneEntity;
import api.dalronor.benarutomod.entity.creature.AbstractShinobiEntity;
import api.dalronor.benarutomod.enums.PlayerInfusion;
import api.dalronor.benarutomod.internal.impl.BeNMDojutsu;

import com.dalronor.benarutomod.TestHost;
import com.dalronor.benarutomod.client.gui.ChakraPaperOverlayScreen;
import com.dalronor.benarutomod.client.gui.DojutsuTransplantScreen;
import com.dalronor.benarutomod.client.gui.EtherealInventoryScreen;
import com.dalronor.benarutomod.client.gui.player.PaperScreen;
import com.dalronor.benarutomod.client.gui.player.PlayerBodyScreen;
import com.dalronor.benarutomod.client.gui.player.PlayerDojutsuScreen;
import com.dalronor.benarutomod.client.gui.player.PlayerJutsuScreen;
import com.dalronor.benarutomod.client.gui.player.PlayerTaijutsuScreen;
import com.dalronor.benarutomod.client.gui.player.ShinobiStatsScreen;
import com.dalronor.benarutomod.client.gui.player.jutsu.JutsuScreen;
import com.dalronor.benarutomod.effect.SixPathSageEffect;
import com.dalronor.benarutomod.init.benm.DojutsuInit;
import com.dalronor.benarutomod.init.minecraft.BlockInit;
import com.dalronor.benarutomod.init.minecraft.EntityInit;
import com.dalronor.benarutomod.init.minecraft.ItemInit;
import com.dalronor.benarutomod.network.NetworkLoader;
import com.dalronor.benarutomod.plugins.curios.CuriosPlugin;
import com.dalronor.benarutomod.tileentity.DojutsuSkullTileEntity;
import com.dalronor.benarutomod.util.AmaterasuHelper;
import com.dalronor.benarutomod.util.JutsuHelper;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

/**
 * Job 20: what ClientLoader registers draws the game's state on the client without error: every
 * entity renderer, tile entity renderer, armor and back model, overlay and screen, and each player
 * layer in the state that makes it draw. Draw calls do nothing; the render types asked for show
 * what was drawn.
 */
class ClientDrawingTest {
    /**
     * Shared by every draw in the class; render and the skull check clear it first, so it holds
     * only the types of the latest draw.
     */
    private static final List<String> drawn = new ArrayList<>();
    /**
     * Records each render type as its string, which is the text the tests match texture paths
     * against; the builder returned is what the draw calls write into.
     */
    private static final IRenderTypeBuffer BUFFER = renderType -> {
        drawn.add(renderType.toString());
        return new IVertexBuilder() {
        };
    };

    @BeforeAll
    static void boot() {
        // Runs once for the whole class, before any test.
        TestHost.start();
        // The chakra commands run in this order: the maximum is set to 1000 first, then the
        // current chakra is set to 1000.
        TestHost.run("/chakra Dev max 1000");
        TestHost.run("/chakra Dev chakra 1000");
    }

    /**
     * The server-side capability of the test player; tests write to it and then sync it to the
     * client copy.
     */
    static IBeNMCapability server() {
        return BeNMProvider.getBeNMCapability(TestHost.player);
    }

    /** The client copy of a server entity. */
    static Entity onClient(Entity entity) {
        // The lookup uses the entity's numeric id, which the server and client copies share.
        return Minecraft.func_71410_x().field_71441_e.func_73045_a(entity.func_145782_y());
    }

    /** Renders the entity as the world renderer does and returns the render types asked for. */
    static List<String> render(Entity entity) {
        // The list is cleared before drawing and copied after, so later draws do not change a
        // result already returned.
        drawn.clear();
        // The entity is drawn at the origin with rotation 0 and partial tick 1, into the recording
        // buffer.
        Minecraft.func_71410_x().func_175598_ae().func_229084_a_(entity, 0, 0, 0, 0F, 1F, new MatrixStack(), BUFFER, 15728880);
        return new ArrayList<>(drawn);
    }

    static boolean drew(Entity entity, String texture) {
        // The match is a substring test, so a fragment such as "susanoo/" matches every texture
        // under that folder.
        return render(entity).stream().anyMatch(type -> type.contains(texture));
    }

    static boolean playerDrew(String texture) {
        // Draws the client's own player entity, whose layers read the client copy of the
        // capability.
        return drew(TestHost.client(), texture);
    }

    /** A key press read on the next client tick, as the game does. */
    static void key(int code) {
        // A press followed by a release, both sent to the keyboard handler with key code and
        // action only.
        Minecraft.func_71410_x().field_195559_v.func_197961_a(0L, code, 0, GLFW.GLFW_PRESS, 0);
        Minecraft.func_71410_x().field_195559_v.func_197961_a(0L, code, 0, GLFW.GLFW_RELEASE, 0);
        // The press is acted on during the following client tick, so callers can check its effect
        // as soon as this returns.
        TestHost.tick(1);
    }

    static void setActive(String jutsu, boolean active) {
        // Jutsu ids are looked up under the mod's namespace, so "susanoo" becomes
        // "benarutomod:susanoo".
        server().setJutsuState(BeNMRegistry.JUTSU.fromString("benarutomod:" + jutsu), active);
        // Without this sync the client's layers would still see the old jutsu state.
        NetworkLoader.syncJutsuImpl(TestHost.player);
    }

    static Screen renderScreen() {
        // Draws whatever screen the client currently shows; if none is open, the render call
        // throws NullPointerException, so callers open one first.
        Screen screen = Minecraft.func_71410_x().field_71462_r;
        screen.func_230430_a_(new MatrixStack(), 0, 0, 1F);
        return screen;
    }

    static void openAndRender(Screen screen) {
        // The screen is made current before it is drawn, so renderScreen finds it.
        Minecraft.func_71410_x().func_147108_a(screen);
        renderScreen();
    }

    /** A skull block holding Itachi, on both sides: the server's tile entity reaches the client by its update packet. */
    static DojutsuSkullTileEntity skullOfItachi(BlockPos pos) {
        // The block is placed in the server world and the client world separately, so each side
        // has its own tile entity.
        TestHost.player.field_70170_p.func_175656_a(pos, BlockInit.DOJUTSU_SKULL.get().func_176223_P());
        Minecraft.func_71410_x().field_71441_e.func_175656_a(pos, BlockInit.DOJUTSU_SKULL.get().func_176223_P());
        DojutsuSkullTileEntity serverSkull = (DojutsuSkullTileEntity) TestHost.player.field_70170_p.func_175625_s(pos);
        Entity itachi = EntityInit.ITACHI.get().func_200721_a(TestHost.player.field_70170_p);
        // Itachi is added to the server world before the skull is given him.
        TestHost.player.field_70170_p.func_217376_c(itachi);
        serverSkull.setShinobi((AbstractShinobiEntity) itachi);
        DojutsuSkullTileEntity skull = (DojutsuSkullTileEntity) Minecraft.func_71410_x().field_71441_e.func_175625_s(pos);
        // The server skull's update packet is handed straight to the client skull, with no
        // connection, so the client copy learns the shinobi at once.
        skull.onDataPacket(null, serverSkull.func_189518_D_());
        return skull;
    }

    @Test
    void everyRegisteredRendererDrawsItsEntityTileEntityAndModel() {
        // A back item worn on the server reaches the client's back slot, where Curios' player layer
        // draws it through the item's own model.
        CuriosPlugin.setBackStack(TestHost.player, new ItemStack(ItemInit.SCROLL.get()));
        // One tick carries the back stack from the server to the client's back slot.
        TestHost.tick(1);
        assertTrue(playerDrew("textures/entity/layer/scroll.png"));
        CuriosPlugin.setBackStack(TestHost.player, new ItemStack(ItemInit.KATANA.get()));
        TestHost.tick(1);
        assertSame(ItemInit.KATANA.get(), CuriosPlugin.getBackStack(TestHost.client()).func_77973_b());
        // After the swap to the katana the scroll texture must be gone, so the layer follows the
        // current stack and not the first one.
        assertFalse(playerDrew("textures/entity/layer/scroll.png"));

        List<String> armor = new ArrayList<>();
        // Every entity type that has a registered renderer is spawned and drawn once.
        for (EntityType<?> type : RenderingRegistry.getEntityRenderers().keySet()) {
            Entity entity = type.func_200721_a(TestHost.player.field_70170_p);
            if (entity instanceof AbstractCloneEntity) {
                // Clones join the world only through spawnClone, which gives them their owner.
                entity = JutsuHelper.spawnClone(TestHost.player, (EntityType<? extends AbstractCloneEntity>) type);
            } else {
                // Entities that are not clones are added to the server world directly.
                TestHost.player.field_70170_p.func_217376_c(entity);
            }
            Entity client = onClient(entity);
            EntityRenderer<? super Entity> renderer = Minecraft.func_71410_x().func_175598_ae().func_78713_a(client);
            List<String> types = render(client);
            if (renderer instanceof LivingRenderer) {
                // For living renderers the first render type must hold the entity's own texture,
                // so the body is drawn before any layer; the message names the type and lists what
                // was drawn.
                assertTrue(types.get(0).contains(renderer.func_110775_a(client).toString()), type.getRegistryName() + " " + types);
            }
            // Render types from every entity are pooled, so each armor texture only has to appear
            // on some entity.
            armor.addAll(types);
        }
        // The shinobi wear the mod's armor, drawn with its own models.
        for (String texture : new String[]{"akatsuki_layer_1", "headband_layer_1", "anbu_layer_1"}) {
            assertTrue(armor.stream().anyMatch(type -> type.contains(texture)), texture);
        }

        // The skull of a shinobi shows its eyes; the paper block draws as its item.
        BlockPos pos = new BlockPos(0, 64, 0);
        DojutsuSkullTileEntity skull = skullOfItachi(pos);
        // The tile entity dispatcher does not go through render, so the list is cleared here by
        // hand.
        drawn.clear();
        TileEntityRendererDispatcher.field_147556_a.func_228850_a_(skull, 1F, new MatrixStack(), BUFFER);
        assertTrue(drawn.stream().anyMatch(type -> type.contains("mangekyou_sharingan")), drawn.toString());
        // Two blocks above the skull, so the paper's tile entity does not replace the skull's.
        BlockPos paperPos = pos.func_177984_a().func_177984_a();
        Minecraft.func_71410_x().field_71441_e.func_175656_a(paperPos, BlockInit.EXPLOSIVE_PAPER.get().func_176223_P());
        TileEntity paper = Minecraft.func_71410_x().field_71441_e.func_175625_s(paperPos);
        // A renderer must exist for the paper; its draw below is only required not to throw.
        assertNotNull(TileEntityRendererDispatcher.field_147556_a.func_147547_b(paper));
        TileEntityRendererDispatcher.field_147556_a.func_228850_a_(paper, 1F, new MatrixStack(), BUFFER);

    }

    @Test
    void overlaysAndEveryScreenDraw() throws Exception {
        // The overlays draw on the game's overlay pass; Amaterasu burns on a living entity.
        Minecraft.func_71410_x().field_71456_v.func_238445_a_(new MatrixStack(), 1F);
        ZombieEntity zombie = EntityType.field_200725_aD.func_200721_a(TestHost.player.field_70170_p);
        TestHost.player.field_70170_p.func_217376_c(zombie);
        // Before the fire is set the zombie's draw has no Amaterasu texture, so the later match
        // comes from the fire alone.
        assertFalse(drew(onClient(zombie), "amaterasu_fire"));
        AmaterasuHelper.setFireFromEntity(zombie, TestHost.player);
        assertTrue(drew(onClient(zombie), "amaterasu_fire"));

        // Every screen renders; a nature given by command shows its paper.
        TestHost.run("/dojutsu Dev left benarutomod:mangekyou_sharingan");
        TestHost.run("/nature Dev set true benarutomod:fire");
        // Giving a nature by command leaves its paper screen open on the client.
        assertTrue(renderScreen() instanceof PaperScreen);
        // The paper screen is closed so the key press below opens the stats screen.
        Minecraft.func_71410_x().func_147108_a(null);
        key(GLFW.GLFW_KEY_P);
        assertTrue(renderScreen() instanceof ShinobiStatsScreen);
        // The constructor is not public, so it is reached by reflection and made accessible.
        Constructor<PlayerJutsuScreen> jutsuScreen = PlayerJutsuScreen.class.getDeclaredConstructor();
        jutsuScreen.setAccessible(true);
        openAndRender(jutsuScreen.newInstance());
        openAndRender(new PlayerDojutsuScreen());
        openAndRender(new PlayerTaijutsuScreen());
        openAndRender(new PlayerBodyScreen());
        // The filter accepts every jutsu, so the E-rank screen lists all of them.
        openAndRender(new JutsuScreen("e_rank", jutsu -> true));
        openAndRender(new ChakraPaperOverlayScreen(BeNMRegistry.NATURE.fromString("benarutomod:fire")));
        // A second skull at its own position, away from the first test's skull.
        openAndRender(new DojutsuTransplantScreen<>(skullOfItachi(new BlockPos(3, 64, 3))));
        // A Mangekyou Sharingan opens the ethereal inventory, whose preview is a clone of the player;
        // its title is centred by the font's height.
        List<Float> written = new ArrayList<>();
        // The client's font is replaced by a subclass that records the y of each string drawn
        // through this overload before drawing it as usual.
        Field font = Minecraft.class.getField("field_71466_p");
        font.setAccessible(true);
        font.set(Minecraft.func_71410_x(), new FontRenderer() {
            @Override
            public int func_238421_b_(MatrixStack matrixStack, String text, float x, float y, int color) {
                written.add(y);
                return super.func_238421_b_(matrixStack, text, x, y, color);
            }
        });
        // The server answers this packet by opening the ethereal inventory on the client.
        NetworkLoader.CHANNEL.sendToServer(new ShinobiStatsScreen.EtherealInventoryPacket());
        assertTrue(renderScreen() instanceof EtherealInventoryScreen);
        // The first y written is the title's: (107 - font height) / 2 in integer division, so a
        // font height of 9 gives 98 / 2 = 49.
        assertEquals((107 - Minecraft.func_71410_x().field_71466_p.field_78288_b) / 2, written.get(0), 0.001);
        Minecraft.func_71410_x().func_147108_a(null);
        // The dojutsu set by command is cleared and synced so later tests start with no left eye.
        server().setLeftDojutsu(null);
        NetworkLoader.syncDojutsuImpl(TestHost.player);
    }

    @Test
    void messageButtonTurnsOnJutsuNotifications() throws Exception {
        // The overlay's text, caught through the game's font.
        List<String> written = new ArrayList<>();
        Field font = Minecraft.class.getField("field_71466_p");
        font.setAccessible(true);
        // This subclass records the text of each string drawn through this overload, including the
        // overlay's notifications.
        font.set(Minecraft.func_71410_x(), new FontRenderer() {
            @Override
            public int func_238405_a_(MatrixStack matrixStack, String text, float x, float y, int color) {
                written.add(text);
                return super.func_238405_a_(matrixStack, text, x, y, color);
            }
        });

        // The stats screen's message button sits below the eye slot button.
        Minecraft.func_71410_x().func_147108_a(null);
        key(GLFW.GLFW_KEY_P);
        Screen stats = renderScreen();
        // The click lands 30 pixels left of the right edge at y 71 with button 0; the call returns
        // true only if a widget takes the click.
        assertTrue(stats.func_231044_a_(stats.field_230708_k_ - 30, 71, 0));
        // The click turns the setting on in the server capability, and the next line shows the
        // client copy matches.
        assertTrue(server().getSettings().shouldSendMessages());
        assertTrue(BeNMProvider.getBeNMCapability(TestHost.client()).getSettings().shouldSendMessages());
        // The screen is closed so the overlay below draws on its own.
        Minecraft.func_71410_x().func_147108_a(null);

        setActive("susanoo", true);
        // One tick lets the activation's notification reach the client before the overlay draws.
        TestHost.tick(1);
        Minecraft.func_71410_x().field_71456_v.func_238445_a_(new MatrixStack(), 1F);
        setActive("susanoo", false);
        // The text is the notification key and the jutsu key, joined by one space.
        assertTrue(written.contains("notification.benarutomod.jutsu_activated jutsu.benarutomod.susanoo"), written.toString());
    }

    /**
     * Both eyes are set before a single sync; null clears an eye.
     */
    static void setDojutsu(BeNMDojutsu left, BeNMDojutsu right) {
        server().setLeftDojutsu(left);
        server().setRightDojutsu(right);
        NetworkLoader.syncDojutsuImpl(TestHost.player);
    }

    @Test
    void dojutsuLayerDrawsTheEyesOfAnInfusedBodyAlsoOnItsClones() {
        setDojutsu(DojutsuInit.SHARINGAN, DojutsuInit.BYAKUGAN);
        // With the eyes set but the body not infused, the layer draws no Sharingan.
        assertFalse(playerDrew("dojutsu/sharingan"));
        // F turns body infusion on, as the next assertion confirms on the client copy.
        key(GLFW.GLFW_KEY_F);
        assertTrue(BeNMProvider.getBeNMCapability(TestHost.client()).isLimbInfused(PlayerInfusion.BODY));
        assertTrue(playerDrew("dojutsu/sharingan") && playerDrew("dojutsu/byakugan"));
        // The clone is spawned after infusion and must show the same two eyes as its owner.
        Entity clone = onClient(JutsuHelper.spawnClone(TestHost.player, EntityInit.BASIC_CLONE.get()));
        assertTrue(drew(clone, "dojutsu/sharingan") && drew(clone, "dojutsu/byakugan"));
        // A second F turns infusion off again, and the eyes stop being drawn.
        key(GLFW.GLFW_KEY_F);
        assertFalse(playerDrew("dojutsu/sharingan"));
        setDojutsu(null, null);
    }

    @Test
    void bodyModeLayerDrawsEachBodyMode() {
        // Each pair is a body mode id and a fragment of the texture its layer draws.
        String[][] modes = {{"curse_mark", "curse_mark.png"}, {"sage", "sage_eyes.png"}, {"bijuu", "body_mode/overlay.png"}, {"six_path_sage", "six_path_eyes.png"}};
        for (String[] mode : modes) {
            // The texture must be absent before the command, so the next mode's drawing replaces
            // the previous one's.
            assertFalse(playerDrew(mode[1]), mode[0]);
            // The command returns 1 when it succeeds.
            assertEquals(1, TestHost.run("/bodymode Dev benarutomod:" + mode[0]));
            assertTrue(playerDrew(mode[1]), mode[0]);
        }
        // The eyes of a body mode are not drawn over a dojutsu.
        setDojutsu(DojutsuInit.SHARINGAN, DojutsuInit.SHARINGAN);
        // With Sharingan in both eyes, the six path eyes texture is not drawn.
        assertFalse(playerDrew("six_path_eyes.png"));
        setDojutsu(null, null);
        // The bijuu mode's overlay takes the colour of the player's bijuu.
        assertEquals(1, TestHost.run("/bijuu Dev benarutomod:son_goku"));
        // The bijuu mode is set again after the son_goku bijuu, and its overlay texture is still
        // drawn.
        assertTrue(TestHost.run("/bodymode Dev benarutomod:bijuu") == 1 && playerDrew("body_mode/overlay.png"));
        // The body mode is cleared and synced so later tests start with none.
        server().setBodyMode(null);
        NetworkLoader.syncBodyModeImpl(TestHost.player);
    }

    @Test
    void truthSeekingOrbLayerDrawsTheOrbs() {
        assertFalse(playerDrew("truth_seeking_orb"));
        // The amount is set on the server; the packet below carries the same amount, 3, to the
        // client.
        server().setTruthSeekingOrbAmount(3);
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_74768_a("amount", 3);
        // The client learns the amount from this packet, not from a capability sync.
        NetworkLoader.fireNBTPacket(TestHost.player, new SixPathSageEffect.TruthSeekingOrbPacket(nbt));
        List<String> types = render(TestHost.client());
        assertTrue(types.stream().anyMatch(type -> type.contains("truth_seeking_orb")), types.toString());
    }

    @Test
    void bijuuLayerDrawsTheBijuuDuringTheTransformation() {
        assertEquals(1, TestHost.run("/bijuu Dev benarutomod:shukaku"));
        assertFalse(playerDrew("bijuu/shukaku.png"));
        // The Shukaku texture appears only while the transformation is active.
        setActive("tailed_beast_transformation", true);
        assertTrue(playerDrew("bijuu/shukaku.png"));
        setActive("tailed_beast_transformation", false);
    }

    @Test
    void susanooLayerDrawsTheFormOfEachLevel() {
        assertFalse(playerDrew("susanoo/"));
        // With no dojutsu, the active Susanoo draws as the rib cage.
        setActive("susanoo", true);
        assertTrue(playerDrew("susanoo/rib_cage.png"));
        // One Mangekyou eye still gives the rib cage.
        setDojutsu(DojutsuInit.MANGEKYOU_SHARINGAN, null);
        assertTrue(playerDrew("susanoo/rib_cage.png"));
        setDojutsu(DojutsuInit.MANGEKYOU_SHARINGAN, DojutsuInit.MANGEKYOU_SHARINGAN);
        // A Mangekyou in both eyes gives the skeleton.
        assertTrue(playerDrew("susanoo/skeleton.png"));
        setDojutsu(DojutsuInit.MANGEKYOU_SHARINGAN, DojutsuInit.ETERNAL_MANGEKYOU_SHARINGAN);
        // A Mangekyou with an Eternal Mangekyou gives the full form named for Sasuke.
        assertTrue(playerDrew("susanoo/sasuke_susanoo.png"));
        // A clone of the player shows the owner's Susanoo.
        Entity clone = onClient(JutsuHelper.spawnClone(TestHost.player, EntityInit.BASIC_CLONE.get()));
        assertTrue(drew(clone, "susanoo/sasuke_susanoo.png"));
        // The jutsu and the eyes are cleared so later tests start without them.
        setActive("susanoo", false);
        setDojutsu(null, null);
    }

    @Test
    void giantLayerDrawsTheLightningGodSelf() {
        assertFalse(playerDrew("lightning_god_self.png"));
        setActive("lightning_god_self", true);
        assertTrue(playerDrew("lightning_god_self.png"));
        setActive("lightning_god_self", false);
    }

    @Test
    void clayLayerDrawsAMobMadeOfExplosiveClay() {
        ItemStack clay = new ItemStack(ItemInit.MOLDED_CLAY_C2.get());
        // The tag names the mob the clay takes the form of.
        clay.func_196082_o().func_74778_a("affiliatedMob", "minecraft:zombie");
        TestHost.player.func_184611_a(Hand.MAIN_HAND, clay);
        BlockPos pos = new BlockPos(5, 63, 5);
        // The clay is used on the top face of the block at (5, 63, 5), aimed at the point (5, 64,
        // 5) above it.
        clay.func_196084_a(new ItemUseContext(TestHost.player, Hand.MAIN_HAND, new BlockRayTraceResult(new Vector3d(5, 64, 5), Direction.UP, pos, false)));
        // The zombie is looked up in the client world inside the block's box grown by 2; get(0)
        // throws if none was found.
        ZombieEntity zombie = (ZombieEntity) Minecraft.func_71410_x().field_71441_e.func_217357_a(ZombieEntity.class, new AxisAlignedBB(pos).func_186662_g(2)).get(0);
        assertTrue(drew(zombie, "clay/clay_c2.png"));
    }
}
