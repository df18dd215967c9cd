package com.dalronor.benarutomod.client.gui;

import api.dalronor.benarutomod.BeNMRegistry;
import api.dalronor.benarutomod.capabilities.BeNMProvider;
import api.dalronor.benarutomod.capabilities.IBeNMCapability;
import api.dalronor.benarutomod.entity.creature.AbstractShinobiEntity;
import api.dalronor.benarutomod.enums.ShinobiLevel;
import api.dalronor.benarutomod.event.BeNMEventHandler;
import api.dalronor.benarutomod.event.events.impl.DojutsuEvent;
import api.dalronor.benarutomod.event.events.impl.PlayerEvent;
import api.dalronor.benarutomod.internal.impl.BeNMDojutsu;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.dalronor.benarutomod.client.gui.widgets.GuiButtonDojutsu;
import com.dalronor.benarutomod.network.NetworkLoader;
import com.dalronor.benarutomod.network.packets.NBTPacket;
import com.dalronor.benarutomod.tileentity.DojutsuSkullTileEntity;
import com.dalronor.benarutomod.util.AdvancementHelper;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.fml.network.NetworkEvent;

/**
 * Transplants an eye of the shinobi kept in a dojutsu skull: the player picks one of the donor's
 * eyes, then which of their own eyes receives it. The transplant (DojutsuPacket) comes with
 * JoninPacket, which makes the player a jonin.
 */
public class DojutsuTransplantScreen<T extends AbstractShinobiEntity> extends Screen {
    private static final ResourceLocation TEXTURE = new ResourceLocation("benarutomod", "textures/gui/gui_background.png");

    private final T shinobi;
    private BeNMDojutsu selected;

    private GuiButtonDojutsu donorLeft;
    private GuiButtonDojutsu donorRight;
    private GuiButtonDojutsu playerLeft;
    private GuiButtonDojutsu playerRight;

    private int guiLeft;
    private int guiTop;

    @SuppressWarnings("unchecked")
    public DojutsuTransplantScreen(DojutsuSkullTileEntity tileEntity) {
        super(new TranslationTextComponent("gui.benarutomod.dojutsu_transplant.title"));
        this.shinobi = (T) tileEntity.getShinobi();
    }

    @Override
    protected void func_231160_c_() {
        // Drops buttons from an earlier init so the four are not added twice.
        this.field_230710_m_.clear();
        // guiLeft and guiTop are the screen centre, not a corner; every offset below is relative
        // to it.
        this.guiLeft = this.field_230708_k_ / 2;
        this.guiTop = this.field_230709_l_ / 2;

        // The player's eyes are read once here, so the bottom row shows them as they were when the
        // screen opened.
        IBeNMCapability capability = BeNMProvider.getBeNMCapability(Minecraft.func_71410_x().field_71439_g);

        // Top row: the donor's eyes; bottom row: the player's own, which receive the chosen eye.
        this.func_230480_a_(this.donorRight = new GuiButtonDojutsu(guiLeft - 40, guiTop - 40, this.shinobi.getRightDojutsu(), p -> this.selected = this.shinobi.getRightDojutsu()));
        // The donor's eye is read again on click, not captured at init.
        this.func_230480_a_(this.donorLeft = new GuiButtonDojutsu(guiLeft + 24, guiTop - 40, this.shinobi.getLeftDojutsu(), p -> this.selected = this.shinobi.getLeftDojutsu()));
        // false is the right eye, true the left.
        this.func_230480_a_(this.playerRight = new GuiButtonDojutsu(guiLeft - 40, guiTop + 20, capability.getRightDojutsu(), p -> this.transplant(false)));
        this.func_230480_a_(this.playerLeft = new GuiButtonDojutsu(guiLeft + 24, guiTop + 20, capability.getLeftDojutsu(), p -> this.transplant(true)));

        super.func_231160_c_();
    }

    /**
     * Sends the chosen donor eye for the given eye of the player, then JoninPacket, and closes the
     * screen. Nothing happens before a donor eye is chosen.
     */
    public void transplant(boolean left) {
        if (this.selected == null) return;

        CompoundNBT nbt = new CompoundNBT();
        // Only the id is sent; the server resolves it through the registry.
        nbt.func_74778_a("dojutsu", this.selected.getId());
        nbt.func_74757_a("left", left);
        NetworkLoader.fireNBTPacket(new DojutsuPacket(nbt));
        // JoninPacket carries no data. It is sent after DojutsuPacket whatever the server makes of
        // the first.
        NetworkLoader.fireNBTPacket(new JoninPacket());

        // A null screen closes this one.
        Minecraft.func_71410_x().func_147108_a(null);
    }

