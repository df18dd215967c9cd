// Stand-in for the host (Minecraft): the one client: its world, player, open screen, overlay, renderers and input.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.IngameGui;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.SkinManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
    private static Minecraft field_71432_P;
    public ClientPlayerEntity field_71439_g;
    public ClientWorld field_71441_e;
    public Screen field_71462_r;
    public final GameSettings field_71474_y = new GameSettings();
    public final TextureManager field_71446_o = new TextureManager();
    public final FontRenderer field_71466_p = new FontRenderer();
    public final KeyboardListener field_195559_v = new KeyboardListener(this);
    public final IngameGui field_71456_v;
    private final MainWindow field_195558_d = new MainWindow(427, 240);
    private final ItemRenderer field_175621_X = new ItemRenderer();
    private final EntityRendererManager field_175616_W;
    private final SkinManager field_152350_aA = new SkinManager();

    private Minecraft() {
        field_71432_P = this;
        this.field_175616_W = new EntityRendererManager(this.field_71446_o, this.field_175621_X);
        this.field_71456_v = new IngameGui(this);
    }

    /**
     * This builds the instance on the first call, whereas Minecraft's getter only returns the
     * instance the game made at start-up.
     */
    public static synchronized Minecraft func_71410_x() {
        return field_71432_P != null ? field_71432_P : new Minecraft();
    }

    public void func_213257_a(ClientWorld worldClientIn) {
        this.field_71441_e = worldClientIn;
    }

    /**
     * The screen opens as given, with no Forge GuiOpenEvent and none of the title or death screen
     * that Minecraft substitutes for null.
     */
    public void func_147108_a(Screen guiScreenIn) {
        Screen old = this.field_71462_r;
        if (old != null && guiScreenIn != old) {
            old.func_231164_f_();
        }
        this.field_71462_r = guiScreenIn;
        if (guiScreenIn != null) {
            guiScreenIn.func_231158_b_(this, this.field_195558_d.func_198107_o(), this.field_195558_d.func_198087_p());
        }
    }

    public void func_71407_l() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (this.field_71462_r != null) {
            this.field_71462_r.func_231023_e_();
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    public MainWindow func_228018_at_() {
        return this.field_195558_d;
    }

    public ItemRenderer func_175599_af() {
        return this.field_175621_X;
    }

    public EntityRendererManager func_175598_ae() {
        return this.field_175616_W;
    }

    public SkinManager func_152342_ad() {
        return this.field_152350_aA;
    }
}
