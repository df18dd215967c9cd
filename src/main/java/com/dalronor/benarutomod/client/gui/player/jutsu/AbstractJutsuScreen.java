package com.dalronor.benarutomod.client.gui.player.jutsu;

import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.internal.impl.BeNMJutsu;
import api.dalronor.benarutomod.player.BeNMKeybinds;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.dalronor.benarutomod.client.gui.widgets.GuiButtonSprite;
import com.dalronor.benarutomod.network.NetworkLoader;
import com.dalronor.benarutomod.network.packets.BeNMKeybindsPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.IngameGui;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.lwjgl.glfw.GLFW;

/**
 * Base of the jutsu lists: subclasses add one button per jutsu and mark the ones the player owns.
 * Choosing a jutsu the player already knows makes the server answer with SetJutsuTogglePacket,
 * which sets jutsuToggle; the player then presses 1-9 to bind it to that slot.
 */
@OnlyIn(Dist.CLIENT)
public abstract class AbstractJutsuScreen extends Screen {
    private static final ResourceLocation BACKGROUND = new ResourceLocation("benarutomod", "textures/gui/jutsu_background.png");

    /**
     * The screen centre, recomputed on every init.
     */
    public int guiLeft;
    public int guiTop;

    /**
     * The known jutsu waiting for a slot, or null when none was chosen.
     */
    public BeNMJutsu jutsuToggle;

    /**
     * Called on each init after the button list is cleared, so it adds one fresh set of buttons.
     */
    public abstract void registerJutsus(IBeNMCapability playerCapability);

    /**
     * Called on init and again every frame, so it should only update the owned flags.
     */
    public abstract void setJutsuBooleans(IBeNMCapability playerCapability);

    protected AbstractJutsuScreen(ITextComponent titleIn) {
        super(titleIn);
    }

    @Override
    protected void func_231160_c_() {
        // Cleared first so a re-init after a resize does not add a second set of buttons.
        this.field_230710_m_.clear();
        // guiLeft and guiTop hold the screen centre; jutsu buttons are placed relative to it.
        this.guiLeft = this.field_230708_k_ / 2;
        // Integer halves, e.g. a width of 427 gives guiLeft 213.
        this.guiTop = this.field_230709_l_ / 2;

        IBeNMCapability capability = BeNMProvider.getBeNMCapability(Minecraft.func_71410_x().field_71439_g);
        registerJutsus(capability);
        setJutsuBooleans(capability);

        super.func_231160_c_();
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        Minecraft mc = Minecraft.func_71410_x();
        IBeNMCapability capability = BeNMProvider.getBeNMCapability(mc.field_71439_g);

        // Owned flags are refreshed every frame, so a jutsu learnt while the screen is open shows
        // as owned once the sync arrives.
        setJutsuBooleans(capability);

        mc.field_71446_o.func_110577_a(BACKGROUND);
        // The 220x220 background runs 110 pixels each way from the centre.
        mc.field_71456_v.func_238474_b_(matrixStack, guiLeft - 110, guiTop - 110, 0, 0, 220, 220);
        // The title is centred by shifting it left by half its text width, 105 pixels above the
        // centre.
        this.field_230712_o_.func_238405_a_(matrixStack, this.field_230704_d_.getString(), guiLeft - this.field_230712_o_.func_78256_a(this.field_230704_d_.getString()) / 2, guiTop - 105, 16777215);

        // The base class drawing comes after the background and before the slot strip and
        // tooltips, so those are drawn over it.
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);

        if (this.jutsuToggle != null) {
            this.renderKeybinds(matrixStack, capability);
        }

