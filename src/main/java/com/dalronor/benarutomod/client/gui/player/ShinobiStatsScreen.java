/*
 * Client screen that shows a player's BeNM points, clans and affiliation, a row of bound jutsu,
 * and buttons that open PlayerDojutsuScreen, PlayerBodyScreen, PlayerJutsuScreen,
 * PlayerTaijutsuScreen or a bijuu JutsuScreen, or that send packets to the server. func_231160_c_
 * reads the player's capability to place every button around the point guiLeft/guiTop and to seed
 * playerEyeSlot, while func_230430_a_ redraws text, the eye-slot marker, hover tooltips and the
 * jutsu row on each call. The eye-slot editor is shared state between toggleEyeSelection and the
 * arrow buttons' field_230694_p_ flags: one press opens it, the arrows move the slot within 0 to
 * 7, and a second press closes it and sends the slot. The three nested packets are handled with
 * the sender's capability: one stores the eye slot, one flips the send-messages setting, and one
 * re-checks chakra and Mangekyou Sharingan before opening the ethereal inventory container.
 */
package com.dalronor.benarutomod.client.gui.player;

import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.entity.creature.AbstractBijuuEntity;
import api.dalronor.benarutomod.interfaces.ICondition;
import api.dalronor.benarutomod.internal.impl.BeNMDojutsu;
import api.dalronor.benarutomod.internal.impl.BeNMJutsu;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.dalronor.benarutomod.client.gui.player.jutsu.JutsuScreen;
import com.dalronor.benarutomod.client.gui.widgets.GuiButtonEtherealInventory;
import com.dalronor.benarutomod.client.gui.widgets.player.GuiButtonPlayerArm;
import com.dalronor.benarutomod.client.gui.widgets.player.GuiButtonPlayerBody;
import com.dalronor.benarutomod.client.gui.widgets.player.GuiButtonPlayerHead;
import com.dalronor.benarutomod.client.gui.widgets.player.GuiButtonPlayerLeg;
import com.dalronor.benarutomod.client.gui.widgets.shinobistats.GuiButtonArrowDown;
import com.dalronor.benarutomod.client.gui.widgets.shinobistats.GuiButtonArrowUp;
import com.dalronor.benarutomod.client.gui.widgets.shinobistats.GuiButtonBijuuOverlay;
import com.dalronor.benarutomod.client.gui.widgets.shinobistats.GuiButtonClanConfiguration;
import com.dalronor.benarutomod.client.gui.widgets.shinobistats.GuiButtonEyeSlot;
import com.dalronor.benarutomod.client.gui.widgets.shinobistats.GuiButtonMessageJutsu;
import com.dalronor.benarutomod.container.EtherealInventoryContainer;
import com.dalronor.benarutomod.init.benm.DojutsuInit;
import com.dalronor.benarutomod.network.NetworkLoader;
import com.dalronor.benarutomod.network.packets.NBTPacket;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.IngameGui;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.screen.inventory.InventoryScreen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.fml.network.NetworkEvent;

@OnlyIn(Dist.CLIENT)
public class ShinobiStatsScreen extends Screen {

    /**
     * Source of the eye-slot marker, cut from the region at u 0, v 252, 16 by 4, in
     * func_230430_a_.
     */
    private final static ResourceLocation STATS_TEXTURE = new ResourceLocation("benarutomod", "textures/gui/gui_background.png");
    /**
     * Drawn behind the bijuu model only while the bijuu overlay button is hovered and a bijuu
     * exists.
     */
    private static final ResourceLocation BIJUU_OVERLAY_TEXTURE = new ResourceLocation("benarutomod", "textures/gui/bijuu_overlay.png");

