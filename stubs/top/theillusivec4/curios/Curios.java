// Stand-in for the host (Curios): the Curios mod, loaded when the host starts with "curios": slot types from IMC, a curio inventory on players, curio ticks.
package top.theillusivec4.curios;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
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
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void process(InterModProcessEvent event) {
        event.getIMCStream(SlotTypeMessage.REGISTER_TYPE::equals).forEach(m -> {
            SlotTypeMessage msg = (SlotTypeMessage) m.getMessageSupplier().get();
            SLOT_TYPES.merge(msg.getIdentifier(), msg, (a, b) -> a.getSize() >= b.getSize() ? a : b);
        });
    }

    @SubscribeEvent
    public void attachEntitiesCapabilities(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof PlayerEntity) {
            event.addCapability(CuriosCapability.ID_INVENTORY, new Inventory());
        }
    }

    @SubscribeEvent
    public void tick(LivingEvent.LivingUpdateEvent event) {
        LivingEntity entity = event.getEntityLiving();
        CuriosApi.getCuriosHelper().getCuriosHandler(entity).ifPresent(handler -> {
            for (Map.Entry<String, ICurioStacksHandler> e : handler.getCurios().entrySet()) {
                IDynamicStackHandler stacks = e.getValue().getStacks();
                for (int i = 0; i < stacks.getSlots(); i++) {
                    final int index = i;
                    CuriosApi.getCuriosHelper().getCurio(stacks.getStackInSlot(i)).ifPresent(curio -> curio.curioTick(e.getKey(), index, entity));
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
        Stacks(SlotTypeMessage type) {
            super(type.getSize());
        }

        @Override
        public IDynamicStackHandler getStacks() {
            return this;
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