        for (Widget widget : this.field_230710_m_) {
            if (widget instanceof GuiButtonSprite && widget.func_230449_g_()) {
                GuiButtonSprite button = (GuiButtonSprite) widget;
                ITextComponent name = new TranslationTextComponent("jutsu." + button.getObj().getTranslationKey());
                if (button.has()) {
                    this.func_238652_a_(matrixStack, name, mouseX, mouseY);
                } else {
                    // An unowned jutsu shows its cost in brackets, e.g. "Name (5)".
                    this.func_238652_a_(matrixStack, new StringTextComponent(name.getString() + " (" + button.getCost() + ")"), mouseX, mouseY);
                }
            }
        }
    }

    /**
     * The nine slots are drawn as on the shinobi stats screen, with the chosen jutsu named above
     * them.
     */
    private void renderKeybinds(MatrixStack matrixStack, IBeNMCapability capability) {
        Minecraft mc = Minecraft.func_71410_x();
        int x = this.field_230708_k_ - 20;
        int y = this.field_230709_l_ - 16;
        // Slots are drawn from 9 down to 1, 20 pixels apart. Slot 9 is at width - 20 and slot 1 at
        // width - 20 - 8 * 20 = width - 180, where the prompt line starts.
        for (int i = 9; i > 0; --i) {
            BeNMJutsu jutsu = capability.getKeybinds().get(i);
            if (jutsu != null) {
                mc.field_71446_o.func_110577_a(jutsu.getSprite().getLocation());
                // A 16x16 cell at the sprite's u/v on a 512x512 sheet.
                IngameGui.func_238463_a_(matrixStack, x, y, jutsu.getSprite().getU(), jutsu.getSprite().getV(), 16, 16, 512, 512);
            }
            // The slot number is drawn even when the slot is empty.
            this.field_230712_o_.func_238405_a_(matrixStack, String.valueOf(i), x + 10, y + 8, 16777215);
            x -= 20;
        }
        this.field_230712_o_.func_238405_a_(matrixStack, new TranslationTextComponent("gui.benarutomod.jutsu.bind", new TranslationTextComponent("jutsu." + this.jutsuToggle.getTranslationKey())).getString(), this.field_230708_k_ - 180, this.field_230709_l_ - 28, 16777215);
    }

    /**
     * Keys 1 to 9 bind the chosen jutsu while one is waiting; every other key goes to the screen.
     */
    @Override
    public boolean func_231046_a_(int keyCode, int scanCode, int modifiers) {
        if (this.jutsuToggle != null && keyCode >= GLFW.GLFW_KEY_1 && keyCode <= GLFW.GLFW_KEY_9) {
            // GLFW key codes for 1 to 9 are consecutive, so GLFW_KEY_5 gives slot 5.
            this.bindJutsu(keyCode - GLFW.GLFW_KEY_1 + 1);
            // Consumed, so the base handler never sees the key.
            return true;
        }
        return super.func_231046_a_(keyCode, scanCode, modifiers);
    }

    /**
     * Puts the chosen jutsu in the slot (1-9) of the local capability, clearing any other slot
     * that held it, and sends the whole keybind set to the server. Slots outside 1-9 do nothing.
     */
    public void bindJutsu(int slot) {
        if (this.jutsuToggle == null || slot < 1 || slot > 9) return;

        BeNMKeybinds keybinds = BeNMProvider.getBeNMCapability(Minecraft.func_71410_x().field_71439_g).getKeybinds();
        for (int i = 1; i <= 9; i++) {
            // Clearing every slot that holds the jutsu keeps it in at most one slot. Binding it to
            // its current slot clears it and sets it again.
            if (this.jutsuToggle.equals(keybinds.get(i))) setKey(keybinds, i, null);
        }
        setKey(keybinds, slot, this.jutsuToggle);
        // Cleared so the slot strip disappears and number keys go back to the screen.
        this.jutsuToggle = null;

        // The whole set is sent, not just the changed slot, so the server gets the cleared slots
        // too.
        NetworkLoader.CHANNEL.sendToServer(new BeNMKeybindsPacket(keybinds));
    }

    private static void setKey(BeNMKeybinds keybinds, int slot, BeNMJutsu jutsu) {
        // No default case: any other slot changes nothing.
        switch (slot) {
            case 1: keybinds.setKey1(jutsu); break;
            case 2: keybinds.setKey2(jutsu); break;
            case 3: keybinds.setKey3(jutsu); break;
            case 4: keybinds.setKey4(jutsu); break;
            case 5: keybinds.setKey5(jutsu); break;
            case 6: keybinds.setKey6(jutsu); break;
            case 7: keybinds.setKey7(jutsu); break;
            case 8: keybinds.setKey8(jutsu); break;
            case 9: keybinds.setKey9(jutsu); break;
        }
    }

    @Override
    public boolean func_231177_au__() {
        return false;
    }
}