    private GuiButtonEtherealInventory guiButtonEtherealInventory;
    private GuiButtonEyeSlot guiButtonEyeSlot;
    private GuiButtonArrowUp guiButtonArrowUp;
    private GuiButtonArrowDown guiButtonArrowDown;
    private GuiButtonBijuuOverlay guiButtonBijuuOverlay;
    private GuiButtonClanConfiguration guiButtonClanConfiguration;
    private GuiButtonPlayerHead guiButtonPlayerHead;
    private GuiButtonPlayerBody guiButtonPlayerBody;
    private GuiButtonPlayerArm guiButtonPlayerArm1;
    private GuiButtonPlayerArm guiButtonPlayerArm2;
    private GuiButtonPlayerLeg guiButtonPlayerLeg1;
    private GuiButtonPlayerLeg guiButtonPlayerLeg2;

    /**
     * True while the eye-slot editor is open; gates drawing of the arrows and the marker, and is
     * flipped only by onGuiButtonEyeSlotPress.
     */
    private boolean toggleEyeSelection;
    /**
     * Set to half of field_230709_l_ and field_230708_k_; the body-part buttons, arrows, marker
     * and bijuu overlay are all placed as offsets from this point.
     */
    private int guiTop;
    private int guiLeft;
    /**
     * Eye slot being edited, kept between 0 and 7 by the arrow handlers and sent to the server as
     * the int "slot".
     */
    private int playerEyeSlot;

    /**
     * Client-side instance made only from the capability's bijuu type; stays null when the player
     * has none, which keeps the overlay button off and its hover drawing skipped.
     */
    private AbstractBijuuEntity bijuu;

    public ShinobiStatsScreen() {
        super(new TranslationTextComponent("gui.benarutomod.shinobi_stats.title"));
    }

    @Override
    protected void func_231160_c_() {
        this.field_230710_m_.clear();
        // Example: with field_230708_k_ 400 and field_230709_l_ 300, guiLeft is 200 and guiTop is
        // 150, so the head button sits at 184, 102.
        this.guiLeft = this.field_230708_k_ / 2;
        this.guiTop = this.field_230709_l_ / 2;

        Minecraft mc = Minecraft.func_71410_x();
        AbstractClientPlayerEntity player = mc.field_71439_g;
        IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);

        // The bijuu is built in the player's field_70170_p only to render it in checkHovered.
        if (capability.getBijuu() != null) {
            this.bijuu = capability.getBijuu().func_200721_a(player.field_70170_p);
        }

