// Stand-in for the host (Curios): the Curios mod, loaded when the host starts with "curios": slot types from IMC, a curio inventory on players, curio ticks,
// the server's slots kept in step on the client's copy of the wearer, and a player layer that draws each worn curio that can render.
package top.theillusivec4.curios;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.AbstractClientPlayerEntity;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.items.ItemStackHandler;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.CuriosCapability;
import top.theillusivec4.curios.api.SlotTypeMessage;
import top.theillusivec4.curios.api.type.capability.ICurio;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

public class Curios {
    /** The slot types registered through IMC, by identifier. */
    public static final Map<String, SlotTypeMessage> SLOT_TYPES = new LinkedHashMap<>();

    public Curios() {
        CapabilityManager.INSTANCE.register(ICurio.class, new NoStorage<ICurio>(), () -> new ICurio() { });
        CapabilityManager.INSTANCE.register(ICuriosItemHandler.class, new NoStorage<ICuriosItemHandler>(), () -> new Inventory());
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::process);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::clientSetup);
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void process(InterModProcessEvent event) {
        event.getIMCStream(SlotTypeMessage.REGISTER_TYPE::equals).forEach(m -> {
            SlotTypeMessage msg = (SlotTypeMessage) m.getMessageSupplier().get();
            SLOT_TYPES.merge(msg.getIdentifier(), msg, (a, b) -> a.getSize() >= b.getSize() ? a : b);
        });
    }

    private void clientSetup(FMLClientSetupEvent event) {
        for (PlayerRenderer renderer : Minecraft.func_71410_x().func_175598_ae().getSkinMap().values()) {
            renderer.func_177094_a(new Layer(renderer));
        }
    }

    @SubscribeEvent
    public void attachEntitiesCapabilities(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof PlayerEntity) {
            event.addCapability(CuriosCapability.ID_INVENTORY, new Inventory());
        }
    }

    /** Each living tick: every worn curio ticks; on the server, a slot whose stack changed is sent to the wearer's client copy. */
    @SubscribeEvent
    public void tick(LivingEvent.LivingUpdateEvent event) {
        LivingEntity entity = event.getEntityLiving();
        // Curios keeps clients in step through sync packets. Here a tick on the server side looks
        // up the client world's entity with the same id and writes into it directly. A client-side
        // tick, or a tick with no client world, gets a null copy and syncs nothing.
        Entity copy = entity.field_70170_p.field_72995_K || Minecraft.func_71410_x().field_71441_e == null ? null
                : Minecraft.func_71410_x().field_71441_e.func_73045_a(entity.func_145782_y());
        forEachSlot(entity, (identifier, index, stacks) -> {
            // Only curioTick is called. Curios also calls onEquip and onUnequip and posts a change
            // event when a slot's stack changes, and none of that happens here.
            CuriosApi.getCuriosHelper().getCurio(stacks.getStackInSlot(index)).ifPresent(curio -> curio.curioTick(identifier, index, entity));
            if (copy instanceof LivingEntity && copy != entity) stacks.sync(index, identifier, (LivingEntity) copy);
        });
    }

    private interface SlotAction {
        void accept(String identifier, int index, Stacks stacks);
    }

    /** Runs the action on every curio slot of the entity, by slot type and index. */
    private static void forEachSlot(LivingEntity entity, SlotAction action) {
        CuriosApi.getCuriosHelper().getCuriosHandler(entity).ifPresent(handler -> {
            for (Map.Entry<String, ICurioStacksHandler> e : handler.getCurios().entrySet()) {
                for (int i = 0; i < e.getValue().getStacks().getSlots(); i++) {
                    action.accept(e.getKey(), i, (Stacks) e.getValue());
                }
            }
        });
    }

    private static final class NoStorage<T> implements Capability.IStorage<T> {
        @Override
        public INBT writeNBT(Capability<T> capability, T instance, Direction side) {
            return null;
        }

        @Override
        public void readNBT(Capability<T> capability, T instance, Direction side, INBT nbt) {
        }
    }

    private static final class Stacks extends ItemStackHandler implements IDynamicStackHandler, ICurioStacksHandler {
        /** What the client was last sent, slot by slot. */
        private final ItemStack[] sent;

        Stacks(SlotTypeMessage type) {
            super(type.getSize());
            this.sent = new ItemStack[type.getSize()];
            Arrays.fill(this.sent, ItemStack.field_190927_a);
        }

        /** Sends the slot's stack to the client copy's slot when it differs from what was last sent. */
        void sync(int index, String identifier, LivingEntity copy) {
            ItemStack stack = getStackInSlot(index);
            if (ItemStack.func_77989_b(stack, sent[index])) return;
            sent[index] = stack.func_77946_l();
            // The copied stack goes straight into the client entity's handler in the same process,
            // with no packet. It is dropped when the copy has no handler or no slot type with this
            // identifier.
            CuriosApi.getCuriosHelper().getCuriosHandler(copy).ifPresent(handler ->
                    handler.getStacksHandler(identifier).ifPresent(stacks -> stacks.getStacks().setStackInSlot(index, stack.func_77946_l())));
        }

        @Override
        public IDynamicStackHandler getStacks() {
            return this;
        }
    }

    /** Draws, after the player's model, each worn curio whose curio says it can render. */
    private static final class Layer extends LayerRenderer<AbstractClientPlayerEntity, PlayerModel<AbstractClientPlayerEntity>> {
        Layer(IEntityRenderer<AbstractClientPlayerEntity, PlayerModel<AbstractClientPlayerEntity>> renderer) {
            super(renderer);
        }

        @Override
        public void func_225628_a_(MatrixStack matrixStack, IRenderTypeBuffer buffer, int light, AbstractClientPlayerEntity player, float limbSwing,
                float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            forEachSlot(player, (identifier, index, stacks) -> CuriosApi.getCuriosHelper().getCurio(stacks.getStackInSlot(index)).ifPresent(curio -> {
                if (curio.canRender(identifier, index, player)) {
                    curio.render(identifier, index, matrixStack, buffer, light, player, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch);
                }
            }));
        }
    }

    /** A wearer's curio inventory: one stacks handler per registered slot type; saved under the slot type identifiers. */
    private static final class Inventory implements ICuriosItemHandler, ICapabilitySerializable<CompoundNBT> {
        private final Map<String, ICurioStacksHandler> curios = new LinkedHashMap<>();
        private final LazyOptional<ICuriosItemHandler> optional = LazyOptional.of(() -> this);

        Inventory() {
            for (SlotTypeMessage type : SLOT_TYPES.values()) {
                curios.put(type.getIdentifier(), new Stacks(type));
            }
        }

        @Override
        public Map<String, ICurioStacksHandler> getCurios() {
            return Collections.unmodifiableMap(curios);
        }

        @Override
        public Optional<ICurioStacksHandler> getStacksHandler(String identifier) {
            return Optional.ofNullable(curios.get(identifier));
        }

        @Override
        public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
            return CuriosCapability.INVENTORY.orEmpty(cap, optional);
        }

        @Override
        public CompoundNBT serializeNBT() {
            CompoundNBT nbt = new CompoundNBT();
            for (Map.Entry<String, ICurioStacksHandler> e : curios.entrySet()) {
                nbt.func_218657_a(e.getKey(), ((Stacks) e.getValue()).serializeNBT());
            }
            return nbt;
        }

        @Override
        public void deserializeNBT(CompoundNBT nbt) {
            for (Map.Entry<String, ICurioStacksHandler> e : curios.entrySet()) {
                if (nbt.func_74764_b(e.getKey())) {
                    ((Stacks) e.getValue()).deserializeNBT((CompoundNBT) nbt.func_74781_a(e.getKey()));
                }
            }
        }
    }
}
