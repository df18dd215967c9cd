// Stand-in for the host (Forge): base of objects that get capabilities attached (Entity, ItemStack): gather, query, save, load.
package net.minecraftforge.common.capabilities;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class CapabilityProvider<B> implements ICapabilityProvider {
    private final Class<B> baseClass;
    private CapabilityDispatcher capabilities;

    protected CapabilityProvider(Class<B> baseClass) {
        this.baseClass = baseClass;
    }

    /** Posts AttachCapabilitiesEvent<B> for this object on MinecraftForge.EVENT_BUS and keeps what the listeners attached. */
    protected final void gatherCapabilities() {
        gatherCapabilities(null);
    }

    @SuppressWarnings("unchecked")
    protected final void gatherCapabilities(ICapabilityProvider parent) {
        AttachCapabilitiesEvent<B> event = new AttachCapabilitiesEvent<B>(baseClass, (B) this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities = !event.getCapabilities().isEmpty() || parent != null
                ? new CapabilityDispatcher(event.getCapabilities(), parent) : null;
    }

    /** The attached capabilities' data (to store under "ForgeCaps"), or null when nothing is attached. */
    protected final CompoundNBT serializeCaps() {
        return capabilities == null ? null : capabilities.serializeNBT();
    }

    protected final void deserializeCaps(CompoundNBT tag) {
        if (capabilities != null) {
            capabilities.deserializeNBT(tag);
        }
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        // Unlike Forge, there is no invalidation, so attached capabilities are always answered.
        return capabilities != null ? capabilities.getCapability(cap, side) : LazyOptional.empty();
    }
}