        this.func_230480_a_(this.guiButtonEtherealInventory = new GuiButtonEtherealInventory(this.field_230708_k_ - 31, 10, (button) -> {
            // With max chakra at zero or below the press does nothing at all, not even the failure
            // message.
            if (capability.getMaxChakra() > 0.0F) {
                if (BeNMDojutsu.getStrongestDojutsu(capability.getLeftDojutsu(), capability.getRightDojutsu(), DojutsuInit.MANGEKYOU_SHARINGAN) != null) {
                    // EtherealInventoryPacket repeats both checks before opening anything, so this
                    // client check only decides whether the chat message appears instead.
                    NetworkLoader.fireNBTPacket(new ShinobiStatsScreen.EtherealInventoryPacket());
                } else {
                    player.func_145747_a(new TranslationTextComponent("container.benarutomod.unable_to_open.ethereal_inventory"), player.func_110124_au());
                }
            }
        }));
        this.func_230480_a_(this.guiButtonEyeSlot = new GuiButtonEyeSlot(this.field_230708_k_ - 31, 40, (button) -> this.onGuiButtonEyeSlotPress()));
        this.func_230480_a_(new GuiButtonMessageJutsu(this.field_230708_k_ - 31, 70, (button) -> NetworkLoader.fireNBTPacket(new ShinobiStatsScreen.MessageJutsuPacket())));
        this.func_230480_a_(this.guiButtonArrowUp = new GuiButtonArrowUp(this.guiLeft + 50, this.guiTop - 15, true, (button) -> this.onGuiButtonArrowUpPress()));
        this.func_230480_a_(this.guiButtonArrowDown = new GuiButtonArrowDown(this.guiLeft + 50, this.guiTop + 15, true, (button) -> this.onGuiButtonArrowDownPress()));
        // The opened JutsuScreen lists only jutsu whose properties carry
        // AbstractBijuuEntity.JUTSU_TAG.
        this.func_230480_a_(this.guiButtonBijuuOverlay = new GuiButtonBijuuOverlay(this.guiLeft - 40, guiTop - 40, (button) -> Minecraft.func_71410_x().func_147108_a(new JutsuScreen("bijuu", new ICondition<BeNMJutsu>() {
            @Override
            public boolean isSatisfied(BeNMJutsu jutsu) {
                return jutsu.getProperties().isTagged(AbstractBijuuEntity.JUTSU_TAG);
            }
        }))));
        // Stays false for a player without a bijuu, since checkHovered sets it true only when
        // bijuu is non-null.
        if (this.bijuu == null) {
            this.guiButtonBijuuOverlay.field_230694_p_ = false;
        }
        this.func_230480_a_(this.guiButtonPlayerHead = new GuiButtonPlayerHead(this.guiLeft - 16, this.guiTop - 48, player, (button) -> Minecraft.func_71410_x().func_147108_a(new PlayerDojutsuScreen())));
        this.func_230480_a_(this.guiButtonPlayerBody = new GuiButtonPlayerBody(this.guiLeft - 16, this.guiTop - 16, player, (button) -> Minecraft.func_71410_x().func_147108_a(new PlayerBodyScreen())));
        this.func_230480_a_(this.guiButtonPlayerArm1 = new GuiButtonPlayerArm(this.guiLeft - 32, this.guiTop - 16, player, (button) -> Minecraft.func_71410_x().func_147108_a(new PlayerJutsuScreen())));
        this.func_230480_a_(this.guiButtonPlayerArm2 = new GuiButtonPlayerArm(this.guiLeft + 16, this.guiTop - 16, player, (button) -> Minecraft.func_71410_x().func_147108_a(new PlayerJutsuScreen())));
        this.func_230480_a_(this.guiButtonPlayerLeg1 = new GuiButtonPlayerLeg(this.guiLeft - 16, this.guiTop + 32, player, (button) -> Minecraft.func_71410_x().func_147108_a(new PlayerTaijutsuScreen())));
        this.func_230480_a_(this.guiButtonPlayerLeg2 = new GuiButtonPlayerLeg(this.guiLeft, this.guiTop + 32, player, (button) -> Minecraft.func_71410_x().func_147108_a(new PlayerTaijutsuScreen())));

        // Arrows start off; their handlers ignore presses until onGuiButtonEyeSlotPress sets these
        // flags true.
        this.guiButtonArrowUp.field_230694_p_ = false;
        this.guiButtonArrowDown.field_230694_p_ = false;

        // A stored slot of zero or below reads as 4; for example stored 0 gives 4 and stored 6
        // gives 6.
        if (capability.getSettings().getEyeSlot() <= 0) {
            this.playerEyeSlot = 4;
        } else {
            this.playerEyeSlot = capability.getSettings().getEyeSlot();
        }

        super.func_231160_c_();
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        Minecraft mc = Minecraft.func_71410_x();