    @Override
    public void func_230430_a_(MatrixStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71446_o.func_110577_a(TEXTURE);
        // A 120 by 120 background centred on guiLeft and guiTop, from -60 to +60.
        mc.field_71456_v.func_238474_b_(matrixStack, guiLeft - 60, guiTop - 60, 0, 0, 120, 120);

        // Buttons are drawn before the text, so the names lie over them.
        super.func_230430_a_(matrixStack, mouseX, mouseY, partialTicks);

        this.field_230712_o_.func_238405_a_(matrixStack, this.shinobi.func_145748_c_().getString(), guiLeft - 50, guiTop - 55, 16777215);
        this.field_230712_o_.func_238405_a_(matrixStack, Minecraft.func_71410_x().field_71439_g.func_145748_c_().getString(), guiLeft - 50, guiTop + 5, 16777215);
        if (this.selected != null) {
            // The chosen donor eye is named between the two rows.
            this.field_230712_o_.func_238405_a_(matrixStack, new TranslationTextComponent("dojutsu." + this.selected.getTranslationKey()).getString(), guiLeft - 50, guiTop - 15, 16755200);
        }

        // Tooltips are drawn last so they cover everything else.
        if (this.donorLeft.func_230449_g_() || this.donorRight.func_230449_g_()) {
            this.func_238652_a_(matrixStack, new StringTextComponent("Choose this eye"), mouseX, mouseY);
        }
        if (this.playerLeft.func_230449_g_() || this.playerRight.func_230449_g_()) {
            this.func_238652_a_(matrixStack, new StringTextComponent("Transplant into this eye"), mouseX, mouseY);
        }
    }

    @Override
    public boolean func_231177_au__() {
        // false keeps the game running while the screen is open.
        return false;
    }

    /**
     * Client to server: "dojutsu" and "left". The server sets the eye through
     * DojutsuEvent.SetEvent, grants the dojutsu's advancement and syncs the eyes, as DojutsuCommand
     * does. Unknown dojutsu are refused.
     */
    public static class DojutsuPacket extends NBTPacket {
        public DojutsuPacket(CompoundNBT nbt) {
            super(nbt);
        }

        @Override
        public void handle(NBTPacket msg, Supplier<NetworkEvent.Context> ctx) {
            ServerPlayerEntity player = ctx.get().getSender();
            IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);
            // An unregistered id gives null and is refused below. A missing "left" reads as false,
            // the right eye.
            BeNMDojutsu dojutsu = BeNMRegistry.DOJUTSU.fromString(msg.getNBT().func_74779_i("dojutsu"));
            boolean left = msg.getNBT().func_74767_n("left");

            if (dojutsu == null) return;

            if (left) {
                // The old eye goes into the event. The new one is set only when post returns
                // false.
                if (!BeNMEventHandler.post(new DojutsuEvent.SetEvent(player, dojutsu, capability.getLeftDojutsu(), true)))
                    capability.setLeftDojutsu(dojutsu);
            } else if (!BeNMEventHandler.post(new DojutsuEvent.SetEvent(player, dojutsu, capability.getRightDojutsu(), false))) {
                capability.setRightDojutsu(dojutsu);
            }
            AdvancementHelper.grantAdvancement(player, dojutsu.getAdvancement());
            NetworkLoader.syncDojutsuImpl(player);
        }
    }

    /**
     * Client to server, sent with a transplant: the player is made a jonin as ShinobiCommand sets a
     * rank (RankEvent, advancement, stats sync). As the Akatsuki's promotion does, it only
     * promotes: a player at or above jonin keeps its rank.
     */
    public static class JoninPacket extends NBTPacket {
        @Override
        public void handle(NBTPacket msg, Supplier<NetworkEvent.Context> ctx) {
            ServerPlayerEntity player = ctx.get().getSender();
            IBeNMCapability capability = BeNMProvider.getBeNMCapability(player);
            // Ranks are compared by index. At or above jonin nothing is posted or changed.
            if (capability.getShinobiLevel().getIndex() >= ShinobiLevel.JONIN.getIndex()) return;

            // Posted before the level is set, so listeners still see the old rank on the
            // capability.
            BeNMEventHandler.post(new PlayerEvent.RankEvent(player, ShinobiLevel.JONIN));
            capability.setShinobiLevel(ShinobiLevel.JONIN);
            AdvancementHelper.grantAdvancement(player, "benarutomod:shinobi/" + ShinobiLevel.JONIN.getId());
            NetworkLoader.syncStatsImpl(player);
        }
    }
}