        // The arms are drawn before the arrows, which sit beside them and appear only while eye
        // selection is open.
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);
        this.guiButtonPlayerArm2.func_230431_b_(matrixStack, mouseX, mouseY, partialTicks);
        this.guiButtonPlayerArm1.func_230431_b_(matrixStack, mouseX, mouseY, partialTicks);
        if (toggleEyeSelection) {
            this.guiButtonArrowUp.func_230431_b_(matrixStack, mouseX, mouseY, partialTicks);
            this.guiButtonArrowDown.func_230431_b_(matrixStack, mouseX, mouseY, partialTicks);
        }

        this.guiButtonPlayerHead.func_230431_b_(matrixStack, mouseX, mouseY, partialTicks);
        this.guiButtonPlayerBody.func_230431_b_(matrixStack, mouseX, mouseY, partialTicks);
        this.guiButtonPlayerLeg1.func_230431_b_(matrixStack, mouseX, mouseY, partialTicks);
        this.guiButtonPlayerLeg2.func_230431_b_(matrixStack, mouseX, mouseY, partialTicks);
        this.guiButtonBijuuOverlay.func_230431_b_(matrixStack, mouseX, mouseY, partialTicks);

        // Text is drawn before checkHovered so tooltips and the bijuu overlay land on top of it.
        this.renderFonts(matrixStack);

        mc.field_71446_o.func_110577_a(STATS_TEXTURE);
        if (toggleEyeSelection) {
            // The marker moves 4 pixels per slot from guiTop - 48: slot 0 draws at guiTop - 48,
            // slot 4 at guiTop - 32 and slot 7 at guiTop - 20.
            mc.field_71456_v.func_238474_b_(matrixStack, guiLeft - 8, guiTop - 48 + playerEyeSlot * 4, 0, 252, 16, 4);
        }

        this.checkHovered(matrixStack, mouseX, mouseY);

        // Drawn last, after tooltips, so the jutsu row is never covered by them.
        this.renderJutsu(matrixStack);
    }

    private void renderJutsu(MatrixStack matrixStack) {
        Minecraft mc = Minecraft.func_71410_x();
        IBeNMCapability capability = BeNMProvider.getBeNMCapability(mc.field_71439_g);
        int x = this.field_230708_k_ - 20;
        int y = this.field_230709_l_ - 16;
        // Walks keys 9 down to 1 from the right: key 9 sits at field_230708_k_ - 20 and key 1 at
        // field_230708_k_ - 180, each 20 pixels apart.
        for (int i = 9; i > 0; --i) {
            BeNMJutsu jutsu = capability.getKeybinds().get(i);
            if (jutsu != null){
                mc.field_71446_o.func_110577_a(jutsu.getSprite().getLocation());
                // Each sprite is a 16 by 16 cell taken at its own u, v from a 512 by 512 sheet.
                IngameGui.func_238463_a_(matrixStack, x, y, jutsu.getSprite().getU(), jutsu.getSprite().getV(), 16, 16, 512, 512);
            }
            // The key number is drawn even for an empty keybind, so all nine slots are labelled.
            field_230712_o_.func_238405_a_(matrixStack, String.valueOf(i), x + 10, y + 8, 16777215);
            x -= 20;
        }
    }

    private void renderFonts(MatrixStack matrixStack) {
        Minecraft mc = Minecraft.func_71410_x();
        AbstractClientPlayerEntity player = mc.field_71439_g;
        IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);

        // The affiliation line at y 50 appears only when an affiliated entity type is set.
        if (capability.getAffiliatedEntityType() != null) {
            this.field_230712_o_.func_238405_a_(matrixStack, new TranslationTextComponent("gui.benarutomod.shinobi_stats.player_affiliation", new TranslationTextComponent(capability.getAffiliatedEntityType().func_210760_d()).getString()).getString(), 10.0F, 50.0F, 16711680);
        }
        this.field_230712_o_.func_238405_a_(matrixStack, new TranslationTextComponent("gui.benarutomod.shinobi_stats.benm_points", capability.getBeNMPoints()).getString(), 10.0F, 10.0F, 3329330);
        for (int i = 0; i < capability.getClans().size(); i++) {
            // Clans stack 15 pixels apart from y 30, so the first is at 30, the second at 45 and
            // the third at 60.
            this.field_230712_o_.func_238405_a_(matrixStack, new TranslationTextComponent("gui.benarutomod.shinobi_stats.clan", new TranslationTextComponent("clan." + capability.getClans().get(i).getTranslationKey()).getString()).getString(), 10.0F, (i * 15) + 30, 4878539);
        }
    }

    /**
     * Returns false so this screen does not pause the game
     */
    public boolean func_231177_au__() {
        return false;
    }

    /**
     * The first press opens the editor and turns the arrows on; the second closes it, turns them
     * off and sends the current slot so the server stores it.
     */
    public void onGuiButtonEyeSlotPress() {
        if (!this.toggleEyeSelection) {
            this.guiButtonArrowUp.field_230694_p_ = true;
            this.guiButtonArrowDown.field_230694_p_ = true;
            this.toggleEyeSelection = true;
        } else {
            this.guiButtonArrowUp.field_230694_p_ = false;
            this.guiButtonArrowDown.field_230694_p_ = false;
            this.toggleEyeSelection = false;

            CompoundNBT nbt = new CompoundNBT();
            nbt.func_74768_a("slot", this.playerEyeSlot);

            NetworkLoader.fireNBTPacket(new ShinobiStatsScreen.EyeSlotPacket(nbt));
        }
    }

    /**
     * Moving up lowers the slot, stopping at 0: from 1 it goes to 0, and a press at 0 leaves it
     * there.
     */
    public void onGuiButtonArrowUpPress() {
        if (this.guiButtonArrowUp.field_230694_p_) {
            if (this.playerEyeSlot >= 1) {
                this.playerEyeSlot -= 1;
            }
        }
    }

    /**
     * Moving down raises the slot, stopping at 7: from 6 it goes to 7, and a press at 7 leaves it
     * there.
     */
    public void onGuiButtonArrowDownPress() {
        if (this.guiButtonArrowDown.field_230694_p_) {
            if (this.playerEyeSlot < 7) {
                this.playerEyeSlot += 1;
            }
        }
    }

    @Override
    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        return super.func_231044_a_(mouseX, mouseY, button);
    }

    @Override
    public void func_231164_f_() {
        super.func_231164_f_();

        ClientPlayerEntity player = Minecraft.func_71410_x().field_71439_g;
        CompoundNBT nbt = new CompoundNBT();
        nbt.func_74768_a("slot", this.playerEyeSlot);

        // The slot is sent on every close, whether or not the editor was used, so a close right
        // after the second eye-slot press sends the same value twice.
        NetworkLoader.fireNBTPacket(new ShinobiStatsScreen.EyeSlotPacket(nbt));

        // The arrow-up flag is still true only when the screen closes with the editor open, so the
        // chat note shows just in that case.
        if (this.guiButtonArrowUp.field_230694_p_) {
            player.func_145747_a(new StringTextComponent("Saved Settings"), player.func_110124_au());
        }
    }

    public void checkHovered(MatrixStack matrixStack, int mouseX, int mouseY) {
        ClientPlayerEntity player = Minecraft.func_71410_x().field_71439_g;
        BeNMProvider.getBeNMCapability(player);

        // Each hovered button gets its own tooltip at the cursor; both arm buttons share one
        // title, and so do both leg buttons.
        if (this.guiButtonEtherealInventory.func_230449_g_()) {
            this.func_238652_a_(matrixStack, new StringTextComponent("Ethereal Inventory"), mouseX, mouseY);
        }

        if (this.guiButtonEyeSlot.func_230449_g_()) {
            this.func_238652_a_(matrixStack, new StringTextComponent("Change Player Eye Slot"), mouseX, mouseY);
        }

        if (this.guiButtonPlayerHead.func_230449_g_()) {
            this.func_238652_a_(matrixStack, new TranslationTextComponent("gui.benarutomod.dojutsu.title"), mouseX, mouseY);
        }
        if (this.guiButtonPlayerBody.func_230449_g_()) {
            this.func_238652_a_(matrixStack, new TranslationTextComponent("gui.benarutomod.body.title"), mouseX, mouseY);
        }
        if (this.guiButtonPlayerArm1.func_230449_g_()) {
            this.func_238652_a_(matrixStack, new TranslationTextComponent("gui.benarutomod.jutsu.title"), mouseX, mouseY);
        }
        if (this.guiButtonPlayerArm2.func_230449_g_()) {
            this.func_238652_a_(matrixStack, new TranslationTextComponent("gui.benarutomod.jutsu.title"), mouseX, mouseY);
        }
        if (this.guiButtonPlayerLeg1.func_230449_g_()) {
            this.func_238652_a_(matrixStack, new TranslationTextComponent("gui.benarutomod.taijutsu.title"), mouseX, mouseY);
        }
        if (this.guiButtonPlayerLeg2.func_230449_g_()) {
            this.func_238652_a_(matrixStack, new TranslationTextComponent("gui.benarutomod.taijutsu.title"), mouseX, mouseY);
        }

        // Needs both the hover and a bijuu; the flag is set true here, so the overlay button only
        // turns on once it has been hovered with a bijuu present.
        if (this.guiButtonBijuuOverlay.func_230449_g_() && this.bijuu != null) {
            this.guiButtonBijuuOverlay.field_230694_p_ = true;
            Minecraft.func_71410_x().field_71446_o.func_110577_a(BIJUU_OVERLAY_TEXTURE);
            Minecraft.func_71410_x().field_71456_v.func_238474_b_(matrixStack, guiLeft - 16, guiTop - 16, 0, 0, 32, 48);
            // The bijuu is drawn at guiLeft, guiTop + 24 with scale 1, and the cursor divided by
            // 20 in integers is passed in; for example mouseX 215 gives 10.
            InventoryScreen.func_228187_a_(guiLeft, guiTop + 24, 1, 0 + mouseX / 20, 0 + mouseY / 20, this.bijuu);
        }
    }

    /**
     * Client to server: stores the "slot" int from the payload as the sender's eye slot, then
     * syncs the settings back to that player.
     */
    public static class EyeSlotPacket extends NBTPacket {

        public EyeSlotPacket(CompoundNBT nbt) {
            super(nbt);
        }

        @Override
        public void handle(NBTPacket msg, Supplier<NetworkEvent.Context> ctx) {
            IBeNMCapability capability = BeNMProvider.getBeNMCapability(ctx.get().getSender());
            capability.getSettings().setEyeSlot(msg.getNBT().func_74762_e("slot"));
            NetworkLoader.syncSettingsImpl(ctx.get().getSender());
        }
    }

    /**
     * Client to server, with no payload read. Flips the sender's send-messages setting, then
     * syncs the settings back to that player.
     */
    public static class MessageJutsuPacket extends NBTPacket {

        @Override
        public void handle(NBTPacket msg, Supplier<NetworkEvent.Context> ctx) {
            IBeNMCapability capability = BeNMProvider.getBeNMCapability(ctx.get().getSender());
            capability.getSettings().setSendMessages(!capability.getSettings().shouldSendMessages());
            NetworkLoader.syncSettingsImpl(ctx.get().getSender());
        }
    }

    /**
     * Client to server with no payload read: opens the ethereal inventory container for the
     * sender, but only if the sender's own capability passes the same chakra and Mangekyou
     * Sharingan checks as the client button.
     */
    public static class EtherealInventoryPacket extends NBTPacket {

        @Override
        public void handle(NBTPacket msg, Supplier<NetworkEvent.Context> ctx) {
            IBeNMCapability capability = BeNMProvider.getBeNMCapability(ctx.get().getSender());
            // With max chakra at zero or below, or no dojutsu found for MANGEKYOU_SHARINGAN, the
            // handler returns and nothing opens.
            if (capability.getMaxChakra() <= 0.0F || BeNMDojutsu.getStrongestDojutsu(capability.getLeftDojutsu(), capability.getRightDojutsu(), DojutsuInit.MANGEKYOU_SHARINGAN) == null) {
                return;
            }
            ctx.get().getSender().func_213829_a(new INamedContainerProvider() {

                @Override
                public ITextComponent func_145748_c_() {
                    return new TranslationTextComponent("container.benarutomod.title.ethereal_inventory");
                }

                @Nullable
                @Override
                public Container createMenu(int windowId, PlayerInventory playerInventory, PlayerEntity playerEntity) {
                    // A fresh container is built for each opening from the window id and the
                    // opening player's inventory.
                    return new EtherealInventoryContainer(windowId, playerInventory);
                }
            });
        }
    }
}
